/*
 * Holds a designer's profile fields and counts; only is_follow can change after construction, and
 * every text field is nullable.
 */
package ac.cloud.modelbase.model.data.response

data class DesignerFollowItem(
    val avatar: String?,
    val collections: Int,
    val designs: Int,
    val display_name: String?,
    val followers: Int,
    val identity_id: String?,
    var is_follow: Int,
    val is_verify: Int,
    val show_user_name: String?,
    val user_id: String?,
    val user_name: String?,
)
