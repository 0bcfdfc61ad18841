package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudEvent

class EventCollectorCoroutine(private val fragment: StorageCloudFileFragment) {
    /**
     * Suspends for as long as events keeps emitting, so it needs its own coroutine.
     */
    suspend fun invokeSuspend() {
        fragment.mViewModel.events.collect(HandleEventCollector(fragment))
    }

    companion object {
        fun delegateHandleEvent(fragment: StorageCloudFileFragment, value: StorageCloudEvent) {
            handleEvent(fragment, value)
        }

        fun handleEvent(fragment: StorageCloudFileFragment, value: StorageCloudEvent) {
            fragment.handleEvent(value)
        }
    }
}
