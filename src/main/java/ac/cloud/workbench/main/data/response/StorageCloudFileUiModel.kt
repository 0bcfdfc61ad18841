/*
 * Carries one cloud file or folder row already formatted for display (text, tag, badge flags,
 * preview type and thumbnail), kept alongside its source FileResponse.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.response.FileResponse

data class StorageCloudFileUiModel(
    val id: Int,
    val entryId: StorageCloudEntryId,
    val isFolder: Boolean,
    val displayName: String,
    val sizeText: String,
    val timeText: String,
    val tag: StorageCloudFileTag,
    val showSupport3d: Boolean,
    val showMultiColor: Boolean,
    val showSliceFlag: Boolean,
    val previewType: StorageCloudPreviewType,
    val thumbnail: String,
    val rawItem: FileResponse
)
