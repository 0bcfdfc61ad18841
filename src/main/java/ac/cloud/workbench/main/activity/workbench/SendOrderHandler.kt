/*
 * Wraps DeviceSettingActivity.sendMqttOrder as a function value, passing each MqttOrder straight
 * to the activity unchanged.
 */
package ac.cloud.workbench.main.activity.workbench

import com.cloud.internet.factory.data.MqttOrder

internal class SendOrderHandler(
    private val activity: DeviceSettingActivity,
) : (MqttOrder) -> Unit {
    override fun invoke(order: MqttOrder) {
        activity.sendMqttOrder(order)
    }
}
