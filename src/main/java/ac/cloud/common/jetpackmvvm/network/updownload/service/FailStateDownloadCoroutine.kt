/*
 * Download counterpart of failState: writes the triple's entity inside a cold flow and collects it
 * with DownloadFailCollector, so cleanup runs only after the update returns.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import kotlinx.coroutines.flow.flow

suspend fun StoreControlService.failStateDownload(triple: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>) {
    flow {
        UploadFileDataBase.getDataBaseDao().update(triple.second).also {
            emit(it)
        }
    }.collect(DownloadFailCollector(this, triple))
}
