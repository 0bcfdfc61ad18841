/*
 * Holds display state for one upload row: a numeric progress next to ready-made size and progress
 * text.
 */
package ac.cloud.workbench.main.data.response

data class StorageCloudUploadTaskUiModel(
    val id: Int,
    val fileName: String,
    val sizeText: String,
    val progress: Int,
    val progressText: String,
    val thumbnailUrl: String,
    val isUploading: Boolean
)
