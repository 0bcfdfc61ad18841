/*
 * Pairs a numeric id with a drying status object read from the drying_status key; both may be
 * null.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterMultiColorBoxDryingItemState(
    val id: Int? = null,
    @SerializedName("drying_status")
    val dryingStatus: PrinterDryingStatusState? = null
)
