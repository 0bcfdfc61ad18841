/*
 * Holds one hot-recommendation entry with its images, title, timing, position and sort order, as
 * plain data that is not Parcelable.
 */
package ac.cloud.common.data.response

data class HotRecommendInfo(
    val end_time: Int,
    val id: Int,
    val image: String,
    val is_delete: Int,
    val long_image: String,
    val long_term_valid: Int,
    val position_id: Int,
    val recommend_type: Int,
    val relation_id: Int,
    val sort: Int,
    val start_time: Int,
    val status: Int,
    val title: String,
    val title_image_jump_url: String
)
