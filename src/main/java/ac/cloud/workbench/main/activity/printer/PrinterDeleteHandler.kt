/*
 * Handles a printer delete response: on success it posts an app event, resubscribes MQTT topics
 * and closes the activity, and otherwise it toasts the response message.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus

internal class PrinterDeleteHandler(private val activity: LCDPrinterDetailsActivity) :
    (ApiResponse<Any?>) -> Unit {
    override fun invoke(it: ApiResponse<Any?>) {
        if (it.isSuccess) {
            FlowBus.postAppKeyEvent(EventMessage(1020))
            activity.subscribeMqttTopics()
            activity.finish()
        } else showToast(it.msg)
    }
}
