/*
 * Stands in as a connect token whose only real information is the session-present flag passed to
 * its constructor. Every other getter returns null, zero or an empty array. The setters and both
 * waits do nothing.
 */
package com.cloud.mqttservice

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage

/**
 * Empty token that only reports whether a session is present.
 *
 */
class MqttConnectTokenAndroid(private val sessionPresent: Boolean) : IMqttToken {
    override fun getException(): MqttException? {
        return null
    }

    override fun getClient(): IMqttAsyncClient? {
        return null
    }

    override fun getMessageId(): Int = 0

    override fun getResponse(): MqttWireMessage? {
        return null
    }

    override fun getActionCallback(): IMqttActionListener? {
        return null
    }

    override fun setActionCallback(listener: IMqttActionListener) { }

    override fun getTopics(): Array<String> = arrayOf()

    override fun getUserContext(): Any? {
        return null
    }

    override fun setUserContext(userContext: Any) { }

    /**
     * This always reports false, even though both waits return at once.
     */
    override fun isComplete(): Boolean {
        return false
    }

    @Throws(MqttException::class)
    override fun waitForCompletion() { }

    @Throws(MqttException::class)
    override fun waitForCompletion(timeout: Long) { }

    override fun getGrantedQos(): IntArray = intArrayOf()

    /**
     * This is the only value that comes from the constructor.
     */
    override fun getSessionPresent(): Boolean = sessionPresent
}
