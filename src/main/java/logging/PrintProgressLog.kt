package logging

import ac.cloud.common.utils.ACLogUtil

/**
 * The log of the workbench's print progress (its MQTT topics, firmware update progress): debug
 * lines of the app's log, under a tag of their own unless the caller names one.
 */
object PrintProgressLog {
    private const val TAG = "PrintProgress"

    @JvmStatic
    fun log(msg: String) = logWithTag(TAG, msg)

    @JvmStatic
    fun logWithTag(tag: String, msg: String) {
        ACLogUtil.getLogd(ACLogUtil.ACLog(msg, tag))
    }
}
