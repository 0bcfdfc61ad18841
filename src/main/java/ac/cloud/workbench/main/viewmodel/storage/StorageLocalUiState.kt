package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel

/**
 * The printers the local storage page can show, the one shown, and the toolbar.
 */
data class StorageLocalUiState(
    val devices: List<DeviceInfoResponse> = emptyList(),
    val selectedDevice: DeviceInfoResponse? = null,
    val isDeviceReady: Boolean = false,
    val isEditing: Boolean = false,
    val toolbar: StorageToolbarUiModel = StorageToolbarUiModel(),
)
