/*
 * Cleans up after a failed download-to-upload transfer once its database update emits: it posts
 * the failure event, unlocks the entity's space and frees its download-map slot.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.jetpackmvvm.network.updownload.DownloadFileUploadStatusBean
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

class DownloadFailCollector(
    private val service: StoreControlService,
    private val triple: Triple<Long, UploadEntity, DownloadFileUploadStatusBean>
) : FlowCollector<Int> {
    /**
     * The emitted value is unused; only its arrival starts the cleanup, which ends by dispatching
     * the next upload.
     */
    override suspend fun emit(value: Int) {
        service.postAppEvent(
            "OBSERVER_STATE_DOWNLOAD_UPLOAD_FAILED",
            GsonUtils.toJson(triple.second)
        )
        service.unlockSpaceIfLockedCall(triple.second, true)
        StoreControlService.downloadTripleMap.remove(triple.first)
        service.dispatchNextUpload(true)
    }
}
