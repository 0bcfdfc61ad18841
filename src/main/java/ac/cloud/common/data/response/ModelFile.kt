/*
 * Plain data for a model file, holding its name, size, URL, storage region and bucket, slices and
 * save state, with no Parcel support.
 */
package ac.cloud.common.data.response

data class ModelFile(
    val name: String,
    val size: Int,
    val url: String,
    val user_upload_id: String = "0",
    val thumbnail: String?,
    val path: String?,
    var is_save: Int = 0,
    var isShowAll: Boolean = false,
    var isChecked: Boolean = false,
    val slice_file: List<SliceFile>?,
    val is_official_slice: Int,
    val simplify_model: SimplifyModel?,
    var save_id: Int,
    var region: String,
    var bucket: String,
)
