/*
 * Registers the two multi-color box materials screens under the onlineSlice group, each taking its
 * payload as a Parcelable.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.main.activity.MultiColorBoxCheckMaterialsActivity;
import ac.cloud.workbench.main.activity.MultiColorBoxEditMaterialsActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$onlineSlice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps "onlineSlice" with a capital S, but the group name and stored path are all
    // lower case. Lookups by key are case sensitive, so callers must use the key exactly as
    // written.
    atlas.put("/onlineSlice/MultiColorBoxCheckMaterialsActivity", RouteMeta.build(RouteType.ACTIVITY, MultiColorBoxCheckMaterialsActivity.class, "/onlineslice/multicolorboxcheckmaterialsactivity", "onlineslice", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
    // Takes the same Parcelable "data" as the check screen, plus a String "key".
    atlas.put("/onlineSlice/MultiColorBoxEditMaterialsActivity", RouteMeta.build(RouteType.ACTIVITY, MultiColorBoxEditMaterialsActivity.class, "/onlineslice/multicolorboxeditmaterialsactivity", "onlineslice", new HashMap<String, Integer>() {{put("data", 10); put("key", 8); }}, -1, Integer.MIN_VALUE));
  }
}
