package material

import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.main.R

/*
 * The feed status rules of the materials screens: type 1 feed, 2 exit, 3 finish; current_status 1
 * nozzle heating, 2 exiting, 3 feeding, 10 feed complete, 11 exit complete; a code other than 0 or
 * 200 is an error.
 */

/** Material is moving or the nozzle heats for it. */
fun isFeeding(status: MultiColorBox.FeedStatus?): Boolean =
    status != null && (status.type == 1 || status.type == 2) && status.current_status in 1..3

/** A feed or exit that runs or waits for its completion to be confirmed. */
fun isFeedActive(status: MultiColorBox.FeedStatus?): Boolean =
    isFeeding(status) || isFeedDone(status)

private fun isFeedDone(status: MultiColorBox.FeedStatus?): Boolean =
    status != null && (status.type == 1 || status.type == 2) && (status.current_status == 10 || status.current_status == 11)

/** Done without an error. */
fun isFeedComplete(status: MultiColorBox.FeedStatus?, errorCode: Int?): Boolean =
    errorCode == null && isFeedDone(status)

/** The finish order (type 3) has ended the feed. */
fun isFeedFinished(status: MultiColorBox.FeedStatus?): Boolean = status?.type == 3

/** The given code, else the status's own code when it is an error; null without an error. */
fun resolveErrorCode(status: MultiColorBox.FeedStatus?, errorCode: Int?): Int? =
    errorCode ?: status?.code?.takeIf { it != 0 && it != 200 }

/** The status line of a feed, as the materials screens word it; null when nothing runs. */
fun statusText(status: MultiColorBox.FeedStatus?, errorCode: Int?, currentTemp: Int, targetTemp: Int): MaterialStatusInfo? {
    if (status == null) return null
    if (errorCode != null) return MaterialStatusInfo(R.string.feed_failure)
    if (status.type == 3) return MaterialStatusInfo(R.string.material_feed_stopping)
    return when (status.current_status) {
        1 -> MaterialStatusInfo(R.string.printer_material_manager_nozzle_heating, listOf(currentTemp, targetTemp))
        2 -> MaterialStatusInfo(R.string.printer_material_manager_feed_exiting)
        3 -> MaterialStatusInfo(R.string.printer_material_manager_feed_feeding)
        10 -> MaterialStatusInfo(R.string.multi_color_box_material_feed_completed)
        11 -> MaterialStatusInfo(R.string.multi_color_box_material_return_completed)
        else -> null
    }
}

/** The progress popup's model of a feed; null without a status. */
fun buildProgressModel(
    status: MultiColorBox.FeedStatus?,
    targetType: MaterialSelection?,
    currentTemp: Int,
    targetTemp: Int,
    errorCode: Int?,
): FeedProgressModel? {
    if (status == null) return null
    val code = resolveErrorCode(status, errorCode)
    val stage = when {
        code != null -> FeedStage.FAILED
        status.type == 3 -> FeedStage.STOP
        isFeedDone(status) -> FeedStage.COMPLETE
        status.current_status == 1 -> FeedStage.HEATING
        else -> FeedStage.FEEDING
    }
    return FeedProgressModel(stage, status.type, targetType, statusText(status, code, currentTemp, targetTemp), code)
}
