/*
 * Fetches a transfer token for one packet of a time-lapse file and turns the result into a
 * view-model event. The device's protocol flag in PrinterDetailsMemoryCache picks which repository
 * call runs. A token yields a DeviceSelect event carrying a TimeLapseDownloadRequest, and a null
 * token yields a retry toast.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.uikit.ext.string as stringOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.DeviceInfoResponse

/**
 * Requests the transfer token for the file and emits the outcome as an event.
 */
suspend fun StorageTimeLapseViewModel.downloadFile(
    device: DeviceInfoResponse,
    fileName: String,
    packetIndex: Int
) {
    runCatching {
        if (PrinterDetailsMemoryCache.isNewMqttProtocol(device.id)) {
            repository.getRdtTokenByNewProtocol(device, fileName, packetIndex)
        } else {
            repository.getRdtToken(device, fileName, packetIndex)
        }
    }.onSuccess { tokenBean ->
        if (tokenBean == null) {
            eventFlow.emit(
                StorageTimeLapseEvent.ShowToast(
                    stringOf(
                        R.string.main_printer_download_file_failed_to_retry
                    )
                )
            )
        } else {
            eventFlow.emit(
                StorageTimeLapseEvent.DeviceSelect(
                    TimeLapseDownloadRequest(
                        fileName,
                        packetIndex,
                        tokenBean
                    )
                )
            )
        }
    }.onFailure {
        // Any exception thrown by either repository call ends here, and its message is shown, or
        // the retry text when the message is null.
        eventFlow.emit(
            StorageTimeLapseEvent.ShowToast(
                it.message ?: stringOf(
                    R.string.main_printer_download_file_failed_to_retry
                )
            )
        )
    }
}
