/*
 * Registers the "printer" group's single route, an activity that takes five injected extras.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.control.activity.FDMControlAxleMoveActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$printer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "printerId" is an int (3), while "DEVICE_ID" is a separate String (8). "machine_type" and
    // "printerStatus" are ints, and "title" is a String.
    atlas.put("/printer/FDMControlAxleMoveActivity", RouteMeta.build(RouteType.ACTIVITY, FDMControlAxleMoveActivity.class, "/printer/fdmcontrolaxlemoveactivity", "printer", new HashMap<String, Integer>() {{put("machine_type", 3); put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, Integer.MIN_VALUE));
  }
}
