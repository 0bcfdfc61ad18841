/*
 * Defines a download request that pairs a file name and packet index with the cloud's transfer
 * token. Also lists the time-lapse page's one-off effects as a sealed class, where Refresh, Search
 * and DeleteSelected carry no data.
 */
package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.response.ShengwangRdtTokenBean
import ac.cloud.workbench.main.data.response.DeviceInfoResponse

/** A file to download and the transfer token the cloud gave for it. */
data class TimeLapseDownloadRequest(
    val fileName: String,
    val packetIndex: Int,
    val token: ShengwangRdtTokenBean,
)

/** One-off effects of the time-lapse page. */
sealed class StorageTimeLapseEvent {
    data class ShowToast(val message: String) : StorageTimeLapseEvent()
    /**
     * Despite its name, DeviceSelect wraps a whole download request.
     */
    data class DeviceSelect(val selectEvent: TimeLapseDownloadRequest) : StorageTimeLapseEvent()
    data class ConfirmDelete(val fileName: String) : StorageTimeLapseEvent()
    /**
     * Carries a code string, unlike the search page's message; either field may be null.
     */
    data class TransferFailed(val appUid: Int?, val code: String?) : StorageTimeLapseEvent()
    data class Playback(val device: DeviceInfoResponse, val fileName: String, val index: Int) : StorageTimeLapseEvent()
    data class Download(val fileName: String) : StorageTimeLapseEvent()
    data class DeviceFilter(val data: StorageDeviceFilter) : StorageTimeLapseEvent()
    data class Command(val command: StorageTimeLapseMqttCommand) : StorageTimeLapseEvent()
    object Refresh : StorageTimeLapseEvent()
    object Search : StorageTimeLapseEvent()
    object DeleteSelected : StorageTimeLapseEvent()
}
