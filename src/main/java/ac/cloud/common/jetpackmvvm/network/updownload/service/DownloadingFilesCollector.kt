/*
 * For each upstream value, it sets the current user's downloading rows to state -1 and saves them.
 * It then forwards Unit to the wrapped collector.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.ext.CommonExtUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:DownloadingFilesCollector
 */
class DownloadingFilesCollector(
    private val downloadingFilesCollector: FlowCollector<Unit>,
    private val service: StoreControlService
) : FlowCollector<Unit?> {
    override suspend fun emit(value: Unit?) {
        val downloadingFileList =
            UploadFileDataBase.getDataBaseDao().queryDownloadingFile(service.userId)
        if (CommonExtUtils.isNotEmptyList(downloadingFileList)) {
            downloadingFileList?.forEach {
                it.fileState = -1
            }
            UploadFileDataBase.getDataBaseDao().updateList(downloadingFileList)
        }
        // Forwarded even when no rows were found or the upstream value was null, so later steps
        // always run.
        downloadingFilesCollector.emit(Unit)
    }
}
