package ac.cloud.workbench.main.helper.stroage.protocol

import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.main.protocol.storage.StorageProtocol

/** The files a storage order answered with. */
data class StorageRecordsResult(val records: List<Record>)

/**
 * Sends a local storage order the way the printer takes it: printers on the legacy protocol get
 * the legacy order; the new protocol has no storage orders in this version, so a printer on it
 * gets the busy/unsupported text back through onCommandError.
 */
class StorageProtocolHelper<C>(
    private val protocol: StorageProtocol,
    private val sendLegacyCommand: (C) -> Unit,
    private val onCommandRecordsReceived: (C, StorageRecordsResult) -> Unit,
    private val onCommandDeleteReceived: (C) -> Unit,
    private val onCommandError: (C, String) -> Unit,
    private val getPrinterBusyText: () -> String
) {
    fun sendCommand(command: C, printerId: Int) {
        if (!protocol.isSupported(printerId)) {
            sendLegacyCommand(command)
            return
        }
        onCommandError(command, getPrinterBusyText())
    }
}
