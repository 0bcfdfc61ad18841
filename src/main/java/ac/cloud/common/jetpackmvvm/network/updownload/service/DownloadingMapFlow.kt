/*
 * Adapts a Flow<Int> into a Flow<Unit?> by collecting it with DownloadingMapCollector, so each
 * value cancels all website downloads.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:DownloadingMapFlow
 */
class DownloadingMapFlow(private val flow: Flow<Int>) : Flow<Unit?> {
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        flow.collect(DownloadingMapCollector(collector))
    }
}
