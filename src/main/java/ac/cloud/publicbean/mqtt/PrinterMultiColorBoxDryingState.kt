/*
 * Wraps the multi_color_box list of id and drying status entries; the list may be null.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterMultiColorBoxDryingState(
    @SerializedName("multi_color_box")
    val multiColorBox: List<PrinterMultiColorBoxDryingItemState>? = null
)
