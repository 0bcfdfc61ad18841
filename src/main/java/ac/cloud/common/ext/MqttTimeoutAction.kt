/*
 * Default timeout handler that toasts text built from a string resource.
 */
package ac.cloud.common.ext

import ac.cloud.common.R

object MqttTimeoutAction : () -> Unit {
    override fun invoke() {
        showToast(R.string.receive_mqtt_msg_time_out_retry.formatString())
    }
}
