/*
 * Collects the view model's listState and passes each value to the fragment's renderListState, via
 * RenderListStateCollector and this companion.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudListState

class ListStateCollectorCoroutine(private val fragment: StorageCloudFileFragment) {
    /**
     * Suspends until listState completes, so CreateObserverCoroutine gives it its own launch.
     */
    suspend fun invokeSuspend() {
        fragment.mViewModel.listState.collect(RenderListStateCollector(fragment))
    }

    companion object {
        fun delegateRenderListState(fragment: StorageCloudFileFragment, value: StorageCloudListState) {
            renderListState(fragment, value)
        }

        fun renderListState(fragment: StorageCloudFileFragment, value: StorageCloudListState) {
            fragment.renderListState(value)
        }
    }
}
