package ac.cloud.publicbean.modelbase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One model file of a model detail (ModelDetailInfoResponse.files). modelDownloadUrl is filled in
 * once the file's url is fetched, and isSelected marks the file picked for printing.
 */
@Parcelize
data class ModelDetailFilesItem(
    val file_id: String? = null,
    val file_name: String? = null,
    val file_size: Long = 0L,
    val thumbnail: String? = null,
    val key: String? = null,
    val simple_url: List<String>? = null,
    var modelDownloadUrl: String? = null,
    var isSelected: Boolean = false,
    var localPath: String = ""
) : Parcelable
