/*
 * Runs the upload-side state change. UploadStateFlow writes the new state, then
 * UploadStateCollector unlocks if needed, broadcasts and dispatches the next upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity

internal class UpdateStateAndUploadNext(
    private val uploadEntity: UploadEntity,
    private val uploadState: Int,
    private val isUnlock: Boolean,
    private val service: StoreControlService,
    private val observerContent: String
) {
    suspend fun save() {
        UploadStateFlow(uploadEntity, uploadState).create()
            .collect(UploadStateCollector(isUnlock, service, uploadEntity, observerContent))
    }
}
