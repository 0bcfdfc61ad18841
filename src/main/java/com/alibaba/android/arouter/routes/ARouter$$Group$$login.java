/*
 * Registers six login-group routes whose path keys do not match their class names. Each key drops
 * the I18N suffix, or, for /login/LoginActivity, names another class entirely, so callers navigate
 * by the key and not by the class name. Every RouteMeta carries the login group name, priority -1
 * and Integer.MIN_VALUE as its extra value.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.login.i18n.activity.ForgetPwdCodeActivityI18N;
import ac.cloud.workbench.login.i18n.activity.ForgetPwdNewActivityI18N;
import ac.cloud.workbench.login.i18n.activity.LoginCodeActivityI18N;
import ac.cloud.workbench.login.i18n.activity.LoginForCasdoorActivity;
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N;
import ac.cloud.workbench.login.i18n.activity.SetNickNameActivityI18N;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/ForgetPwdCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdCodeActivityI18N.class, "/login/forgetpwdcodeactivity", "login", new java.util.HashMap<String, Integer>(){{put("countryCode", 8); put("type", 3); put("username", 8); }}, -1, -2147483648));
    // ForgetPwdNewActivity adds code and codeType. The countryCode and username keys from the code
    // screen reappear here with the same code 8.
    atlas.put("/login/ForgetPwdNewActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdNewActivityI18N.class, "/login/forgetpwdnewactivity", "login", new java.util.HashMap<String, Integer>(){{put("code", 8); put("codeType", 3); put("countryCode", 8); put("username", 8); }}, -1, -2147483648));
    // LoginActivity and SetNickNameActivity each take only a data parameter with code 10.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginForCasdoorActivity.class, "/login/loginactivity", "login", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    // LoginCodeActivity shares countryCode, type and username with the forgot-password code screen
    // and adds pwd.
    atlas.put("/login/LoginCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivityI18N.class, "/login/logincodeactivity", "login", new java.util.HashMap<String, Integer>(){{put("countryCode", 8); put("type", 3); put("pwd", 8); put("username", 8); }}, -1, -2147483648));
    // LoginVideoActivity declares no parameters and gets null for the map.
    atlas.put("/login/LoginVideoActivity", RouteMeta.build(RouteType.ACTIVITY, LoginVideoActivityI18N.class, "/login/loginvideoactivity", "login", null, -1, -2147483648));
    atlas.put("/login/SetNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, SetNickNameActivityI18N.class, "/login/setnicknameactivity", "login", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
  }
}
