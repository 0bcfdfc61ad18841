package ac.cloud.workbench.main.helper.stroage.protocol

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.main.protocol.storage.StorageProtocol
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalMqttCommand

/** The files a storage order answered with. */
data class StorageRecordsResult(val records: List<Record>)

/**
 * Sends a local storage order the way the printer takes it: printers on the legacy protocol get
 * the legacy order; the new protocol has no storage orders in this version, so a printer on it
 * gets the busy/unsupported text back through onCommandError.
 */
class StorageProtocolHelper(
    private val protocol: StorageProtocol,
    private val sendLegacyCommand: (StorageLocalMqttCommand) -> Unit,
    private val onCommandRecordsReceived: (StorageLocalMqttCommand, StorageRecordsResult) -> Unit,
    private val onCommandDeleteReceived: (StorageLocalMqttCommand) -> Unit,
    private val onCommandError: (StorageLocalMqttCommand, String) -> Unit,
    private val getPrinterBusyText: () -> String
) {
    fun sendCommand(command: StorageLocalMqttCommand, printerId: Int) {
        if (!protocol.isSupported(printerId)) {
            sendLegacyCommand(command)
            return
        }
        onCommandError(command, getPrinterBusyText())
    }
}
