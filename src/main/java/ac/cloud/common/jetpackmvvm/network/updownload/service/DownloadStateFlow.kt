/*
 * Builds a cold flow that, once collected, sets the entity's state, writes it through the DAO and
 * emits the update result.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.utils.ACLogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DownloadStateFlow(
    private val uploadEntity: UploadEntity,
    private val uploadState: Int
) {
    /**
     * Nothing runs until the flow is collected, so each collect call repeats the state write.
     */
    fun create(): Flow<Int> = flow {
        uploadEntity.fileState = uploadState
        val update = UploadFileDataBase.getDataBaseDao().update(uploadEntity)
        ACLogUtil.getLogd("下载:updateStateAndUploadNextFromDownload:更新数据库")
        emit(update)
    }
}
