package ac.cloud.workbench.main.helper.stroage.mqtt

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.request.BatchDeleteFiles
import ac.cloud.publicbean.main.data.request.SendPrinterLocalFileBatchDeleteCommandRequest
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalMqttCommand

/**
 * Sends the legacy storage orders of a page through its sendMqttOrder. A failed call or a printer
 * that does not answer in time reports the command back through onError.
 */
class StorageMqttHelper(
    private val sendMqttOrder: (SendMqttOrderParamBean) -> Unit,
    private val getPrinterBusyText: () -> String
) {
    /** A local list order (no files), a batch delete (1240) or a single-file order of [msgType]. */
    fun send(
        command: StorageLocalMqttCommand,
        msgType: Int,
        payload: List<String>,
        onError: (StorageLocalMqttCommand, String) -> Unit
    ) {
        val request = when {
            payload.isEmpty() -> BaseOrderRequest()
            msgType == MQTTConstants.COMMAND_ID_LOCAL_FILE_BATCH_DELETE -> SendPrinterLocalFileBatchDeleteCommandRequest().apply {
                data = SendPrinterLocalFileBatchDeleteCommandRequest.LocalFile().apply {
                    files = payload.map { BatchDeleteFiles(filename = it) }
                }
            }
            else -> SendPrinterLocalFileOrderRequest().apply {
                data = SendPrinterLocalFileOrderRequest.LocalFile().apply { filename = payload.first() }
            }
        }
        request.order_id = msgType
        request.printer_id = command.printerId
        post(command, request, onError)
    }

    /**
     * Sends [request] for [command]. Without a device (the page has no valid one) there is nothing to
     * send it to, and the command fails with the busy text.
     */
    fun <C> execute(command: C, request: BaseOrderRequest, target: MqttDeviceInfo?, onError: (C, String) -> Unit) {
        if (target == null) {
            onError(command, getPrinterBusyText())
            return
        }
        post(command, request, onError)
    }

    private fun <C> post(command: C, request: BaseOrderRequest, onError: (C, String) -> Unit) {
        sendMqttOrder(
            SendMqttOrderParamBean().apply {
                requestBean = request
                isShowDialog = false
                sendCommandApiCallErrorCallBack = { _, message -> onError(command, message.ifBlank { getPrinterBusyText() }) }
                mqttCountDownFinishCallBack = { onError(command, getPrinterBusyText()) }
            }
        )
    }
}
