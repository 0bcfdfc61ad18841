/*
 * Forwards trace messages to the app log. Debug and error traces both use debug logging, exception
 * traces log only the message, and null messages are dropped.
 */
package com.cloud.mqttservice.internal

import com.cloud.mqttservice.MqttTraceHandler

class MqttTraceCallback : MqttTraceHandler {
    override fun traceDebug(message: String?) {
        message?.logd()
    }

    override fun traceError(message: String?) {
        message?.logd()
    }

    override fun traceException(message: String?, e: Exception?) {
        message?.loge()
    }
}
