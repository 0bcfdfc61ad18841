package storagestate

import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.viewmodel.storage.StorageDeviceFilter

/**
 * Keeps the user's printers and picks the one a storage page shows (by its key, else the first).
 */
class DeviceSelectionManager {

    private var devices: List<DeviceInfoResponse> = emptyList()

    fun selectPreferred(state: DeviceSelectionState, devices: List<DeviceInfoResponse>, preferredKey: String?): DeviceSelectionResult {
        this.devices = devices
        val device = devices.firstOrNull { it.key == preferredKey } ?: devices.firstOrNull()
        return result(device?.key ?: state.filterKey, device)
    }

    /** The pick of [device] when it is one of the printers, else null. */
    fun find(state: DeviceSelectionState, device: DeviceInfoResponse): DeviceSelectionResult? {
        val found = devices.firstOrNull { it.id == device.id } ?: return null
        return result(found.key, found)
    }

    /** The pick of the printer with [key]; an unknown key keeps the current printer. */
    fun select(state: DeviceSelectionState, key: String?, mode: String?): DeviceSelectionResult {
        val device = devices.firstOrNull { it.key == key } ?: state.device
        return result(device?.key, device)
    }

    /** Takes a new list of printers; the shown printer stays when it is still in it. */
    fun update(state: DeviceSelectionState, devices: List<DeviceInfoResponse>): DeviceSelectionResult {
        this.devices = devices
        val device = devices.firstOrNull { it.id == state.device?.id } ?: devices.firstOrNull()
        return result(device?.key, device)
    }

    fun buildPopupState(state: DeviceSelectionState): StorageDeviceFilter? {
        if (devices.isEmpty()) return null
        return StorageDeviceFilter(devices, state.device)
    }

    private fun result(filterKey: String?, device: DeviceInfoResponse?): DeviceSelectionResult {
        val online = device?.device_status == 1
        return DeviceSelectionResult(
            filterKey,
            device,
            DeviceCapabilities(
                online = online,
                selectionSupported = device != null,
                printerIdle = device?.ready_status == 1,
                transferSupported = device != null && PrinterFeaturesUtils.rdtSupport(device.id),
                searchEnabled = device != null,
            )
        )
    }
}
