/*
 * Maps a JSON object of mixed strings, numbers and a nested integer array onto nullable properties
 * through Gson, with @SerializedName binding the snake_case keys.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

/**
 * filament_color parses as a list of integer lists, for example [[255,0,0]]; a missing key yields
 * null, not an empty list.
 */
data class PrinterAxisState(
    val identifier: String? = null,
    @SerializedName("final_distance") val finalDistance: Float? = null,
    val state: String? = null,
    val code: Int? = null,
    val msg: String? = null,
    val msgId: String? = null,
    val timestamp: Long? = null,
    val index: Int? = null,
    @SerializedName("current_status") val currentStatus: Int? = null,
    @SerializedName("move_type") val moveType: Int? = null,
    @SerializedName("operate_type") val operateType: Int? = null,
    @SerializedName("has_filaments") val hasFilaments: Int? = null,
    @SerializedName("filament_color") val filamentColor: List<List<Int>>? = null,
    val laps: String? = null
)
