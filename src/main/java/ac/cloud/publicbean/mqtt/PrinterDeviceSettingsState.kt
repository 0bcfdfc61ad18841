package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * Each setting is a nullable Int defaulting to null. screenOffTime and sleepTime also give an
 * alternate key in their annotation.
 */
data class PrinterDeviceSettingsState(
    @c_2(value = "screen_off_time", alternate = ["screen_off"]) val screenOffTime: Int? = null,
    @c_2(value = "sleep_time", alternate = ["sleep"]) val sleepTime: Int? = null,
    @c_2("belt_detection") val beltDetection: Int? = null,
    @c_2("step_loss_detection") val stepLossDetection: Int? = null,
    @c_2("auto_feed") val autoFeed: Int? = null,
    @c_2("filament_break_alert") val filamentBreakAlert: Int? = null,
    @c_2("clog_alert") val clogAlert: Int? = null,
    @c_2("remaining_detection") val remainingDetection: Int? = null
)
