package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs

/**
 * One-off effects of the local storage page: toasts, orders to send, dialogs and pages to open.
 */
sealed class StorageLocalEvent {
    data class ShowToast(val message: String) : StorageLocalEvent()
    data class ShowToastRes(val resId: Int) : StorageLocalEvent()
    data class SendCommand(val command: StorageLocalMqttCommand) : StorageLocalEvent()
    /** A folder of the printer, opened on its own page. */
    data class OpenPreview(val file: StorageLocalFolderArgs) : StorageLocalEvent()
    data class OpenFile(val file: StorageLocalFileDetailArgs) : StorageLocalEvent()
    data class ShowDetail(val file: StorageLocalFileDetailArgs) : StorageLocalEvent()
    data class ConfirmDeleteFile(val fileName: String) : StorageLocalEvent()
    data class ShowDeviceFilter(val data: StorageDeviceFilter) : StorageLocalEvent()
    object OpenSearch : StorageLocalEvent()
    object ConfirmBatchDelete : StorageLocalEvent()
}

/** The printers of the device filter and the one selected. */
data class StorageDeviceFilter(val devices: List<DeviceInfoResponse>, val selected: DeviceInfoResponse?)
