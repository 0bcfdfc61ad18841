/*
 * Holds head_tools_model as a number, a multi_color_box list that reuses the MultiColorBox
 * response type, and an identifier string, all nullable and null by default.
 */
package ac.cloud.publicbean.mqtt

import ac.cloud.publicbean.main.data.response.MultiColorBox
import com.google.gson.annotations.SerializedName

data class PrinterMultiColorBoxState(
    @SerializedName("head_tools_model")
    val headToolsModel: Int? = null,
    @SerializedName("multi_color_box")
    val multiColorBox: List<MultiColorBox>? = null,
    val identifier: String? = null
)
