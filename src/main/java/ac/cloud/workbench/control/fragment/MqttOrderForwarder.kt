/*
 * Wraps the fragment as a plain (MqttOrder) -> Unit function so the legacy protocol sends orders
 * through sendMqttOrder.
 */
package ac.cloud.workbench.control.fragment

import com.cloud.internet.factory.data.MqttOrder

/**
 * 老协议适配器的订单下发回调；内部复用 [FDMBasicControlFragment.sendMqttOrder]。
 */
class MqttOrderForwarder(
    private val fragment: FDMBasicControlFragment,
) : (MqttOrder) -> Unit {
    override fun invoke(order: MqttOrder) {
        fragment.sendMqttOrder(order)
    }
}
