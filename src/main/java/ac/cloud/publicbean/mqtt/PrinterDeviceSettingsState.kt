/*
 * Maps a JSON object of integer device settings onto nullable properties through Gson, each one
 * staying null when its key is absent.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a property from its primary key or from the alternate, but it always writes the
 * primary key, so screen_off comes back out as screen_off_time.
 */
data class PrinterDeviceSettingsState(
    @SerializedName(value = "screen_off_time", alternate = ["screen_off"]) val screenOffTime: Int? = null,
    @SerializedName(value = "sleep_time", alternate = ["sleep"]) val sleepTime: Int? = null,
    @SerializedName("belt_detection") val beltDetection: Int? = null,
    @SerializedName("step_loss_detection") val stepLossDetection: Int? = null,
    @SerializedName("auto_feed") val autoFeed: Int? = null,
    @SerializedName("filament_break_alert") val filamentBreakAlert: Int? = null,
    @SerializedName("clog_alert") val clogAlert: Int? = null,
    @SerializedName("remaining_detection") val remainingDetection: Int? = null
)
