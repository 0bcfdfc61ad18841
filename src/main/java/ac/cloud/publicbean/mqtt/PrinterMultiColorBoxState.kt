package ac.cloud.publicbean.mqtt

import ac.cloud.publicbean.main.data.response.MultiColorBox
import s6.c_2

/**
 * multiColorBox reuses the response-layer MultiColorBox type rather than a type from this package.
 */
data class PrinterMultiColorBoxState(
    @c_2("head_tools_model")
    val headToolsModel: Int? = null,
    @c_2("multi_color_box")
    val multiColorBox: List<MultiColorBox>? = null,
    val identifier: String? = null
)
