/*
 * Mutable holder for one related item: its strings accept null but default to empty, and every
 * count or flag defaults to zero, so it can be built with no arguments.
 */
package ac.cloud.publicbean.modelbase

data class ModelDetailRelateItem(
    var user_id: String? = "",
    var user_display_name: String? = "",
    var user_avatar: String? = "",
    var mold_image: String? = "",
    var title: String? = "",
    var followers_num: Int = 0,
    var mold_id: Int = 0,
    var like_num: Int = 0,
    var download_num: Int = 0,
    var is_adult_nsfw: Int = 0,
    var permissions: Int = 0,
    var is_collect: Int = 0,
    var nsfw_show: Int = 0,

)
