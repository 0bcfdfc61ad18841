/*
 * Holds a printer's online and running states as strings mapped from snake_case JSON keys, along
 * with its notices. It derives busy, free and offline flags by comparing those strings with the
 * companion constants.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterStatusState(
    @SerializedName("online_state")
    val onlineState: String? = null,
    @SerializedName("running_state")
    val runningState: String? = null,
    @SerializedName("running_notice")
    val runningNotice: List<PrinterRunningNotice> = emptyList()
) {
    companion object {
        const val ONLINE_STATE_OFFLINE = "offline"
        const val ONLINE_STATE_ONLINE = "online"

        const val RUNNING_STATE_FREE = "free"
        const val RUNNING_STATE_PRINTING = "printing"
        const val RUNNING_STATE_PAUSED = "paused"
    }

    /**
     * Busy needs online plus either printing or paused, so a null running state gives false for
     * both busy and free.
     */
    val isBusy: Boolean get() = onlineState == ONLINE_STATE_ONLINE && (runningState == RUNNING_STATE_PRINTING || runningState == RUNNING_STATE_PAUSED)
    val isFree: Boolean get() = onlineState == ONLINE_STATE_ONLINE && runningState == RUNNING_STATE_FREE
    val isOffline: Boolean get() = onlineState == ONLINE_STATE_OFFLINE || runningState == ONLINE_STATE_OFFLINE
}
