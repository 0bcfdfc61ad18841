package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * All fields default to null, so a no-argument instance is valid. In filamentColor only the outer
 * list may be null; the inner lists and Ints are non-null.
 */
data class PrinterAxisState(
    val identifier: String? = null,
    @c_2("final_distance") val finalDistance: Float? = null,
    val state: String? = null,
    val code: Int? = null,
    val msg: String? = null,
    val msgId: String? = null,
    val timestamp: Long? = null,
    val index: Int? = null,
    @c_2("current_status") val currentStatus: Int? = null,
    @c_2("move_type") val moveType: Int? = null,
    @c_2("operate_type") val operateType: Int? = null,
    @c_2("has_filaments") val hasFilaments: Int? = null,
    @c_2("filament_color") val filamentColor: List<List<Int>>? = null,
    val laps: String? = null
)
