/*
 * Fills the supplied route map with the six activities of the common group. loadInto writes
 * straight into the caller's map and does nothing else. Map.put replaces any earlier entry under
 * the same key. Each entry pairs a path key that keeps its capitals with a RouteMeta whose stored
 * path is lower-cased. Each RouteMeta also records the activity class, the group name, a map from
 * parameter name to code, priority -1 and an extra value of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.common.activity.AIHelperActivity;
import ac.cloud.common.activity.BigImageViewPagerActivity;
import ac.cloud.common.activity.CaptchaH5Activity;
import ac.cloud.common.activity.H5CommonDisplayActivity;
import ac.cloud.common.activity.H5RouterActivity;
import ac.cloud.common.activity.TransparentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/AIHelperActivity", RouteMeta.build(RouteType.ACTIVITY, AIHelperActivity.class, "/common/aihelperactivity", "common", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    // There are three parameters: imageUrlList shares code 8 with the url keys, while
    // imageDefaultRes and imageIndex share code 3.
    atlas.put("/common/BigImageViewPagerActivity", RouteMeta.build(RouteType.ACTIVITY, BigImageViewPagerActivity.class, "/common/bigimageviewpageractivity", "common", new java.util.HashMap<String, Integer>(){{put("imageUrlList", 8); put("imageDefaultRes", 3); put("imageIndex", 3); }}, -1, -2147483648));
    // CaptchaH5Activity declares no parameters, so null is passed here. The other entries use an
    // anonymous HashMap filled in its initializer.
    atlas.put("/common/CaptchaH5Activity", RouteMeta.build(RouteType.ACTIVITY, CaptchaH5Activity.class, "/common/captchah5activity", "common", null, -1, -2147483648));
    atlas.put("/common/H5CommonDisplayActivity", RouteMeta.build(RouteType.ACTIVITY, H5CommonDisplayActivity.class, "/common/h5commondisplayactivity", "common", new java.util.HashMap<String, Integer>(){{put("data", 10); }}, -1, -2147483648));
    atlas.put("/common/H5RouterActivity", RouteMeta.build(RouteType.ACTIVITY, H5RouterActivity.class, "/common/h5routeractivity", "common", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    // The key says TranslucentActivity but the destination is TransparentActivity, so callers must
    // use the key's spelling rather than the class name.
    atlas.put("/common/TranslucentActivity", RouteMeta.build(RouteType.ACTIVITY, TransparentActivity.class, "/common/translucentactivity", "common", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
  }
}
