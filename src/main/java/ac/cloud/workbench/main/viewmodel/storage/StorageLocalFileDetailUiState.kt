package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageLocalFileDetailUiModel

/**
 * The local file detail screen: loading the file info, ready to show, busy with a command, and the
 * page model once built.
 */
data class StorageLocalFileDetailUiState(
    val loading: Boolean = false,
    val ready: Boolean = false,
    val busy: Boolean = false,
    val model: StorageLocalFileDetailUiModel? = null,
)
