/*
 * Reacts to UploadStateFlow's update result. It may release locked space, then clears the shared
 * upload map, broadcasts the entity and dispatches the next upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class UploadStateCollector(
    private val isUnlock: Boolean,
    private val service: StoreControlService,
    private val uploadEntity: UploadEntity,
    private val observerContent: String
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (isUnlock) {
            service.unlockStorageSpace(uploadEntity, false)
        }
        // The whole shared map is cleared, not only this entity's entry.
        StoreControlService.uploadPairMap.clear()
        val json = GsonUtils.toJson(uploadEntity)
        service.postAppEvent(observerContent, json)
        service.dispatchNextUpload(false)
    }
}
