package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import ac.cloud.workbench.main.data.response.StorageToolbarUiModel
import ac.cloud.workbench.main.helper.stroage.mqtt.MqttDeviceInfo

/** One-off effects of the local folder page. */
sealed class StorageEvent {
    data class ShowMessage(val value: Int) : StorageEvent()
    data class Error(val message: String) : StorageEvent()
    data class Command(val command: StorageCommand) : StorageEvent()
    data class FileTouch(val fileName: String, val x: Float, val y: Float) : StorageEvent()
    data class OpenFileDetail(val args: StorageLocalFileDetailArgs) : StorageEvent()
    data class OpenFolder(val args: StorageLocalFolderArgs) : StorageEvent()
    data class OpenExternal(val args: StorageLocalFileDetailArgs) : StorageEvent()
    data class ConfirmDelete(val fileName: String) : StorageEvent()
    object ConfirmBatchDelete : StorageEvent()
    object InvalidArgs : StorageEvent()
}

/** The folder page's selection, its printer and the status line; [toolbar] is what the toolbar shows of it. */
data class ViewState(
    val selectMode: Boolean = false,
    val selectedKeys: Set<String> = emptySet(),
    val visibleCount: Int = 0,
    val totalCount: Int = 0,
    val isLoaded: Boolean = false,
    val hasDevice: Boolean = false,
    val isDeviceReady: Boolean = false,
    val statusText: String = "",
) {
    val toolbar: StorageToolbarUiModel
        get() = StorageToolbarUiModel(
            showEditBar = selectMode,
            showEditButton = isLoaded && hasDevice && totalCount > 0,
            selectedCount = selectedKeys.size,
            selectableCount = totalCount,
            selectAllChecked = totalCount > 0 && selectedKeys.size == totalCount,
            deleteEnabled = selectedKeys.isNotEmpty(),
            deleteTextColorRes = if (selectedKeys.isNotEmpty()) R.color.color_0075ff else R.color.color_909399,
        )
}

/** A folder order: its kind, the built order, the printer it goes to and the file names it names. */
data class StorageCommand(
    val type: StorageLocalCommandType,
    val request: BaseOrderRequest,
    val target: MqttDeviceInfo? = null,
    val keys: List<String> = emptyList(),
)
