/*
 * Adds the four task screens to ARouter's atlas under their /task/ paths, each as an ACTIVITY in
 * group task with its declared parameter types.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.task.activity.FDMProjectReportActivity;
import ac.cloud.workbench.task.activity.FDMTaskDetailsActivity;
import ac.cloud.workbench.task.activity.LCDTaskDetailsActivity;
import ac.cloud.workbench.task.activity.LCDProjectReportActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The print task screens: details while a task runs and the report after it ends, one of each for
 * FDM and LCD printers. projectId and printerId are ints (3).
 */
public class ARouter$$Group$$task implements IRouteGroup {
  /**
   * Each put replaces any earlier entry under the same key; every entry has priority -1 and extra
   * -2147483648, which is Integer.MIN_VALUE as in the mqttservice group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The report screens declare only projectId; the detail screens below also declare printerId.
    atlas.put("/task/FDMProjectReportActivity", RouteMeta.build(RouteType.ACTIVITY, FDMProjectReportActivity.class, "/task/fdmprojectreportactivity", "task", new java.util.HashMap<String, Integer>(){{put("projectId", 3); }}, -1, -2147483648));
    // The atlas key keeps the path's mixed case, while the RouteMeta carries the lower-case form.
    atlas.put("/task/FDMTaskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FDMTaskDetailsActivity.class, "/task/fdmtaskdetailsactivity", "task", new java.util.HashMap<String, Integer>(){{put("projectId", 3); put("printerId", 3); }}, -1, -2147483648));
    atlas.put("/task/LCDTaskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LCDTaskDetailsActivity.class, "/task/lcdtaskdetailsactivity", "task", new java.util.HashMap<String, Integer>(){{put("projectId", 3); put("printerId", 3); }}, -1, -2147483648));
    atlas.put("/task/LCDProjectReportActivity", RouteMeta.build(RouteType.ACTIVITY, LCDProjectReportActivity.class, "/task/lcdprojectreportactivity", "task", new java.util.HashMap<String, Integer>(){{put("projectId", 3); }}, -1, -2147483648));
  }
}
