/*
 * Carries one recommendation record: integer timing, placement, sort and status fields, plus
 * optional image and title strings that default to null.
 */
package ac.cloud.publicbean.modelbase

data class HotRecommendInfo(
    val end_time: Int,
    val id: Int,
    val image: String? = null,
    val is_delete: Int,
    val long_image: String? = null,
    val long_term_valid: Int,
    val position_id: Int,
    val recommend_type: Int,
    val relation_id: Int,
    val sort: Int,
    val start_time: Int,
    val status: Int,
    val title: String? = null,
    val title_image_jump_url: String? = null
)
