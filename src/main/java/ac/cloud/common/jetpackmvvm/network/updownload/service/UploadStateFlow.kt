/*
 * Cold flow that, when collected, sets the entity's file state, updates it in the database and
 * emits the update result to its collector, such as UploadStateCollector.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class UploadStateFlow(
    private val uploadEntity: UploadEntity,
    private val uploadState: Int
) {
    fun create(): Flow<Int> = flow {
        uploadEntity.fileState = uploadState
        val update = UploadFileDataBase.getDataBaseDao().update(uploadEntity)
        emit(update)
    }
}
