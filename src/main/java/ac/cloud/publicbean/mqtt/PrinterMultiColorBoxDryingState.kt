package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * Carries only per-box drying status, separate from PrinterMultiColorBoxState's box list.
 */
data class PrinterMultiColorBoxDryingState(
    @c_2("multi_color_box")
    val multiColorBox: List<PrinterMultiColorBoxDryingItemState>? = null
)
