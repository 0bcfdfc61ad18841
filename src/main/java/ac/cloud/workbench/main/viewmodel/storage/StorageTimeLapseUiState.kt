/*
 * Keeps the time-lapse page's state as one immutable value, changed through copy. The toolbar is
 * derived afresh on every read from the flags and counts. For example, with selectionSupported and
 * online, totalCount 3 and selectedCount 3, the edit button shows and select-all is checked. With
 * selectedCount 0, delete is disabled, and with totalCount 0 the edit button shows only in
 * selection mode.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel
import storagestate.DeviceSelectionState

/** The time-lapse page: its printer, what the printer can do, the search keyword and the selection. */
data class StorageTimeLapseUiState(
    val devices: List<DeviceInfoResponse> = emptyList(),
    val deviceSelection: DeviceSelectionState = DeviceSelectionState(),
    val selectionSupported: Boolean = false,
    val printerIdle: Boolean = false,
    val online: Boolean = false,
    val transferSupported: Boolean = false,
    val searchEnabled: Boolean = false,
    val keyword: String = "",
    val listLoaded: Boolean = false,
    val selectionMode: Boolean = false,
    val selectedCount: Int = 0,
    val totalCount: Int = 0,
    val selectedFileNames: Set<String> = emptySet(),
    val statusText: String = "",
) {
    /**
     * Read through deviceSelection on each access, so there is no second device field to keep in
     * step.
     */
    val device: DeviceInfoResponse? get() = deviceSelection.device

    /** What the page's toolbar and edit bar show for this state. */
    val toolbar: StorageToolbarUiModel
        get() = StorageToolbarUiModel(
            showEditBar = selectionMode,
            showSearch = searchEnabled,
            showEditButton = selectionMode || (selectionSupported && online && totalCount > 0),
            selectedCount = selectedCount,
            selectableCount = totalCount,
            selectAllChecked = totalCount > 0 && selectedCount == totalCount,
            deleteEnabled = selectedCount > 0,
            deviceName = device?.name,
        )
}
