/*
 * Registers fifteen activity routes for the control group. Each route is keyed by its capitalized
 * path and described by a RouteMeta that holds the destination class, the lower-cased path, the
 * group name, a map from parameter name to code, priority -1 and an extra value of
 * Integer.MIN_VALUE. loadInto only puts into the map it is given, so an earlier entry under the
 * same key is replaced. Every route here declares printerId, and most also declare printerStatus
 * and DEVICE_ID, so one set of extras fits several screens.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.control.activity.AdvancedFuncActivity;
import ac.cloud.workbench.control.activity.AutoInOutMaterialsActivity;
import ac.cloud.workbench.control.activity.CircleCleanMaterialsActivity;
import ac.cloud.workbench.control.activity.ControlBeginnerGuideActivity;
import ac.cloud.workbench.control.activity.ControlExposureTestActivity;
import ac.cloud.workbench.control.activity.ControlResidueCleanActivity;
import ac.cloud.workbench.control.activity.ControlZAxleMoveActivity;
import ac.cloud.workbench.control.activity.FDMControlCenterActivity;
import ac.cloud.workbench.control.activity.FDMFileManagerNextActivity;
import ac.cloud.workbench.control.activity.FDMPrinterFileManagerActivity;
import ac.cloud.workbench.control.activity.IntelligentMaterialsBoxActivity;
import ac.cloud.workbench.control.activity.LCDPrinterFileManagerActivity;
import ac.cloud.workbench.control.activity.M7ProAutomaticInterventionActivity;
import ac.cloud.workbench.control.activity.ReleaseFilmActivity;
import ac.cloud.workbench.control.activity.StartAutoOutMaterialsActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$control implements IRouteGroup {
  /**
   * Keys keep their capitals, for example /control/AdvancedFuncActivity, while the RouteMeta path
   * is /control/advancedfuncactivity. Map.put keys on the exact string, so a lookup must match the
   * key's case.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AdvancedFuncActivity also takes a data parameter with code 10. That sets it apart from the
    // code-3 and code-8 keys shared by most control routes.
    atlas.put("/control/AdvancedFuncActivity", RouteMeta.build(RouteType.ACTIVITY, AdvancedFuncActivity.class, "/control/advancedfuncactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("data", 10); put("printerId", 3); put("DEVICE_ID", 8); }}, -1, -2147483648));
    atlas.put("/control/AutoInOutMaterialsActivity", RouteMeta.build(RouteType.ACTIVITY, AutoInOutMaterialsActivity.class, "/control/autoinoutmaterialsactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    // CircleCleanMaterialsActivity drops machine_type and printerStatus. It takes only printerId,
    // title and DEVICE_ID.
    atlas.put("/control/CircleCleanMaterialsActivity", RouteMeta.build(RouteType.ACTIVITY, CircleCleanMaterialsActivity.class, "/control/circlecleanmaterialsactivity", "control", new java.util.HashMap<String, Integer>(){{put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    atlas.put("/control/ControlBeginnerGuideActivity", RouteMeta.build(RouteType.ACTIVITY, ControlBeginnerGuideActivity.class, "/control/controlbeginnerguideactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    atlas.put("/control/ControlExposureTestActivity", RouteMeta.build(RouteType.ACTIVITY, ControlExposureTestActivity.class, "/control/controlexposuretestactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    // Only this route adds orderIdStatus, which carries the same code 3 as printerId.
    atlas.put("/control/ControlResidueCleanActivity", RouteMeta.build(RouteType.ACTIVITY, ControlResidueCleanActivity.class, "/control/controlresiduecleanactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("orderIdStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    atlas.put("/control/ControlZAxleMoveActivity", RouteMeta.build(RouteType.ACTIVITY, ControlZAxleMoveActivity.class, "/control/controlzaxlemoveactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    // This route has the largest parameter set. It has four code-0 flags (support_box_light,
    // preheating_support, support_extruder_light, support_camera_light) and two code-10
    // temperature limits. projectId sits alongside the usual printer keys.
    atlas.put("/control/FDMControlCenterActivity", RouteMeta.build(RouteType.ACTIVITY, FDMControlCenterActivity.class, "/control/fdmcontrolcenteractivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("fdm_control_busy_temp_limit", 10); put("support_box_light", 0); put("preheating_support", 0); put("projectId", 3); put("support_extruder_light", 0); put("support_camera_light", 0); put("fdm_control_free_temp_limit", 10); put("printerId", 3); put("DEVICE_ID", 8); }}, -1, -2147483648));
    // This route drops title and DEVICE_ID and takes path and file_type as code-8 parameters
    // instead.
    atlas.put("/control/FDMFileManagerNextActivity", RouteMeta.build(RouteType.ACTIVITY, FDMFileManagerNextActivity.class, "/control/fdmfilemanagernextactivity", "control", new java.util.HashMap<String, Integer>(){{put("printerStatus", 3); put("path", 8); put("file_type", 8); put("printerId", 3); }}, -1, -2147483648));
    atlas.put("/control/FDMPrinterFileManagerActivity", RouteMeta.build(RouteType.ACTIVITY, FDMPrinterFileManagerActivity.class, "/control/fdmprinterfilemanageractivity", "control", new java.util.HashMap<String, Integer>(){{put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    atlas.put("/control/IntelligentMaterialsBoxActivity", RouteMeta.build(RouteType.ACTIVITY, IntelligentMaterialsBoxActivity.class, "/control/intelligentmaterialsboxactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    atlas.put("/control/LCDPrinterFileManagerActivity", RouteMeta.build(RouteType.ACTIVITY, LCDPrinterFileManagerActivity.class, "/control/lcdprinterfilemanageractivity", "control", new java.util.HashMap<String, Integer>(){{put("printerStatus", 3); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    // Like AdvancedFuncActivity, this route pairs the printer keys with a code-10 data parameter.
    atlas.put("/control/M7ProAutomaticInterventionActivity", RouteMeta.build(RouteType.ACTIVITY, M7ProAutomaticInterventionActivity.class, "/control/m7proautomaticinterventionactivity", "control", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("printerStatus", 3); put("data", 10); put("printerId", 3); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
    // ReleaseFilmActivity takes printerKey and printerReleaseFilmUrl instead of DEVICE_ID, and it
    // has no machine_type.
    atlas.put("/control/ReleaseFilmActivity", RouteMeta.build(RouteType.ACTIVITY, ReleaseFilmActivity.class, "/control/releasefilmactivity", "control", new java.util.HashMap<String, Integer>(){{put("printerStatus", 3); put("printerReleaseFilmUrl", 8); put("printerId", 3); put("title", 8); put("printerKey", 8); }}, -1, -2147483648));
    // Here type is code 8, while the common group's TranslucentActivity declares type with code 3.
    // The same parameter name does not imply the same code across routes.
    atlas.put("/control/StartAutoOutMaterialsActivity", RouteMeta.build(RouteType.ACTIVITY, StartAutoOutMaterialsActivity.class, "/control/startautooutmaterialsactivity", "control", new java.util.HashMap<String, Integer>(){{put("printerId", 3); put("type", 8); put("title", 8); put("DEVICE_ID", 8); }}, -1, -2147483648));
  }
}
