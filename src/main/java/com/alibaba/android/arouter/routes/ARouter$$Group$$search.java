/*
 * Registers the "search" group's four screens into the router's shared map. Two of them take the
 * search keyword as a String extra, and two take no extras.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.modelbase.search.activity.ModelSearchActivity;
import ac.cloud.modelbase.search.activity.ModelSearchMoreHotActivity;
import ac.cloud.modelbase.search.activity.ModelSearchMoreRecordActivity;
import ac.cloud.modelbase.search.activity.ModelSearchResultActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "searchKeyWord" is a String (8), the same kind the result screen expects under that name.
    atlas.put("/search/ModelSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ModelSearchActivity.class, "/search/modelsearchactivity", "search", new HashMap<String, Integer>() {{put("searchKeyWord", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/search/ModelSearchMoreHotActivity", RouteMeta.build(RouteType.ACTIVITY, ModelSearchMoreHotActivity.class, "/search/modelsearchmorehotactivity", "search", null, -1, Integer.MIN_VALUE));
    // "type" is a String (8) on this route, while ModelReportActivity reads an extra named "type"
    // as an int.
    atlas.put("/search/ModelSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, ModelSearchResultActivity.class, "/search/modelsearchresultactivity", "search", new HashMap<String, Integer>() {{put("type", 8); put("searchKeyWord", 8); }}, -1, Integer.MIN_VALUE));
    // The path says "MoreSearchRecordActivity" but opens ModelSearchMoreRecordActivity, so callers
    // must use this path string rather than the class name.
    atlas.put("/search/MoreSearchRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ModelSearchMoreRecordActivity.class, "/search/moresearchrecordactivity", "search", null, -1, Integer.MIN_VALUE));
  }
}
