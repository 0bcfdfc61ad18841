/*
 * Collection is cold: each collect call collects the upstream again with a fresh
 * UploadingFilesCollector, so nothing carries over between collections.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集上游时交给 UploadingFilesCollector 处理，对外表现为 Flow<Unit>
 */
class UnitFlow(
    private val upstream: Flow<Unit>,
    private val service: StoreControlService
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UploadingFilesCollector(collector, service))
    }
}
