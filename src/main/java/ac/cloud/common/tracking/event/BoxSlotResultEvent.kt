/*
 * Immutable data class for a box slot operation result, whose ints default to -1, strings to empty
 * and reason to null.
 */
package ac.cloud.common.tracking.event

data class BoxSlotResultEvent(
    val printer_id: Int = -1,
    val box_id:Int = -1,
    val slot_number: Int = -1,
    val operation_type: Int = -1,
    val supplies_type: String = "",
    val supplies_color: String = "",
    val result: String = "",
    val reason: Int? = null
) : TrackingEventBaseBean()
