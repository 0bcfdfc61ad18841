package ac.cloud.workbench.main.viewmodel.storage

/**
 * A local storage order to a printer: its legacy order id ([msgType]: 103 lists the files, 104
 * deletes the file named in [payload]) and the printer it goes to.
 */
data class StorageLocalMqttCommand(
    val type: StorageLocalCommandType,
    val msgType: Int,
    val payload: String = "",
    val printerId: Int = 0,
)

enum class StorageLocalCommandType(val orderId: Int) {
    LOAD_LIST(103),
    DELETE_FILE(104)
}
