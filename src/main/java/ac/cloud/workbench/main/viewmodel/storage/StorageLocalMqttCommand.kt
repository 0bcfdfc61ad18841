package ac.cloud.workbench.main.viewmodel.storage

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants

/**
 * A local storage order to a printer: its legacy order id ([msgType]), the files it names
 * ([payload]) and the printer it goes to.
 */
data class StorageLocalMqttCommand(
    val type: StorageLocalCommandType,
    val msgType: Int,
    val payload: List<String> = emptyList(),
    val printerId: Int = 0,
)

enum class StorageLocalCommandType(val orderId: Int) {
    LOAD_LIST(MQTTConstants.COMMAND_ID_LOCAL),
    DELETE_FILE(MQTTConstants.COMMAND_ID_LOCAL_DELETE),
    BATCH_DELETE(MQTTConstants.COMMAND_ID_LOCAL_FILE_BATCH_DELETE)
}
