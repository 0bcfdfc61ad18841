/*
 * Holds the one state that a printer's local file list is in. Only Content carries items and only
 * Error carries a message, so the other five states are plain objects.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageFileUiModel

/**
 * The file list of a printer's local storage.
 */
sealed class StorageLocalListState {
    object Idle : StorageLocalListState()
    object Loading : StorageLocalListState()
    object Empty : StorageLocalListState()
    object Unsupported : StorageLocalListState()
    object Offline : StorageLocalListState()
    data class Content(val items: List<StorageFileUiModel>) : StorageLocalListState()
    data class Error(val message: String) : StorageLocalListState()
}
