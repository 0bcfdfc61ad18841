/*
 * Sealed set of one-time effects for the cloud file detail screen: data classes carry the message,
 * file, image URL or link to act on, and data objects are bare signals with value equality.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.FileResponse

/**
 * One-time events of the cloud file detail screen.
 */
sealed class StorageCloudFileDetailEvent {
    data class ErrorMessage(val message: String) : StorageCloudFileDetailEvent()

    data class SuccessMessage(val message: String) : StorageCloudFileDetailEvent()

    data class OpenFile(val file: FileResponse) : StorageCloudFileDetailEvent()

    data class EditFile(val file: FileResponse) : StorageCloudFileDetailEvent()

    data class ItemDetails(val file: FileResponse) : StorageCloudFileDetailEvent()

    data class ThumbnailPreview(val imageUrl: String) : StorageCloudFileDetailEvent()

    /**
     * Carries the file name alongside its URL, so the share action receives both.
     */
    data class ShareLink(val fileName: String, val fileUrl: String) : StorageCloudFileDetailEvent()

    data object RenameRequested : StorageCloudFileDetailEvent()

    data object DeleteRequested : StorageCloudFileDetailEvent()

    data object ValidationPassed : StorageCloudFileDetailEvent()
}
