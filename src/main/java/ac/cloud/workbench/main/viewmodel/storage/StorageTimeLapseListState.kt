/*
 * Each case is one view of the time-lapse list; only Content holds items and only Error holds a
 * message.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.StorageTimeLapseUiModel

/** What the time-lapse list shows. */
sealed class StorageTimeLapseListState {
    object Loading : StorageTimeLapseListState()
    object Empty : StorageTimeLapseListState()
    object NoDevice : StorageTimeLapseListState()
    object Offline : StorageTimeLapseListState()
    data class Content(val items: List<StorageTimeLapseUiModel>) : StorageTimeLapseListState()
    data class Error(val message: String) : StorageTimeLapseListState()
}
