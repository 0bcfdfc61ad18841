/*
 * Handles one upload's failure after its database update has been emitted, and ignores the emitted
 * row count. It posts the record as JSON in a failure event and releases its space lock. It then
 * removes the record's download entry and dispatches the next upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 继承 FlowCollector，数据库更新后通知上传失败，并继续上传下一个文件。
 */
class UploadFailureCollector(
    private val service: StoreControlService,
    private val uploadEntity: UploadEntity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val uploadJson = GsonUtils.toJson(uploadEntity)
        service.postAppEvent("OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED", uploadJson)
        service.unlockSpaceIfLockedCall(uploadEntity, false)
        StoreControlService.downloadTripleMap.remove(uploadEntity.downloadId)
        service.dispatchNextUpload(true)
    }
}
