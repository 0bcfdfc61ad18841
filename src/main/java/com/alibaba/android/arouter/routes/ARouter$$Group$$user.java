/*
 * Registers the user centre with ARouter: loadInto puts sixteen activity routes and one service
 * provider into the atlas, keyed by path. All of them are in group user, with priority -1 and
 * extra Integer.MIN_VALUE. Only the routes that take extras declare parameter types as a map from
 * key to type code; the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.usercenter.i18n.UserServiceImpl;
import ac.cloud.workbench.usercenter.i18n.activity.AboutUsActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.CancelAccountActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.DesignerCertificationActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.DesignerCertificationInfoActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.DesignerCertificationResultActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.FeedBackActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.FeedBackResultItemActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.FeedBackResultListActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.H5PersonalInfoActivity;
import ac.cloud.workbench.usercenter.i18n.activity.H5ShopifyOrderListActivity;
import ac.cloud.workbench.usercenter.i18n.activity.H5UpgradePasswordActivity;
import ac.cloud.workbench.usercenter.i18n.activity.MessageCenterActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.MessageCenterListActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.ScanLoginActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.SettingActivityI18N;
import ac.cloud.workbench.usercenter.i18n.activity.UpgradeProgressActivityI18N;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The user centre's routes. The wired build is I18N, so each "/user/" path that a CN and an I18N
 * screen both claim resolves to the I18N class.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * A path put twice keeps only the last class, since Map.put replaces the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the path's mixed case; the path inside the RouteMeta is lower case.
    atlas.put("/user/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivityI18N.class, "/user/aboutusactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CancelAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivityI18N.class, "/user/cancelaccountactivity", "user", null, -1, -2147483648));
    // The designer certification flow spans three screens here, the entry, the info screen and the
    // result screen; only the result screen declares a key.
    atlas.put("/user/DesignerCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, DesignerCertificationActivityI18N.class, "/user/designercertificationactivity", "user", null, -1, -2147483648));
    atlas.put("/user/DesignerCertificationInfoActivity", RouteMeta.build(RouteType.ACTIVITY, DesignerCertificationInfoActivityI18N.class, "/user/designercertificationinfoactivity", "user", null, -1, -2147483648));
    // result is declared with type code 3, the code the int keys of the task group use.
    atlas.put("/user/DesignerCertificationResultActivity", RouteMeta.build(RouteType.ACTIVITY, DesignerCertificationResultActivityI18N.class, "/user/designercertificationresultactivity", "user", new java.util.HashMap<String, Integer>(){{put("result", 3); }}, -1, -2147483648));
    atlas.put("/user/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivityI18N.class, "/user/feedbackactivity", "user", null, -1, -2147483648));
    // id is declared with type code 4, not the code 3 used for int keys.
    atlas.put("/user/FeedBackResultItemActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackResultItemActivityI18N.class, "/user/feedbackresultitemactivity", "user", new java.util.HashMap<String, Integer>(){{put("id", 4); }}, -1, -2147483648));
    atlas.put("/user/FeedBackResultListActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackResultListActivityI18N.class, "/user/feedbackresultlistactivity", "user", null, -1, -2147483648));
    // The three H5 screens are registered under their own class names, without the I18N suffix,
    // and each declares one data key with type code 10, as upgradeResponse does below.
    atlas.put("/user/H5PersonalInfoActivity", RouteMeta.build(RouteType.ACTIVITY, H5PersonalInfoActivity.class, "/user/h5personalinfoactivity", "user", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    atlas.put("/user/H5ShopifyOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, H5ShopifyOrderListActivity.class, "/user/h5shopifyorderlistactivity", "user", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    atlas.put("/user/H5UpgradePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, H5UpgradePasswordActivity.class, "/user/h5upgradepasswordactivity", "user", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    // This screen declares no keys, while the list screen below declares type.
    atlas.put("/user/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivityI18N.class, "/user/messagecenteractivity", "user", null, -1, -2147483648));
    // type uses code 3, like result above.
    atlas.put("/user/MessageCenterListActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterListActivityI18N.class, "/user/messagecenterlistactivity", "user", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
    atlas.put("/user/ScanLoginActivity", RouteMeta.build(RouteType.ACTIVITY, ScanLoginActivityI18N.class, "/user/scanloginactivity", "user", null, -1, -2147483648));
    atlas.put("/user/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivityI18N.class, "/user/settingactivity", "user", null, -1, -2147483648));
    // upgradeResponse takes type code 10, the same code as the data keys of the H5 screens.
    atlas.put("/user/UpgradeProgressActivity", RouteMeta.build(RouteType.ACTIVITY, UpgradeProgressActivityI18N.class, "/user/upgradeprogressactivity", "user", new java.util.HashMap<String, Integer>(){{put("upgradeResponse", 10); }}, -1, -2147483648));
    // A PROVIDER entry maps the path to a service class instead of a screen and declares no
    // parameters.
    atlas.put("/user/UserServiceImpl", RouteMeta.build(RouteType.PROVIDER, UserServiceImpl.class, "/user/userserviceimpl", "user", null, -1, -2147483648));
  }
}
