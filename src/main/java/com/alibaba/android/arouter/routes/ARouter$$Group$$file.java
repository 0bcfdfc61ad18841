/*
 * Registers ten activity routes for the file group by putting one RouteMeta per path key into the
 * supplied map. Five of the routes take only printBean with code 10. The three start-print routes
 * share machine_type, printerId, url and cloud_print_param. FDMColorEditActivity declares nothing,
 * and FDMSliceSettingActivity uses its own set.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.onlineSlice.FDMColorEditActivity;
import ac.cloud.workbench.onlineSlice.FDMColorSliceActivity;
import ac.cloud.workbench.onlineSlice.FDMOnlineSliceActivity;
import ac.cloud.workbench.onlineSlice.FDMSliceSettingActivity;
import ac.cloud.workbench.onlineSlice.FDMStartPrintActivity;
import ac.cloud.workbench.onlineSlice.FileLoadingActivity;
import ac.cloud.workbench.onlineSlice.LCDOnlineSliceActivity;
import ac.cloud.workbench.onlineSlice.LCDStartPrintActivity;
import ac.cloud.workbench.onlineSlice.ModelPreviewActivity;
import ac.cloud.workbench.onlineSlice.StartPrintActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$file implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FDMColorEditActivity declares no parameters, so its map argument is null.
    atlas.put("/file/FDMColorEditActivity", RouteMeta.build(RouteType.ACTIVITY, FDMColorEditActivity.class, "/file/fdmcoloreditactivity", "file", null, -1, -2147483648));
    atlas.put("/file/FDMColorSliceActivity", RouteMeta.build(RouteType.ACTIVITY, FDMColorSliceActivity.class, "/file/fdmcolorsliceactivity", "file", new java.util.HashMap<String, Integer>(){{put("printBean", 10); }}, -1, -2147483648));
    atlas.put("/file/FDMOnlineSliceActivity", RouteMeta.build(RouteType.ACTIVITY, FDMOnlineSliceActivity.class, "/file/fdmonlinesliceactivity", "file", new java.util.HashMap<String, Integer>(){{put("printBean", 10); }}, -1, -2147483648));
    // FDMSliceSettingActivity is the only route in this group with code-0 and code-9 parameters,
    // SHOW_MATERIAL_TYPE and id, next to a code-10 result.
    atlas.put("/file/FDMSliceSettingActivity", RouteMeta.build(RouteType.ACTIVITY, FDMSliceSettingActivity.class, "/file/fdmslicesettingactivity", "file", new java.util.HashMap<String, Integer>(){{put("result", 10); put("SHOW_MATERIAL_TYPE", 0); put("id", 9); }}, -1, -2147483648));
    // FDM start print adds EXTRUDER_URL and NO_LIGHT_URL to the shared print parameters and keeps
    // key.
    atlas.put("/file/FDMStartPrintActivity", RouteMeta.build(RouteType.ACTIVITY, FDMStartPrintActivity.class, "/file/fdmstartprintactivity", "file", new java.util.HashMap<String, Integer>(){{put("EXTRUDER_URL", 8); put("machine_type", 3); put("cloud_print_param", 10); put("NO_LIGHT_URL", 8); put("printerId", 3); put("url", 8); put("key", 8); }}, -1, -2147483648));
    atlas.put("/file/FileLoadingActivity", RouteMeta.build(RouteType.ACTIVITY, FileLoadingActivity.class, "/file/fileloadingactivity", "file", new java.util.HashMap<String, Integer>(){{put("printBean", 10); }}, -1, -2147483648));
    atlas.put("/file/LCDOnlineSliceActivity", RouteMeta.build(RouteType.ACTIVITY, LCDOnlineSliceActivity.class, "/file/lcdonlinesliceactivity", "file", new java.util.HashMap<String, Integer>(){{put("printBean", 10); }}, -1, -2147483648));
    // LCD start print keeps key but has neither of the two extra URLs.
    atlas.put("/file/LCDStartPrintActivity", RouteMeta.build(RouteType.ACTIVITY, LCDStartPrintActivity.class, "/file/lcdstartprintactivity", "file", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("cloud_print_param", 10); put("printerId", 3); put("url", 8); put("key", 8); }}, -1, -2147483648));
    atlas.put("/file/ModelPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ModelPreviewActivity.class, "/file/modelpreviewactivity", "file", new java.util.HashMap<String, Integer>(){{put("printBean", 10); }}, -1, -2147483648));
    // StartPrintActivity has no key parameter. Instead it takes local_print_param with code 10
    // next to cloud_print_param.
    atlas.put("/file/StartPrintActivity", RouteMeta.build(RouteType.ACTIVITY, StartPrintActivity.class, "/file/startprintactivity", "file", new java.util.HashMap<String, Integer>(){{put("machine_type", 3); put("cloud_print_param", 10); put("printerId", 3); put("local_print_param", 10); put("url", 8); }}, -1, -2147483648));
  }
}
