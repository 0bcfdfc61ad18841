/*
 * Registers the "model" group's three screens into the router's shared map, pairing each path with
 * its activity class and the kinds of the extras it injects.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.modelbase.model.activity.H5CommonDisplaySupportPrintActivity;
import ac.cloud.modelbase.model.activity.H5ModelDetailActivity;
import ac.cloud.modelbase.model.activity.ModelReportActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$model implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both H5 screens take a single Parcelable (10) under "data".
    atlas.put("/model/H5CommonDisplaySupportPrintActivity", RouteMeta.build(RouteType.ACTIVITY, H5CommonDisplaySupportPrintActivity.class, "/model/h5commondisplaysupportprintactivity", "model", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/model/H5ModelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, H5ModelDetailActivity.class, "/model/h5modeldetailactivity", "model", new HashMap<String, Integer>() {{put("data", 10); }}, -1, Integer.MIN_VALUE));
    // Here "modelId" is a String (8), while the "main" group declares "modelId" as an int. "type"
    // is an int and "url" is a String.
    atlas.put("/model/ModelReportActivity", RouteMeta.build(RouteType.ACTIVITY, ModelReportActivity.class, "/model/modelreportactivity", "model", new HashMap<String, Integer>() {{put("modelId", 8); put("type", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
