/*
 * Collects the view model's uiState and passes each value to the fragment's renderUiState through
 * RenderUiStateCollector and this companion.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.viewmodel.storage.StorageCloudUiState

class UiStateCollectorCoroutine(private val fragment: StorageCloudFileFragment) {
    /**
     * Reads mViewModel when called, and suspends until uiState completes.
     */
    suspend fun invokeSuspend() {
        fragment.mViewModel.uiState.collect(RenderUiStateCollector(fragment))
    }

    companion object {
        fun delegateRenderUiState(fragment: StorageCloudFileFragment, value: StorageCloudUiState) {
            renderUiState(fragment, value)
        }

        fun renderUiState(fragment: StorageCloudFileFragment, value: StorageCloudUiState) {
            fragment.renderUiState(value)
        }
    }
}
