package ac.cloud.common.ext

import ac.cloud.common.utils.ACLogUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Whether an MQTT order is being sent; SendMqttOrderObserver clears it when a page is destroyed.
 */
var enableSending = false

/**
 *  页面销毁时恢复发送标记
 */
class SendMqttOrderObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                ACLogUtil.getLogd("SendMqttOrderExt tag recover")
                // Any observed owner's destroy resets the shared enableSending flag, whichever
                // page set it.
                enableSending = false
            }

            else -> {

            }
        }
    }
}
