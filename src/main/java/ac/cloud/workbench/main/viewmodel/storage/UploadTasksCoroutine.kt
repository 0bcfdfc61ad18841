/*
 * Returns the upload task list from the model's repository; exceptions propagate uncaught.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.data.database.UploadEntity

class UploadTasksCoroutine(private val model: StorageCloudViewModel) {
    suspend operator fun invoke(): List<UploadEntity> = model.cloudRepository.getUploadTasks()
}
