/*
 * Invoked with a collector, it sets the current user's waiting upload rows to state -1 and saves
 * them. It then emits 0, so the next step runs whether or not any rows were found.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.ext.CommonExtUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:CancelWaitingFilesCollector
 */
class CancelWaitingFilesCollector(private val service: StoreControlService) {
    suspend operator fun invoke(collector: FlowCollector<Int>) {
        val queryWaitingFiles =
            UploadFileDataBase.getDataBaseDao().queryWaitingFiles(service.userId)
        if (CommonExtUtils.isNotEmptyList(queryWaitingFiles)) {
            queryWaitingFiles?.forEach {
                it.fileState = -1
            }
            // Rows are changed in memory first; updateList writes the whole batch in one call.
            UploadFileDataBase.getDataBaseDao().updateList(queryWaitingFiles)
            collector.emit(0)
        } else {
            // The same 0 as the other branch, so the empty case does not halt the chain.
            collector.emit(0)
        }
    }
}
