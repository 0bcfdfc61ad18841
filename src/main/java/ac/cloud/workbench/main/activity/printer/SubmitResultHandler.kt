/*
 * Handles a submit response. On success it posts event 1020 on the app bus, resubscribes the
 * activity's topics and closes the screen. Otherwise it toasts the server message.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus

class SubmitResultHandler(private val activity: FDMPrinterDetailsActivity) : (ApiResponse<Any>) -> Unit {
    override fun invoke(it: ApiResponse<Any>) {
        if (it.isSuccess) {
            FlowBus.postAppKeyEvent(EventMessage(1020))
            activity.subscribeTopics()
            activity.finish()
        } else {
            CommonExtUtils.showToast(it.msg)
        }
    }
}
