/*
 * Fills the router's route table for the "main" group: one loadInto call puts a RouteMeta under
 * each path string. Each RouteMeta pairs the path with the class it opens, the route kind and a
 * map from each extra name to the kind of value the target injects. The class keeps no state, so
 * every entry lands in the map the router passes in. Most routes are ACTIVITY screens started with
 * the extras listed here; MainService is a PROVIDER that yields a service object and takes no
 * extras.
 */
package com.alibaba.android.arouter.routes;

import ac.cloud.workbench.main.activity.MainActivity;
import ac.cloud.workbench.main.activity.printer.FDMPrintableFileNewActivity;
import ac.cloud.workbench.main.activity.printer.FDMPrinterDetailsActivity;
import ac.cloud.workbench.main.activity.printer.FirmwareUpgradeProgressActivity;
import ac.cloud.workbench.main.activity.printer.LCDPrintableFileNewActivity;
import ac.cloud.workbench.main.activity.printer.LCDPrinterDetailsActivity;
import ac.cloud.workbench.main.activity.printer.MaterialsManageActivity;
import ac.cloud.workbench.main.activity.printer.PrintHistoryActivity;
import ac.cloud.workbench.main.activity.printer.PrinterListActivity;
import ac.cloud.workbench.main.activity.printer.PrinterResetNetwork2Activity;
import ac.cloud.workbench.main.activity.printer.PrinterResetNetworkActivity;
import ac.cloud.workbench.main.activity.printer.PrinterResetNetworkWithBleActivity;
import ac.cloud.workbench.main.activity.printer.PrinterTypeSelectActivity;
import ac.cloud.workbench.main.activity.printer.RenameActivity;
import ac.cloud.workbench.main.activity.printer.ScanAddPrinterActivity;
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity;
import ac.cloud.workbench.main.activity.upload.UploadManagerI18NActivity;
import ac.cloud.workbench.main.activity.workbench.FDMSliceDetailsActivity;
import ac.cloud.workbench.main.activity.workbench.FileManagerI18NActivity;
import ac.cloud.workbench.main.activity.workbench.PrinterStatisticsActivity;
import ac.cloud.workbench.main.activity.workbench.SliceDetailsActivity;
import ac.cloud.workbench.main.activity.workbench.SliceFileActivity;
import ac.cloud.workbench.main.activity.workbench.SliceFileMoreActivity;
import ac.cloud.workbench.main.activity.workbench.TaskActivity;
import ac.cloud.workbench.main.service.MainService;

import ac.cloud.workbench.main.activity.printer.PrinterConnectNetworkActivity;
import ac.cloud.workbench.main.activity.printer.PrinterNetworkResultActivity;
import ac.cloud.workbench.main.activity.printer.PrinterSettingNetworkActivity;
import ac.cloud.workbench.main.activity.printer.PrinterWifiListActivity;
import ac.cloud.workbench.main.activity.printer.ScanAddPrinterResultActivity;
import ac.cloud.workbench.main.activity.printer.WifiConnectActivity;
import ac.cloud.workbench.main.activity.printer.OtaUpdateActivity;
import ac.cloud.workbench.main.activity.printer.FDMPrinterLocalFilePrintNextActivity;
import ac.cloud.workbench.main.activity.printer.LCDPrinterLocalFilePrintNextActivity;
import ac.cloud.workbench.main.activity.printer.MultiDiskSelectActivity;
import ac.cloud.workbench.main.activity.printer.PrintHistorySearchActivity;
import ac.cloud.workbench.main.activity.printer.BleConnectActivity;
import ac.cloud.workbench.main.activity.printer.PrinterWifiListByBleActivity;
import ac.cloud.workbench.main.activity.printer.PrinterConnectNetworkByBleActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields, so loadInto writes the same entries no matter which instance or how often it is
 * called.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map lists the extras injected by @Autowired, each with its ARouter TypeKind ordinal.
    // Here "modelId" is 3 (int), "errorUrl" is 8 (String) and "tips" is 9 (Serializable). A caller
    // must put each extra with the matching type, or injection reads the wrong kind.
    // "printBean" is 10 (Parcelable), so the bean passed under this key must implement Parcelable.
    atlas.put("/main/FDMPrintableFileNewActivity", RouteMeta.build(RouteType.ACTIVITY, FDMPrintableFileNewActivity.class, "/main/fdmprintablefilenewactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); }}, -1, Integer.MIN_VALUE));
    // "printerId" is an int (3) here and on most detail routes, so callers put it with withInt
    // rather than as text.
    atlas.put("/main/FDMPrinterDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FDMPrinterDetailsActivity.class, "/main/fdmprinterdetailsactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/FDMSliceDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, FDMSliceDetailsActivity.class, "/main/fdmslicedetailsactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/FileManagerI18NActivity", RouteMeta.build(RouteType.ACTIVITY, FileManagerI18NActivity.class, "/main/filemanageri18nactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); }}, -1, Integer.MIN_VALUE));
    // "time" is 4, a long, so it must be put with withLong; an int extra under that name is a
    // different kind. "lastRouterPath" and "key" are both Strings.
    atlas.put("/main/FirmwareUpgradeProgressActivity", RouteMeta.build(RouteType.ACTIVITY, FirmwareUpgradeProgressActivity.class, "/main/firmwareupgradeprogressactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); put("time", 4); put("lastRouterPath", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
    // "printerStatus" travels as an int (3) next to the int "printerId" and the String "key".
    atlas.put("/main/MaterialsManageActivity", RouteMeta.build(RouteType.ACTIVITY, MaterialsManageActivity.class, "/main/materialsmanageactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); put("key", 8); put("printerStatus", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/LCDPrintableFileNewActivity", RouteMeta.build(RouteType.ACTIVITY, LCDPrintableFileNewActivity.class, "/main/lcdprintablefilenewactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); }}, -1, Integer.MIN_VALUE));
    // "AUTO_POPUP" is a boolean (0), and HashMap keys are case sensitive, so callers must use this
    // exact upper-case spelling.
    atlas.put("/main/LCDPrinterDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, LCDPrinterDetailsActivity.class, "/main/lcdprinterdetailsactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); put("AUTO_POPUP", 0); }}, -1, Integer.MIN_VALUE));
    // A null extras map marks a route with nothing to inject; routes without extras use null
    // rather than an empty map.
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route resolves to a service object instead of starting a screen, which is why it
    // carries no extras map.
    atlas.put("/main/MainService", RouteMeta.build(RouteType.PROVIDER, MainService.class, "/main/mainservice", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/PrintHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PrintHistoryActivity.class, "/main/printhistoryactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/PrinterListActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterListActivity.class, "/main/printerlistactivity", "main", null, -1, Integer.MIN_VALUE));
    // Adds "navi_flag" as an int (3), and "wifiTip" is Serializable (9) just like "tips".
    atlas.put("/main/PrinterResetNetwork2Activity", RouteMeta.build(RouteType.ACTIVITY, PrinterResetNetwork2Activity.class, "/main/printerresetnetwork2activity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("navi_flag", 3); put("wifiTip", 9); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    // The value under "net_function_ids" must be Serializable (9), and "name" is a String.
    atlas.put("/main/PrinterResetNetworkActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterResetNetworkActivity.class, "/main/printerresetnetworkactivity", "main", new HashMap<String, Integer>() {{put("modelId", 3); put("name", 8); put("net_function_ids", 9); }}, -1, Integer.MIN_VALUE));
    // Declares the same three extras with the same kinds as PrinterResetNetworkActivity, so one
    // set of puts serves either route.
    atlas.put("/main/PrinterResetNetworkWithBleActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterResetNetworkWithBleActivity.class, "/main/printerresetnetworkwithbleactivity", "main", new HashMap<String, Integer>() {{put("modelId", 3); put("name", 8); put("net_function_ids", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/PrinterStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterStatisticsActivity.class, "/main/printerstatisticsactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/PrinterTypeSelectActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterTypeSelectActivity.class, "/main/printertypeselectactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/RenameActivity", RouteMeta.build(RouteType.ACTIVITY, RenameActivity.class, "/main/renameactivity", "main", null, -1, Integer.MIN_VALUE));
    // Declares the same three keys and kinds as the two reset-network routes; only the order
    // differs, and order has no effect in a HashMap.
    atlas.put("/main/ScanAddPrinterActivity", RouteMeta.build(RouteType.ACTIVITY, ScanAddPrinterActivity.class, "/main/scanaddprinteractivity", "main", new HashMap<String, Integer>() {{put("modelId", 3); put("net_function_ids", 9); put("name", 8); }}, -1, Integer.MIN_VALUE));
    // "printerId" is again a String (8) on this route, while "machine_type" is an int (3).
    // "type" is a boolean (0) here, but a String or int on other routes with the same extra name.
    atlas.put("/main/SelectPrinterActivity", RouteMeta.build(RouteType.ACTIVITY, SelectPrinterActivity.class, "/main/selectprinteractivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); put("multiColorAmsInfo", 10); put("type", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/SliceDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, SliceDetailsActivity.class, "/main/slicedetailsactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/SliceFileActivity", RouteMeta.build(RouteType.ACTIVITY, SliceFileActivity.class, "/main/slicefileactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); }}, -1, Integer.MIN_VALUE));
    // "is_self" is an int (3), not a boolean, so it must be put with withInt even when it holds a
    // yes/no value.
    atlas.put("/main/SliceFileMoreActivity", RouteMeta.build(RouteType.ACTIVITY, SliceFileMoreActivity.class, "/main/slicefilemoreactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); put("is_self", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/TaskActivity", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/main/taskactivity", "main", null, -1, Integer.MIN_VALUE));
    // "param" is an int (3) here but a String (8) on ScanAddPrinterResultActivity, so one put
    // cannot fill this name for both routes.
    atlas.put("/main/UploadManagerI18NActivity", RouteMeta.build(RouteType.ACTIVITY, UploadManagerI18NActivity.class, "/main/uploadmanageri18nactivity", "main", new HashMap<String, Integer>() {{put("param", 3); }}, -1, Integer.MIN_VALUE));
    // "config" is passed as a String (8) next to the shared errorUrl, modelId and tips extras.
    atlas.put("/main/PrinterConnectNetworkActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterConnectNetworkActivity.class, "/main/printerconnectnetworkactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("config", 8); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    // On this result route "result" is a boolean (0), "errorType" is an int and both "printerId"
    // and "printer_name" are Strings (8).
    atlas.put("/main/PrinterNetworkResultActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterNetworkResultActivity.class, "/main/printernetworkresultactivity", "main", new HashMap<String, Integer>() {{put("result", 0); put("errorUrl", 8); put("modelId", 3); put("errorType", 3); put("printerId", 8); put("printer_name", 8); }}, -1, Integer.MIN_VALUE));
    // PrinterSettingNetworkActivity, PrinterWifiListActivity, WifiConnectActivity and
    // BleConnectActivity all declare the same four extras with the same kinds.
    atlas.put("/main/PrinterSettingNetworkActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterSettingNetworkActivity.class, "/main/printersettingnetworkactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("wifiTip", 9); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/PrinterWifiListActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterWifiListActivity.class, "/main/printerwifilistactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("wifiTip", 9); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    // Takes seven extras: "result" is a boolean, "machine_type" is an int, and "code", "param",
    // "printerId", "printer_name" and "url" are Strings.
    atlas.put("/main/ScanAddPrinterResultActivity", RouteMeta.build(RouteType.ACTIVITY, ScanAddPrinterResultActivity.class, "/main/scanaddprinterresultactivity", "main", new HashMap<String, Integer>() {{put("result", 0); put("machine_type", 3); put("code", 8); put("param", 8); put("printerId", 8); put("printer_name", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/WifiConnectActivity", RouteMeta.build(RouteType.ACTIVITY, WifiConnectActivity.class, "/main/wificonnectactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("wifiTip", 9); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    // "printerOtaVersion" is Parcelable (10) while "boxOtaVersion" is Serializable (9), so the two
    // version values must each be put with their own kind. "printerId" is an int here.
    atlas.put("/main/OtaUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, OtaUpdateActivity.class, "/main/otaupdateactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); put("boxOtaVersion", 9); put("model", 8); put("key", 8); put("printerOtaVersion", 10); }}, -1, Integer.MIN_VALUE));
    // "file_type" is a String (8), not an int, and "path" is also a String. The LCD counterpart
    // below declares an identical map.
    atlas.put("/main/FDMPrinterLocalFilePrintNextActivity", RouteMeta.build(RouteType.ACTIVITY, FDMPrinterLocalFilePrintNextActivity.class, "/main/fdmprinterlocalfileprintnextactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); put("path", 8); put("file_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/LCDPrinterLocalFilePrintNextActivity", RouteMeta.build(RouteType.ACTIVITY, LCDPrinterLocalFilePrintNextActivity.class, "/main/lcdprinterlocalfileprintnextactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); put("path", 8); put("file_type", 8); }}, -1, Integer.MIN_VALUE));
    // Takes the same two Parcelable extras as SelectPrinterActivity, without the boolean "type".
    atlas.put("/main/MultiDiskSelectActivity", RouteMeta.build(RouteType.ACTIVITY, MultiDiskSelectActivity.class, "/main/multidiskselectactivity", "main", new HashMap<String, Integer>() {{put("printBean", 10); put("multiColorAmsInfo", 10); }}, -1, Integer.MIN_VALUE));
    // "is_storage_print_history" is a boolean (0) next to the int "printerId".
    atlas.put("/main/PrintHistorySearchActivity", RouteMeta.build(RouteType.ACTIVITY, PrintHistorySearchActivity.class, "/main/printhistorysearchactivity", "main", new HashMap<String, Integer>() {{put("printerId", 3); put("is_storage_print_history", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/BleConnectActivity", RouteMeta.build(RouteType.ACTIVITY, BleConnectActivity.class, "/main/bleconnectactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("wifiTip", 9); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    // Adds a Parcelable "bleDevice" (10) to the four extras shared by the Wi-Fi list and connect
    // screens.
    atlas.put("/main/PrinterWifiListByBleActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterWifiListByBleActivity.class, "/main/printerwifilistbybleactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("wifiTip", 9); put("bleDevice", 10); put("tips", 9); }}, -1, Integer.MIN_VALUE));
    // Takes the same extras as PrinterConnectNetworkActivity plus the Parcelable "bleDevice", so
    // the object given under that key must be Parcelable.
    atlas.put("/main/PrinterConnectNetworkByBleActivity", RouteMeta.build(RouteType.ACTIVITY, PrinterConnectNetworkByBleActivity.class, "/main/printerconnectnetworkbybleactivity", "main", new HashMap<String, Integer>() {{put("errorUrl", 8); put("modelId", 3); put("bleDevice", 10); put("config", 8); put("tips", 9); }}, -1, Integer.MIN_VALUE));
  }
}
