package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.showToast
import com.alibaba.android.arouter.launcher.ARouter

internal class FirmwareUpgradeNavigator(private val activity: LCDPrinterDetailsActivity) :
    (ApiResponse<Any?>) -> Unit {
    override fun invoke(it: ApiResponse<Any?>) {
        if (it.isSuccess) {
            // Opens the progress screen only after the request succeeds; key is null when no
            // details are loaded.
            ARouter.getInstance().build("/main/FirmwareUpgradeProgressActivity")
                .withLong("time", getTimeCostOf(activity))
                .withInt("printerId", activity.printerId)
                .withString("key", getPrinterDetailsOf(activity)?.key)
                .withString("lastRouterPath", "/main/FDMPrinterDetailsActivity")
                .navigation()
        } else {
            showToast(it.msg)
        }
    }
}
