/*
 * For each upstream Unit, it sets the current user's uploading rows to state -1, calls
 * unlockStorageSpace for each one and saves the batch. It then forwards Unit downstream.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadFileDataBase
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:UploadingFilesCollector
 */
class UploadingFilesCollector(
    private val uploadingFilesCollector: FlowCollector<Unit>,
    private val service: StoreControlService
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val uploadingFileList =
            UploadFileDataBase.getDataBaseDao().queryUploadingFile(service.userId)
        if (!uploadingFileList.isNullOrEmpty()) {
            uploadingFileList.forEach {
                it.fileState = -1
                // Storage is unlocked per file, before the batch update is written.
                service.unlockStorageSpace(it, true)
            }
            UploadFileDataBase.getDataBaseDao().updateList(uploadingFileList)
        }
        // Forwarded whether or not uploading rows existed, so the chain continues past this step.
        uploadingFilesCollector.emit(Unit)
    }
}
