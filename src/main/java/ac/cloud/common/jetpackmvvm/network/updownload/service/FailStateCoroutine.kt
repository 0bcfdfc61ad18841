/*
 * Saves a failed upload entity to the database, then passes the update result to
 * UploadFailCollector, which unlocks space and dispatches the next upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import kotlinx.coroutines.flow.flow

suspend fun StoreControlService.failState(uploadEntity: UploadEntity) {
    flow {
        UploadFileDataBase.getDataBaseDao().update(uploadEntity).also {
            emit(it)
        }
    }.collect(UploadFailCollector(this, uploadEntity))
}
