/*
 * Pairs DownloadStateFlow with DownloadStateCollector. Collecting the flow writes the new state,
 * and that one emission triggers the broadcast, the optional unlock, the map removal and the next
 * upload.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.database.UploadEntity

internal class UpdateStateAndUploadNextForDownload(
    private val uploadEntity: UploadEntity,
    private val uploadState: Int,
    private val service: StoreControlService,
    private val broadContent: String,
    private val isUnlock: Boolean,
    private val isDelete: Boolean
) {
    suspend fun save() {
        DownloadStateFlow(uploadEntity, uploadState).create()
            .collect(DownloadStateCollector(service, broadContent, uploadEntity, isUnlock, isDelete))
    }
}
