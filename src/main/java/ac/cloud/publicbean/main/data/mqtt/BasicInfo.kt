/*
 * Holds five nullable settings values, any of which may be absent.
 */
package ac.cloud.publicbean.main.data.mqtt

data class BasicInfo(
    val auto_support: Int?,
    val brim_type: String?,
    val cooling_fan: Int?,
    val infill_density: Int?,
    val layer_height: Double?
)
