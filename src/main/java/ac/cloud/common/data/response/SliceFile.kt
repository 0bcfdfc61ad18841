/*
 * Plain data holder with no Parcelable support. is_save, isShowAll and isChecked are mutable, and
 * both Boolean flags default to false.
 */
package ac.cloud.common.data.response

data class SliceFile(
    val url: String,
    val user_upload_id: String,
    val name: String,
    val thumbnail: String?,
    val stl_user_upload_id: String,
    var is_save: Int,
    val size: Long,
    val store_type: Int,
    val region: String,
    val path: String,
    val bucket: String,
    val gcode_id: Int,
    val is_official_slice: Int,
    var isShowAll: Boolean = false,
    var isChecked: Boolean = false,
    val is_avaliable_slice: Int
)
