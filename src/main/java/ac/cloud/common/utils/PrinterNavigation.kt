package ac.cloud.common.utils

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the workbench tab of the main screen on a printer.
 */
object PrinterNavigation {

    fun navigateWorkbenchPrinter(printerId: Int) {
        val postcard = ARouter.getInstance().build("/main/MainActivity")
            .withString("destination_id", "/work/WorkbenchFragment")
        // A printerId of zero or below opens the workbench with no "printerId" extra at all.
        if (printerId > 0) {
            postcard.withInt("printerId", printerId)
        }
        postcard.navigation()
    }
}
