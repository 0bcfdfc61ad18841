package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.login.i18n.activity.LoginForCasdoorActivity;
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Several keys here map to classes with an I18N suffix or a different name. Callers depend only on
 * the key, so the class behind it can be replaced.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names LoginActivity, but it resolves to a class with another name.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginForCasdoorActivity.class, "/login/loginactivity", "login", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    // A null map means this screen declares no extras.
    atlas.put("/login/LoginVideoActivity", RouteMeta.build(RouteType.ACTIVITY, LoginVideoActivityI18N.class, "/login/loginvideoactivity", "login", null, -1, -2147483648));
  }
}
