/*
 * Stops and nulls both service timers, empties the shared download and upload task maps, and
 * cancels transfer tasks. It then forwards Unit downstream.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:ResetTimersCollector
 * 描述 : 重置定时
 */
class ResetTimersCollector(
    private val resetTimersCollector: FlowCollector<Unit>,
    private val service: StoreControlService
) : FlowCollector<Unit> {
    override suspend fun emit(it: Unit) {
        service.progressTimer?.cancel()
        service.progressTimer = null
        service.uploadTimer?.cancel()
        service.uploadTimer = null
        StoreControlService.downloadTripleMap.clear()
        StoreControlService.uploadPairMap.clear()
        // 取消了传输任务
        service.cancelTransferTasks()
        // Emitted only after all state is reset, so the next step never sees running timers or
        // tracked tasks.
        resetTimersCollector.emit(Unit)
    }
}
