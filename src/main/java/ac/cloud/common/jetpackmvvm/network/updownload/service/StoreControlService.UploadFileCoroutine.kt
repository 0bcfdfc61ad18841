/*
 * Persists an upload record and then, in the same coroutine, passes the update result to
 * UploadFailureCollector. The failure event and the next dispatch therefore happen only after the
 * write has returned.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import kotlinx.coroutines.flow.flow

/**
 * 更新数据库中的上传记录，并将结果交给 [UploadFailureCollector] 处理
 * @param uploadEntity 要更新的上传记录
 */
 suspend fun StoreControlService.uploadFileCoroutine(uploadEntity: UploadEntity){
    flow {
        emit(UploadFileDataBase.getDataBaseDao().update(uploadEntity))
    }.collect(UploadFailureCollector(this, uploadEntity))
}
