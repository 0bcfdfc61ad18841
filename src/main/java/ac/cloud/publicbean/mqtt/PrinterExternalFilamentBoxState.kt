/*
 * Gson-mapped state of an external filament box, with snake_case JSON keys bound through
 * SerializedName and a slot index derived from the loaded flag.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterExternalFilamentBoxState(
    val color: List<Int>? = null,
    @SerializedName("color_group")
    val colorGroup: List<List<Int>>? = null,
    @SerializedName("icon_type")
    val iconType: Int? = null,
    val brandName: String? = null,
    @SerializedName("current_status")
    val currentStatus: Int? = null,
    val loaded: Int? = null,
    @SerializedName("status_type")
    val statusType: Int? = null,
    val type: String? = null,
    val identifier: String? = null,
) {
    companion object {
        const val LOADED = 1
    }

    // Slot 0 when filament is loaded, otherwise -1
    val loadedSlot
        get() = when (loaded) {
            // A null or any value other than 1 falls through to -1, so missing data reads as
            // unloaded.
            LOADED -> 0
            else -> -1
        }
}
