/*
 * Registers one route in the app group: the path key /app/StartActivity points at StartActivity,
 * which is stored with the lower-cased path /app/startactivity.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.com.StartActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its only declared parameter is pushMessageInfo, with code 10.
    atlas.put("/app/StartActivity", RouteMeta.build(RouteType.ACTIVITY, StartActivity.class, "/app/startactivity", "app", new java.util.HashMap<String, Integer>(){{put("pushMessageInfo", 10); }}, -1, -2147483648));
  }
}
