/*
 * Holds storage space display values: size texts, progress, visibility and file flags, upload task
 * count, and supported file extensions.
 */
package ac.cloud.workbench.main.data.response

import java.util.ArrayList

data class StorageCloudSpaceUiModel(
    val usedSizeText: String = "",
    val totalSizeText: String = "",
    val progress: Int = 0,
    val showSpace: Boolean = false,
    val hasFile: Boolean = true,
    val uploadTaskCount: Int = 0,
    val supportFileExtensions: ArrayList<String> = arrayListOf(),
)
