package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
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
    val device: DeviceInfoResponse? get() = deviceSelection.device
}
