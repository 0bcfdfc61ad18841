/*
 * Wraps an upstream Flow<Unit?> so that every collected value passes through
 * DownloadingFilesCollector, which updates downloading rows before passing Unit on.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:DownloadingFilesFlow
 */
class DownloadingFilesFlow(
    private val flow: Flow<Unit?>,
    private val service: StoreControlService
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(DownloadingFilesCollector(collector, service))
    }
}
