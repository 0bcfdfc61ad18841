/*
 * Wraps an upstream Flow<Unit> so each value passes through ResetTimersCollector, which resets
 * timers and task maps before the value reaches the given collector.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:ResetTimersFlow
 * 描述 : 重置定时
 */
class ResetTimersFlow(private val flow: Flow<Unit>, private val service: StoreControlService) :
    Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ResetTimersCollector(collector, service))
    }
}
