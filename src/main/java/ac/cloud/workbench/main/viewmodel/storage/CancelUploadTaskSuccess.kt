/*
 * Asks the model's repository to cancel the upload task with taskId.
 */
package ac.cloud.workbench.main.viewmodel.storage

class CancelUploadTaskSuccess(private val model: StorageCloudViewModel, private val taskId: Int) {
    operator fun invoke() = model.cloudRepository.cancelUploadTask(taskId)
}
