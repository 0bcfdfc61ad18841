package files

import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.main.activity.storage.StorageLocalFileDetailActivity

/**
 * Prints a file of the printer's local storage from its detail page: order 1 with the file's path,
 * file type 1 (local storage), to the page's printer.
 */
class FileHelper {
    fun handle(activity: StorageLocalFileDetailActivity, path: String) {
        val request = SendPrinterLocalFilePrintingRequest().apply {
            printer_id = activity.detailArgs?.printerId ?: 0
            order_id = MQTTConstants.ORDER_ID_START
            data = SendPrinterLocalFilePrintingRequest.LocalFile().apply {
                filename = path
                filetype = 1
            }
        }
        activity.sendMqttOrder(SendMqttOrderParamBean().apply { requestBean = request })
    }
}
