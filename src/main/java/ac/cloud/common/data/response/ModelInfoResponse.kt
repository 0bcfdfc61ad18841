/*
 * Holds the details of one model as a single record: identity, category, descriptions, photos and
 * files, author, status flags and print or slice counters. Fields and lists that may be absent are
 * nullable.
 */
package ac.cloud.common.data.response

/**
 * Only is_like, is_report and post_like are var, so they can change on an existing instance, and
 * such changes also change equals and hashCode. Parameters with defaults, such as published_time,
 * share_url and protect, may be left out when constructing.
 */
data class ModelInfoResponse(
    val apply_designer_status: Int,
    val avatar: String?,
    val category_id: Int,
    val category_name: String,
    val code: String?,
    val desc: String,
    val desc_en: String,
    val file_type: Int,
    val first_category_id: Int,
    val first_category_name: String,
    val icon_img: String?,
    val id: String,
    var is_like: Int,
    var is_report: Int,
    val list_order: Int,
    val model_file: List<ModelFile>?,
    val photos: List<Photo>?,
    val post_content: String?,
    val post_content_filtered: String,
    val post_excerpt: String,
    val post_hits: Int,
    var post_like: Int,
    val post_m_type: Int,
    val post_source: String?,
    val post_title: String,
    val status: Int,
    val tags: List<String>?,
    val thumbnail: String,
    val user_id: Int,
    val user_nickname: String?,
    val published_time: Long = 0,
    val protect_head_desc:String?,
    val is_avaliable_slice:Int,
    val original_author:String,
    val recommend_print_type:Int = 0,
    val slice_file :List<SliceFile>?, // 切片文件
    val protect:Int = 0,
    val topic_info:TopicInfo?,
    val print_count:Int = 0,
    val is_use_able_slice:Int = 0,
    val is_add_printer:Int = 0,
    val share_url: String? = null,
    val slice_group_file_count:Int = 0,
)
