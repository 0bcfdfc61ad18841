/*
 * Adapts a suspend lambda to FlowCollector, forwarding each emitted value to it unchanged.
 */
package ac.cloud.common.base

import kotlinx.coroutines.flow.FlowCollector

internal class ViewLifecycleCollector<T>(
    private val collector: suspend (T) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector(value)
    }
}
