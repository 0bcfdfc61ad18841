/*
 * Adapts the activity's sendMqttOrder into a (MqttOrder) -> Unit function; invoking it passes the
 * order straight through.
 */
package ac.cloud.workbench.main.activity.printer

import com.cloud.internet.factory.data.MqttOrder

class MqttOrderSender(
    private val activity: MaterialsManageV2Activity
) : (MqttOrder) -> Unit {
    override fun invoke(p1: MqttOrder) {
        sendOrder(p1)
    }

    fun sendOrder(order: MqttOrder){
        activity.sendMqttOrder(order)
    }
}
