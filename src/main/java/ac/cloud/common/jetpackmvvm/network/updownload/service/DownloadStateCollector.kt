/*
 * Reacts to the database update that DownloadStateFlow emits. It broadcasts the entity as JSON,
 * may release its locked space, drops its download entry and then starts the next upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.utils.ACLogUtil
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateCollector(
    private val service: StoreControlService,
    private val broadContent: String,
    private val uploadEntity: UploadEntity,
    private val isUnlock: Boolean,
    private val isDelete: Boolean
) : FlowCollector<Int> {
    /**
     * The emitted update result is never read, and each emission runs these steps in this order.
     */
    override suspend fun emit(value: Int) {
        val json = GsonUtils.toJson(uploadEntity)
        service.postAppEvent(broadContent, json)
        ACLogUtil.getLogd("下载:updateStateAndUploadNextFromDownload:发送广播,移除集合,开始上传下一条")
        if (isUnlock) {
            service.unlockSpaceIfLockedCall(uploadEntity, isDelete)
        }
        StoreControlService.downloadTripleMap.remove(uploadEntity.downloadId)
        service.dispatchNextUpload(true)
    }
}
