/*
 * Feed command that addresses one slot index within one box, with a type.
 */
package ac.cloud.publicbean.main.data.request

data class PrinterMultiColorBoxFeedCommand(
    val boxId: Int,
    val slotIndex: Int,
    val type: Int
)
