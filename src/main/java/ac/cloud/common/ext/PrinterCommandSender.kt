package ac.cloud.common.ext

import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import com.alibaba.android.arouter.launcher.ARouter
import android.app.Activity

/**
 * Hands a print command for a known printer to its start-print screen (by the printer type: LCD or
 * FDM), with the extras that screen reads: the command, the printer, its device key and the
 * preview images.
 */
object PrinterCommandSender {

    fun sendPrintCommand(
        printerId: Int,
        printerDeviceId: String,
        machineType: Int,
        sendCommandRequest: SendCommandRequest,
        printImageUrl: String,
        printNLImageUrl: String,
        extruderUrl: String?
    ) {
        val path = if (PrinterTypeUtils.getPrinterTypeById(machineType) == 0) "/file/LCDStartPrintActivity" else "/file/FDMStartPrintActivity"
        ARouter.getInstance().build(path)
            .withParcelable("cloud_print_param", sendCommandRequest)
            .withInt("printerId", printerId)
            .withInt("machine_type", machineType)
            .withString("url", printImageUrl)
            .withString("NO_LIGHT_URL", printNLImageUrl)
            .withString("key", printerDeviceId)
            .withString("EXTRUDER_URL", extruderUrl ?: "")
            .navigation()
    }

    /** The task screen of a task on the printer (LCD or FDM by the printer type). */
    fun openTaskDetail(projectId: Int, printerId: Int, machineType: Int) = openTaskDetails(projectId, printerId, machineType)

    /** The record of a finished task (LCD or FDM by the printer type); a positive requestCode returns to [activity]. */
    fun openPrintingTask(activity: Activity, machineType: Int, projectId: Int, printerId: Int, requestCode: Int, finished: Boolean) {
        val path = if (PrinterTypeUtils.getPrinterTypeById(machineType) == 0) "/task/LCDPrintHistoryDetailActivity" else "/task/FDMPrintHistoryDetailActivity"
        val postcard = ARouter.getInstance().build(path).withInt("projectId", projectId)
        if (requestCode > 0) postcard.navigation(activity, requestCode) else postcard.navigation(activity)
    }
}
