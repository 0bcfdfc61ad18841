package ac.cloud.workbench.main.helper.stroage.protocol

import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import ac.cloud.workbench.main.protocol.storage.StorageProtocol
import ac.cloud.workbench.main.viewmodel.storage.StorageTimeLapseMqttCommand

/** The time-lapse videos an order answered with. */
data class StorageVideoListResult(val data: List<VideoRecord>)

/**
 * Sends a time-lapse order the way the printer takes it: printers on the legacy protocol get the
 * legacy order; the new protocol has no storage orders in this version (as for StorageProtocolHelper),
 * so a printer on it gets the unsupported text back through onCommandError.
 */
class StorageCommandSender(
    private val protocol: StorageProtocol,
    private val sendLegacyMqtt: (StorageTimeLapseMqttCommand) -> Unit,
    private val onVideoListLoaded: (StorageTimeLapseMqttCommand, StorageVideoListResult) -> Unit,
    private val onCommandSuccess: (StorageTimeLapseMqttCommand) -> Unit,
    private val onCommandError: (StorageTimeLapseMqttCommand, String) -> Unit,
    private val getFeatureUnsupportedTip: () -> String
) {
    fun send(command: StorageTimeLapseMqttCommand, printerId: Int) {
        if (!protocol.isSupported(printerId)) {
            sendLegacyMqtt(command)
            return
        }
        onCommandError(command, getFeatureUnsupportedTip())
    }
}
