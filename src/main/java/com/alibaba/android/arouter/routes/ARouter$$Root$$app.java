/*
 * Maps each route group name to the class that holds that group's routes; the router reads this
 * table to find which group class to load for a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Group names are the first segment of route paths and are matched exactly, so a path must
    // spell "onlineSlice" with that case. Classes are stored rather than instances, so no group
    // table is built here.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("file", ARouter$$Group$$file.class);
    routes.put("search", ARouter$$Group$$search.class);
    routes.put("modelbase", ARouter$$Group$$modelbase.class);
    routes.put("modelsearch", ARouter$$Group$$modelsearch.class);
    routes.put("model", ARouter$$Group$$model.class);

    routes.put("printer", ARouter$$Group$$printer.class);
    routes.put("control", ARouter$$Group$$control.class);
    routes.put("task", ARouter$$Group$$task.class);
    routes.put("mqttservice", ARouter$$Group$$mqttservice.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("onlineSlice", ARouter$$Group$$onlineSlice.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("shop", ARouter$$Group$$shop.class);
  }
}
