/*
 * Collects the flow, handing each emitted value to the given suspend collector in order.
 */
package ac.cloud.common.base

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectWithViewLifecycle(
    collector: suspend (T) -> Unit,
) {
    collect(ViewLifecycleCollector(collector))
}
