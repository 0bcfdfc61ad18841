/*
 * Gives callers a timeout API and passes each call to the shared MqttTimerManager singleton.
 * Starting a countdown builds a request, queues it, and ties its cancellation to the calling
 * activity's destruction. Cancel, clear and lookup all act by event key on the same shared queue.
 */
package com.cloud.mqttservice.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ac.cloud.common.utils.TimeoutUtils
import com.cloud.mqttservice.internal.logd

/**
 * Mqtt消息发送超时倒计时管理类
 */
object MqttSendTimeManager {

    private const val TAG = "MqttSendTimeManager"

    /**
     * 开始Mqtt计时
     */
    fun AppCompatActivity.startMqttMsgCountDown(eventKey: Int = -1, timeoutType: Int = -1, onTimeout: (() -> Unit)? = null) {
        // The looked-up value is multiplied by 1000, so it is read as seconds; a value of 5 gives
        // 5000 ms.
        val totalDurationMillis: Long = 1000L * TimeoutUtils.getTimeoutValue(timeoutType)
        val requestTask = MqttCountTimeRequest(
            eventKey, totalDurationMillis, onTimeout
        )
        logd("$TAG startMqttMsgCountDown key: $eventKey")
        MqttTimerManager.getInstance().addRequest(requestTask)

        // Each call adds its own observer. On ON_DESTROY the observer cancels by eventKey and then
        // detaches itself. Cancelling drops every queued request with that key, including requests
        // from other callers that share it, such as the default -1.
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        cancelMqttMsgCountDown(eventKey)
                        this@startMqttMsgCountDown.lifecycle.removeObserver(this)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * 取消Mqtt计时
     */
    fun cancelMqttMsgCountDown(eventKey: Int) {
        val removed = MqttTimerManager.getInstance().removeRequest(eventKey)
        if (removed) {
            logd("$TAG cancelMqttMsgCountDown success key: $eventKey")
        }
    }

    /**
     * 清空所有请求
     */
    fun clearAllRequests() {
        MqttTimerManager.getInstance().clearAllRequests()
    }

    /**
     * 是否包含当前请求
     * @param eventKey Int?
     * @return Boolean
     */
    fun containsRequest(eventKey: Int?): Boolean {
        // A null key never equals an Int key, so a null argument returns false.
        return MqttTimerManager.getInstance().containsRequest(eventKey)
    }
}
