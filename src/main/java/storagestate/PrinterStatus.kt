/*
 * Turns printer facts into small results: an online flag into a status, idleness and transfer
 * support into whether a download can start, and a device list into a result that also records
 * whether the list is empty.
 */
package storagestate

enum class PrinterStatus { Online, Offline }

/** Whether a download can start now. */
enum class OperationAvailability { Available, Busy, Unavailable }

class DeviceStateMapper {
    fun map(online: Boolean): PrinterStatus = if (online) PrinterStatus.Online else PrinterStatus.Offline
}

class FilterOperationHelper {
    fun check(printerIdle: Boolean, transferSupported: Boolean): OperationAvailability = when {
        // Busy is checked first, so a printer that is neither idle nor able to transfer reports
        // Busy.
        !printerIdle -> OperationAvailability.Busy
        !transferSupported -> OperationAvailability.Unavailable
        else -> OperationAvailability.Available
    }
}

class ItemListMapper {
    fun map(devices: List<ac.cloud.workbench.main.data.response.DeviceInfoResponse>): DeviceListResult =
        DeviceListResult(devices, devices.isEmpty())
}
