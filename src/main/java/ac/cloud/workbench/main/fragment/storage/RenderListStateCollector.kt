/*
 * Forwards each collected StorageCloudListState, in order, to ListStateCollectorCoroutine's
 * companion, which calls the fragment's renderListState.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudListState

import kotlinx.coroutines.flow.FlowCollector

class RenderListStateCollector(private val fragment: StorageCloudFileFragment) : FlowCollector<StorageCloudListState> {
    /**
     * Because emit runs the render directly, the collector takes no next value until
     * renderListState returns.
     */
    override suspend fun emit(value: StorageCloudListState) = collectListState(value)

    private suspend fun collectListState(value: StorageCloudListState) {
        ListStateCollectorCoroutine.delegateRenderListState(fragment, value)
    }
}
