package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageCloudFileDetailPageUiModel

/**
 * The cloud file detail screen: the page, whether its slice details are loading, whether it is
 * ready to show, a message that closes the screen, and whether a delete or rename is running.
 */
data class StorageCloudFileDetailUiState(
    val page: StorageCloudFileDetailPageUiModel = StorageCloudFileDetailPageUiModel(),
    val isLoading: Boolean = false,
    val isReady: Boolean = false,
    val message: String = "",
    val isBusy: Boolean = false,
) {
    val pageModel: StorageCloudFileDetailPageUiModel get() = page
    val isPageLoading: Boolean get() = isLoading
    val hasContent: Boolean get() = isReady
    val errorMessage: String get() = message
}
