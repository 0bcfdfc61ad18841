/*
 * Registers the app's service implementations so they can be looked up by interface. loadInto
 * fills the router's provider map with one PROVIDER RouteMeta per interface, naming the
 * implementing class, its route path and its group. All five groups used here (main, modelbase,
 * modelsearch, mqttservice, user) are among those this module's root table registers.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.modelbase.model.ModelServiceImpl;
import ac.cloud.modelbase.search.ModelSearchServiceImpl;
import ac.cloud.workbench.main.service.MainService;
import ac.cloud.workbench.usercenter.i18n.UserServiceImpl;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cloud.mqttservice.MqttModelServiceImpl;

import java.util.Map;

/**
 * The app's PROVIDER routes keyed by the service interface they implement, so that
 * navigation(Class) finds the implementation; each path's group table must be registered in the
 * root for the lookup to complete.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * Keys are fully qualified interface names held as strings, so a renamed or moved interface no
   * longer matches its entry. A second put with the same key would replace the first entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("ac.cloud.reposervice.service.IMainService", RouteMeta.build(RouteType.PROVIDER, MainService.class, "/main/MainService", "main", null, -1, Integer.MIN_VALUE));
    // Example: a lookup for IModelService gets ModelServiceImpl at /modelbase/ModelServiceImpl,
    // whose group, modelbase, is the first segment of that path.
    providers.put("ac.cloud.reposervice.service.IModelService", RouteMeta.build(RouteType.PROVIDER, ModelServiceImpl.class, "/modelbase/ModelServiceImpl", "modelbase", null, -1, Integer.MIN_VALUE));
    providers.put("ac.cloud.reposervice.service.IModelSearchService", RouteMeta.build(RouteType.PROVIDER, ModelSearchServiceImpl.class, "/modelsearch/ModelSearchServiceImpl", "modelsearch", null, -1, Integer.MIN_VALUE));
    providers.put("ac.cloud.reposervice.service.IMqttModelService", RouteMeta.build(RouteType.PROVIDER, MqttModelServiceImpl.class, "/mqttservice/MqttModelServiceImpl", "mqttservice", null, -1, Integer.MIN_VALUE));
    providers.put("ac.cloud.reposervice.service.IUserService", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/user/UserServiceImpl", "user", null, -1, Integer.MIN_VALUE));
  }
}
