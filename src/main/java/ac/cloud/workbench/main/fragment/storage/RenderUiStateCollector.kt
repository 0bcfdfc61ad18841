/*
 * Forwards each collected StorageCloudUiState to UiStateCollectorCoroutine's companion, which
 * calls the fragment's renderUiState.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudUiState

import kotlinx.coroutines.flow.FlowCollector

class RenderUiStateCollector(private val fragment: StorageCloudFileFragment) : FlowCollector<StorageCloudUiState> {
    /**
     * No next value is taken before renderUiState returns.
     */
    override suspend fun emit(value: StorageCloudUiState) = collectUiState(value)

    private suspend fun collectUiState(value: StorageCloudUiState) {
        UiStateCollectorCoroutine.delegateRenderUiState(fragment, value)
    }
}
