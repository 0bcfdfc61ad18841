/*
 * Finishes a failed upload once its database update emits: it unlocks the entity's storage space,
 * empties the whole shared upload map, posts the failure event with the entity as JSON, then
 * dispatches the next upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

class UploadFailCollector(
    private val service: StoreControlService,
    private val uploadEntity: UploadEntity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        service.unlockStorageSpace(
            uploadEntity,
            true
        )
        StoreControlService.uploadPairMap.clear()
        val data = GsonUtils.toJson(uploadEntity)
        service.postAppEvent(
            "OBSERVER_STATE_UPLOAD_FAILED",
            data
        )
        service.dispatchNextUpload(false)
    }
}
