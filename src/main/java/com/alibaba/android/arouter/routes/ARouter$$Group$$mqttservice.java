/*
 * Registers the MQTT model service with ARouter: loadInto adds one PROVIDER entry, so the path
 * /mqttservice/MqttModelServiceImpl yields MqttModelServiceImpl, with no parameter types, priority
 * -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cloud.mqttservice.MqttModelServiceImpl;

import java.util.Map;

public class ARouter$$Group$$mqttservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mqttservice/MqttModelServiceImpl", RouteMeta.build(RouteType.PROVIDER, MqttModelServiceImpl.class, "/mqttservice/mqttmodelserviceimpl", "mqttservice", null, -1, Integer.MIN_VALUE));
  }
}
