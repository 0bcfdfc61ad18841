/*
 * Registers a single PROVIDER route, "/modelsearch/ModelSearchServiceImpl", which resolves to a
 * service object and declares no injected extras.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.modelbase.search.ModelSearchServiceImpl;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$modelsearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/modelsearch/ModelSearchServiceImpl", RouteMeta.build(RouteType.PROVIDER, ModelSearchServiceImpl.class, "/modelsearch/modelsearchserviceimpl", "modelsearch", null, -1, Integer.MIN_VALUE));
  }
}
