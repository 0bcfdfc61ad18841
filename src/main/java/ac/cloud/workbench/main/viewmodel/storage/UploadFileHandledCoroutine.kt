/*
 * Reacts to an upload outcome: success refreshes the upload tasks with triggerUpload set, then the
 * cloud metadata; a failure emits either StorageFull or a ShowError event carrying the error.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageCloudUploadError
import ac.cloud.workbench.main.data.response.StorageCloudUploadResult

class UploadFileHandledCoroutine(private val result: StorageCloudUploadResult, private val model: StorageCloudViewModel) {
    suspend operator fun invoke() {
        when (result) {
            StorageCloudUploadResult.Success -> {
                model.refreshUploadTasks(triggerUpload = true)
                model.refreshCloudMeta()
            }
            is StorageCloudUploadResult.Failed -> when (result.error) {
                // A full-storage failure gets its own event, so it is not shown as a generic
                // error.
                StorageCloudUploadError.StorageFull -> effectChannelOf(model).emit(StorageCloudEvent.StorageFull)
                else -> effectChannelOf(model).emit(StorageCloudEvent.ShowError(result.error))
            }
            else -> { }
        }
    }
}
