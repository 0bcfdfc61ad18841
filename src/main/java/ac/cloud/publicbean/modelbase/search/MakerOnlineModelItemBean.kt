/*
 * Holds one model entry from an online maker search result as plain read-only values. Counters and
 * flags are stored as Int, and every text field is nullable, so callers must handle missing names,
 * images or URLs.
 */
package ac.cloud.publicbean.modelbase.search

data class MakerOnlineModelItemBean(
    val download_num: Int,
    val followers_num: Int,
    val identity_id: String?,
    val is_adult_nsfw: Int,
    val is_collect: Int,
    val is_like: Int,
    val is_verify: Int,
    val is_winner: Int,
    val like_num: Int,
    val mold_id: Int,
    val mold_image: String?,
    val nsfw_show: Int,
    val permissions: Int,
    val show_user_name: String?,
    val status: Int,
    val title: String?,
    val user_avatar: String?,
    val user_display_name: String?,
    val user_id: String?,
    val user_name: String?,
    val target_url:String?,
)
