/*
 * Groups LCD print settings, each nullable. Bottom layers and bottom time each appear under two
 * field names.
 */
package ac.cloud.publicbean.main.data.mqtt

data class LcdPrintParameters (
    val zthick: Double?,
    val bottom_layers: Int?,
    val bott_layers: Int?,
    val bottom_time: Double?,
    val bott_time: Double?,
    val exposure_time: Double?,
    val off_time: Double?,
    val zup_height: Double?,
    val zup_speed: Double?,
    val zdown_speed: Double?
)
