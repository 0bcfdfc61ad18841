/*
 * Wraps one database query for the current user's next upload record in a cold flow, which emits
 * the query result, including null, once per collection.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 从数据库里面获取需要上传的文件
 *
 */
suspend fun StoreControlService.nextUploadFileFlow(): Flow<UploadEntity?> {
    return flow {
        emit(UploadFileDataBase.getDataBaseDao().queryNextUploadFile(userId))
    }
}
