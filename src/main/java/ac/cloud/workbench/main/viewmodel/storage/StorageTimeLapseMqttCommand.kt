package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.workbench.main.helper.stroage.mqtt.ListTarget

/** A time-lapse order to a printer: its kind, the order, the printer's key and what it names. */
data class StorageTimeLapseMqttCommand(
    val type: StorageTimeLapseCommandType,
    val payload: BaseOrderRequest,
    val topic: String,
    val target: ListTarget? = null,
    val index: Int = 0,
    val fileName: String? = null,
    val fileNames: List<String> = emptyList(),
)

enum class StorageTimeLapseCommandType { LOAD_LIST, DELETE_FILE, BATCH_DELETE, STOP_TRANSFER }
