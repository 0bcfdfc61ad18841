/*
 * Ignores its argument and posts an EventMessage with code 1014 carrying mEventData, but only when
 * that field is non-null. It then finishes the activity in every case.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus

class ExitAfterEventHandler(private val activity: ModelCNDetailsActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (activity.mEventData != null) {
            FlowBus.postAppKeyEvent(EventMessage(1014, activity.mEventData))
        }
        activity.finish()
    }
}
