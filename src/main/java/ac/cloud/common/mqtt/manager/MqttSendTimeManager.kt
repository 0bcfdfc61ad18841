/*
 * Keeps one process-wide countdown that runs a timeout callback for the most recently started MQTT
 * message key. Starting a countdown cancels the earlier one and replaces its key. Finishing,
 * cancelling, or destroying the activity that started it resets the timer to null and the key to
 * -1. Callers holding an older key cannot stop a newer countdown.
 */
package ac.cloud.common.mqtt.manager

import ac.cloud.common.jetpackmvvm.base.activity.BaseVmVbActivity
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.TimeoutUtils
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

var countDownTimer: CountDownTimer? = null
/**
 * -1 means no countdown is pending. With key -1 while idle, cancelMqttMsgCountDownByKey matches,
 * but cancelling does nothing because the timer is null.
 */
private var messageKey = -1
fun clearCountDown() {
    cancelMqttMsgCountDown()

}

fun cancelMqttMsgCountDown() {
    // The null check turns repeated cancels into no-ops, so the key is logged and reset only once.
    if (countDownTimer != null) {
        countDownTimer?.cancel()
        countDownTimer = null
        ACLogUtil.getLogd("MqttSendTimeManager cancelMqttMsgCountDown success key: $messageKey")
        messageKey = -1
    }
}

fun cancelMqttMsgCountDownByKey(key: Int) {
    // For example, a countdown started with key 5 keeps running when a reply for key 3 arrives,
    // because 3 != 5.
    if (key == messageKey) {
        cancelMqttMsgCountDown()
    }
}

fun getMessageKey(): Int {
    return messageKey
}
fun BaseVmVbActivity<*, *>.startMqttMsgCountDown(key: Int,timeoutType:Int, callback:(() -> Unit)?) {
    countDownTimer?.cancel()
    messageKey = key
    ACLogUtil.getLogd("MqttSendTimeManager startMqttMsgCountDown key: $messageKey")
    countDownTimer = object :
        CountDownTimer(TimeoutUtils.getTimeoutValue(timeoutType) * 1000L, TimeoutUtils.getTimeoutValue() * 1000L) {
        override fun onTick(msTime: Long) {

        }
        override fun onFinish() {
            ACLogUtil.getLogd("MqttSendTimeManager CountDown onFinish key: ${getMessageKey()}")
            // Clearing before the callback lets the callback start a new countdown without that
            // countdown being wiped right after.
            clearCountDown()
            callback?.invoke()
        }
    }.start()
    val startedTimer = countDownTimer
    // Destroying this activity clears the countdown it started if that one is still current, so
    // its callback never fires afterwards.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    if (countDownTimer === startedTimer) clearCountDown()
                }
                else -> {
                }
            }
        }
    })
}
