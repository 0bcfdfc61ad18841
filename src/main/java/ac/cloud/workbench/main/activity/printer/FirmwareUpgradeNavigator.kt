/*
 * Handles the result of a firmware-upgrade request. On success it opens the upgrade progress
 * screen; on failure it toasts the server message. Both handlers pass the elapsed time, the
 * printer id and key, and the route of the details screen they came from as lastRouterPath.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.ext.showToast

class FirmwareUpgradeNavigator(private val activity: FDMPrinterDetailsActivity) : (ApiResponse<Any?>) -> Unit {
    override fun invoke(it: ApiResponse<Any?>) {
        if (it.isSuccess) {
            ARouter.getInstance().build("/main/FirmwareUpgradeProgressActivity")
                .withLong("time", activity.timeCost)
                .withInt("printerId", activity.printerId)
                .withString("key", activity.printerDetails?.key)
                .withString("lastRouterPath", "/main/FDMPrinterDetailsActivity")
                .navigation()
        } else {
            CommonExtUtils.showToast(it.msg)
        }
    }
}

/**
 * Differs from the FDM handler only in its lastRouterPath and its toast helper.
 */
internal class LCDFirmwareUpgradeNavigator(private val activity: LCDPrinterDetailsActivity) :
    (ApiResponse<Any?>) -> Unit {
    override fun invoke(it: ApiResponse<Any?>) {
        if (it.isSuccess) {
            ARouter.getInstance().build("/main/FirmwareUpgradeProgressActivity")
                .withLong("time", activity.timeCost)
                .withInt("printerId", activity.printerId)
                .withString("key", activity.printerDetails?.key)
                .withString("lastRouterPath", "/main/LCDPrinterDetailsActivity")
                .navigation()
        } else {
            showToast(it.msg)
        }
    }
}
