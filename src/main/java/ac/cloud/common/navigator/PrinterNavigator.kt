package ac.cloud.common.navigator

import ac.cloud.publicbean.main.data.response.TempLimitData
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the printer's control screens by their routes, with the extras they read. */
object PrinterNavigator {

    fun openAiDetection(printerId: Int, deviceId: String, supportFodCheck: Boolean) {
        ARouter.getInstance().build("/control/AIDetectionSettingsActivity")
            .withInt("printerId", printerId)
            .withString("DEVICE_ID", deviceId)
            .withBoolean("support_fod_check", supportFodCheck)
            .navigation()
    }

    fun openCalibration(printerId: Int, deviceId: String, printerStatus: Int) {
        ARouter.getInstance().build("/control/FDMCalibrationActivity")
            .withInt("printerId", printerId)
            .withString("DEVICE_ID", deviceId)
            .withInt("printerStatus", printerStatus)
            .navigation()
    }

    /**
     * The FDM control centre, with the printer's task and the lights and temperature limits it
     * offers. The peer video, FOD, batch delete and RDT flags are the caller's; the centre reads none.
     */
    fun openPrinterControl(
        projectId: Int,
        printerId: Int,
        machineType: Int,
        printerStatus: Int,
        deviceId: String,
        supportPeerVideo: Boolean,
        supportCameraLight: Boolean,
        supportExtruderLight: Boolean,
        supportBoxLight: Boolean,
        supportFod: Boolean,
        supportDeleteBatch: Boolean,
        supportRdt: Boolean,
        preheatingSupport: Boolean,
        freeTempLimit: TempLimitData?,
        busyTempLimit: TempLimitData?,
    ) {
        ARouter.getInstance().build("/control/FDMControlCenterActivity")
            .withInt("printerId", printerId)
            .withInt("projectId", projectId)
            .withString("DEVICE_ID", deviceId)
            .withInt("machine_type", machineType)
            .withInt("printerStatus", printerStatus)
            .withBoolean("support_camera_light", supportCameraLight)
            .withBoolean("support_extruder_light", supportExtruderLight)
            .withBoolean("support_box_light", supportBoxLight)
            .withBoolean("preheating_support", preheatingSupport)
            .withParcelable("fdm_control_free_temp_limit", freeTempLimit)
            .withParcelable("fdm_control_busy_temp_limit", busyTempLimit)
            .navigation()
    }

    /** Opens the printer's details page: the FDM one for a printer the workbench loaded as FDM, else the LCD one. */
    fun openPrinterHome(printerId: Int) {
        val path = if (PrinterDetailsMemoryCache.get(printerId)?.type == "FDM") "/main/FDMPrinterDetailsActivity" else "/main/LCDPrinterDetailsActivity"
        ARouter.getInstance().build(path).withInt("printerId", printerId).navigation()
    }
}
