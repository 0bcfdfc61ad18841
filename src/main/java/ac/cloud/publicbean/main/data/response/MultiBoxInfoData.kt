/*
 * Payload holding head_tools_model and an optional multi_color_box list.
 */
package ac.cloud.publicbean.main.data.response

data class MultiBoxInfoData(
    val head_tools_model: Int = 0,
    val multi_color_box: List<MultiColorBox>? = null
)
