package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * Both id and dryingStatus may be null, even for an entry present in the list.
 */
data class PrinterMultiColorBoxDryingItemState(
    val id: Int? = null,
    @c_2("drying_status")
    val dryingStatus: PrinterDryingStatusState? = null
)
