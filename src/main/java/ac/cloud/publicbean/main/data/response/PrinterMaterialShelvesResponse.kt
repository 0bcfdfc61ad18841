/*
 * Gson-mapped response holding an optional external shelf and an optional list of multi-color
 * boxes.
 */
package ac.cloud.publicbean.main.data.response

import com.google.gson.annotations.SerializedName

data class PrinterMaterialShelvesResponse(
    @SerializedName("external_shelves")
    val externalShelves: ExternalShelve? = null,
    @SerializedName("multi_color_box")
    val multiColorBox: List<MultiColorBox>?  = null
)
