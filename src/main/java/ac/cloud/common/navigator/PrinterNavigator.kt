package ac.cloud.common.navigator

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

    /** Opens the printer's details page: the FDM one for a printer the workbench loaded as FDM, else the LCD one. */
    fun openPrinterHome(printerId: Int) {
        val path = if (PrinterDetailsMemoryCache.get(printerId)?.type == "FDM") "/main/FDMPrinterDetailsActivity" else "/main/LCDPrinterDetailsActivity"
        ARouter.getInstance().build(path).withInt("printerId", printerId).navigation()
    }
}
