/*
 * Parcelable holder whose confs_info and file_info must be passed, possibly null, while mutable
 * plater_info and project_settings default to null.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ac.cloud.common.data.response.FileInfo

@Parcelize
data class Simplify3mfBean(
    val confs_info: ConfsInfo?,
    val file_info: List<FileInfo>?,
    var plater_info: PlaterInfo? = null,
    var project_settings: ProjectSettingInfo? = null,
) : Parcelable
