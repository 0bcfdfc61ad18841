/*
 * Decides whether a failed connection is worth retrying: anything that is not an MqttException,
 * including null, is retried, while authentication and authorization failures are not.
 */
package com.cloud.mqttservice.reconnect

import org.eclipse.paho.client.mqttv3.MqttException

object MqttReconnectFailureClassifier {
    private val NON_RETRYABLE_REASON_CODES = setOf(
        MqttException.REASON_CODE_FAILED_AUTHENTICATION.toInt(),
        MqttException.REASON_CODE_NOT_AUTHORIZED.toInt()
    )

    fun shouldRetry(error: Throwable?): Boolean {
        val reasonCodeException = error as? MqttException ?: return true
        return reasonCodeException.reasonCode !in NON_RETRYABLE_REASON_CODES
    }
}
