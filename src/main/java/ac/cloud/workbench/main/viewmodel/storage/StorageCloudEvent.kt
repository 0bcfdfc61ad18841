/*
 * A sealed set of one-off effects that StorageCloudViewModel sends through its shared flow. Data
 * classes carry what the screen needs to show or open; objects are bare signals. The companion
 * gives other names to some of these events, and those names return the same events, not new
 * kinds.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel
import ac.cloud.workbench.main.data.response.StorageCloudMoveFolderPickerState
import ac.cloud.workbench.main.data.response.StorageCloudUploadError
import naming.FolderNameValidation

/**
 * One-off effects of the cloud storage page: toasts, dialogs and pages to open.
 */
sealed class StorageCloudEvent {
    data class ShowToast(val message: String) : StorageCloudEvent()
    data class FolderNameInvalid(val result: FolderNameValidation) : StorageCloudEvent()
    data class UploadFailed(val error: StorageCloudUploadError) : StorageCloudEvent()
    /**
     * printSelected sends fromSelect false with the state's machine type.
     */
    data class OpenPrint(val file: FileResponse, val fromSelect: Boolean, val machineType: Int) : StorageCloudEvent()
    object ShowCreateActions : StorageCloudEvent()
    object ShowCreateFolder : StorageCloudEvent()
    object ShowCreateMoveFolder : StorageCloudEvent()
    data class ShowRename(val item: StorageCloudFileUiModel) : StorageCloudEvent()
    /**
     * itemCount is the number of selected entries when the picker opens.
     */
    data class ShowMoveFolder(val pickerState: StorageCloudMoveFolderPickerState, val itemCount: Int) : StorageCloudEvent()
    object RequestStoragePermission : StorageCloudEvent()
    object PickUploadFile : StorageCloudEvent()
    object StorageFull : StorageCloudEvent()
    object DeleteSuccess : StorageCloudEvent()
    object FolderCreated : StorageCloudEvent()
    object RenameSuccess : StorageCloudEvent()
    object MoveSuccess : StorageCloudEvent()
    object FolderDepthLimit : StorageCloudEvent()
    data class Status(val state: ac.cloud.common.protocol.event.PrinterProtocolEvent) : StorageCloudEvent()

    /**
     * The other spellings the view model's helpers use for the same events.
     */
    companion object {
        /**
         * Returns the RenameSuccess object itself, so a check against either name matches.
         */
        val RenameSucceeded: StorageCloudEvent get() = RenameSuccess
        /**
         * Done is DeleteSuccess itself, not a separate event.
         */
        val Done: StorageCloudEvent get() = DeleteSuccess
        /**
         * The overload is chosen by the argument's type: a message becomes ShowToast.
         */
        fun ShowError(message: String): StorageCloudEvent = ShowToast(message)
        /**
         * An upload error becomes UploadFailed.
         */
        fun ShowError(error: StorageCloudUploadError): StorageCloudEvent = UploadFailed(error)
        fun ErrorMessage(message: String): StorageCloudEvent = ShowToast(message)
    }
}
