package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageCloudFileUiModel

/**
 * The file list of the open folder: a first page replaces the list, a later page appends to it.
 */
sealed class StorageCloudListState {
    object Idle : StorageCloudListState()
    object Loading : StorageCloudListState()
    object Empty : StorageCloudListState()
    data class Loaded(val items: List<StorageCloudFileUiModel>, val hasMore: Boolean) : StorageCloudListState()
    data class Appended(val items: List<StorageCloudFileUiModel>, val hasMore: Boolean) : StorageCloudListState()
    data class Error(val message: String) : StorageCloudListState()
    data class LoadMoreError(val message: String) : StorageCloudListState()
}
