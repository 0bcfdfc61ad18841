/*
 * Passes each StorageCloudEvent it collects, via EventCollectorCoroutine's companion, to the
 * fragment's handleEvent, one at a time in emission order.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudEvent

import kotlinx.coroutines.flow.FlowCollector

class HandleEventCollector(private val fragment: StorageCloudFileFragment) : FlowCollector<StorageCloudEvent> {
    override suspend fun emit(value: StorageCloudEvent) = collectEvent(value)

    private suspend fun collectEvent(value: StorageCloudEvent) {
        EventCollectorCoroutine.delegateHandleEvent(fragment, value)
    }
}
