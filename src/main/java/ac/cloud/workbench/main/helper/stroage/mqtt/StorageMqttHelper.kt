package ac.cloud.workbench.main.helper.stroage.mqtt

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFileOrderRequest
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.workbench.main.viewmodel.storage.StorageLocalMqttCommand

/**
 * Sends the legacy storage orders of a page through its sendMqttOrder: an order id, and the file
 * it names when there is one. A failed call or a printer that does not answer in time reports the
 * order back through onError.
 */
class StorageMqttHelper(
    private val sendMqttOrder: (SendMqttOrderParamBean) -> Unit,
    private val getPrinterBusyText: () -> String
) {
    fun send(
        command: StorageLocalMqttCommand,
        msgType: Int,
        payload: String,
        onError: (StorageLocalMqttCommand, String) -> Unit
    ) {
        val request = if (payload.isEmpty()) {
            BaseOrderRequest()
        } else {
            SendPrinterLocalFileOrderRequest().apply {
                data = SendPrinterLocalFileOrderRequest.LocalFile().apply { filename = payload }
            }
        }
        request.order_id = msgType
        request.printer_id = command.printerId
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
