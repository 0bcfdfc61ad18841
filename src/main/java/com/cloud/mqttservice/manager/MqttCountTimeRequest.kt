/*
 * Holds one timeout request: its key, duration, optional callback and the time it was created,
 * which counts as its start.
 */
package com.cloud.mqttservice.manager

internal data class MqttCountTimeRequest(
    val eventKey: Int,
    val timeoutMillis: Long,
    val onTimeout: (() -> Unit)?,
    val startTime: Long = System.currentTimeMillis()
)
