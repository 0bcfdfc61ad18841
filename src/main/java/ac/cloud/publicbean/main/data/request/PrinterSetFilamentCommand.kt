/*
 * Assigns a filament type, colour groups, icon, brand and optional material to one box slot.
 */
package ac.cloud.publicbean.main.data.request

data class PrinterSetFilamentCommand(
    val boxId: Int,
    val slotIndex: Int,
    val type: String,
    val colorGroup: List<List<Int>>,
    val iconType: Int,
    val brandName: String,
    val materialName: String?
)
