/*
 * Response holding ids, an image and a default value, with tips, video and ViewBean list optional.
 */
package ac.cloud.workbench.control.response

data class ExposureTestResponse(
    val default_tip: List<ViewBean>? = null,
    val default_value: Int,
    val function_id: Int,
    val id: Int,
    val img: String,
    val model_id: Int,
    val tips: List<String>? = null,
    val video: String? = null
)
