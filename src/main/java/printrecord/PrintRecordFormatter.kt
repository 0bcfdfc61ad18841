/*
 * Turns one print-history record into the ready texts, colour and thumbnail of its row.
 * formatPrintRecord picks the status text and colour from print_status, formats the start and end
 * seconds through DatetimeUtil, and strips the extension from the project name.
 */
package printrecord

import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FileUtil
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.R
import android.content.Context
import androidx.annotation.ColorRes

/**
 * The texts one print-history row shows, already formatted.
 */
data class PrintRecordPresentation(
    val fileName: String,
    val printerName: String,
    val printTimeRange: String,
    val durationTime: String,
    val printingStatus: String,
    @ColorRes val statusColor: Int,
    val thumbnailUrl: String,
)

/**
 * print_status: 2 finished, 3 cancelled or failed, any other value still printing. A record with
 * no end time shows only its start and no duration.
 */
fun formatPrintRecord(item: PrintRecordResponse, context: Context): PrintRecordPresentation {
    /**
     * An end_time of 0 or below counts as no end. With start 1000 and end 4600, the duration
     * passed on is 3600 seconds.
     */
    val ended = item.end_time > 0
    /**
     * The text and the colour resource are chosen together as a pair, so each status keeps its own
     * colour.
     */
    val (status, color) = when (item.print_status) {
        2 -> context.getString(R.string.main_task_finished) to R.color.printer_free
        3 -> context.getString(R.string.main_task_canceled) to R.color.main_delete_color
        else -> context.getString(R.string.main_task_printing) to R.color.printer_busy
    }
    return PrintRecordPresentation(
        fileName = FileUtil.removeExtensionName(item.project_name),
        printerName = item.printer_name,
        printTimeRange = if (ended) "${DatetimeUtil.second2String(item.start_time)} - ${DatetimeUtil.second2String(item.end_time)}"
        else DatetimeUtil.second2String(item.start_time),
        durationTime = if (ended) DatetimeUtil.secondToHourMinutes(item.end_time - item.start_time) else "",
        printingStatus = status,
        statusColor = color,
        thumbnailUrl = item.img,
    )
}
