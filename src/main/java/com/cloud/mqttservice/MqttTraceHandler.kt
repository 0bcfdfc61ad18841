package com.cloud.mqttservice

/**
 * Receives the trace output of an MqttAndroidClient (set with setTraceCallback).
 */
interface MqttTraceHandler {
    fun traceDebug(message: String?)

    fun traceError(message: String?)

    fun traceException(message: String?, e: Exception?)
}
