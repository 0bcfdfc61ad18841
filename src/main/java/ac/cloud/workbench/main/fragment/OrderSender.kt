/*
 * Forwards each MQTT order to the fragment's sendMqttOrder, either when invoked as a function or
 * through sendOrder.
 */
package ac.cloud.workbench.main.fragment

import com.cloud.internet.factory.data.MqttOrder

class OrderSender(private val fragment: WorkbenchFDMPrinterFragment) : (MqttOrder) -> Unit {
    fun sendOrder(order: MqttOrder) {
        fragment.sendMqttOrder(order)
    }

    override fun invoke(order: MqttOrder) {
        sendOrder(order)
    }
}
