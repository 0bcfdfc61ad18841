/*
 * Completion token for MqttAndroidClient actions that is signalled by hand. notifyComplete() sets
 * the completed flag under waitObject's lock, wakes the threads blocked in waitForCompletion, then
 * calls the listener's onSuccess. It never reports failure: getException always returns null and
 * only onSuccess is called.
 */
package com.cloud.mqttservice

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage

/**
 * Token of one action of the MqttAndroidClient: it completes when notifyComplete() is called,
 * wakes the waiters and tells the listener.
 */
open class MqttTokenAndroid(
    private val client: MqttAndroidClient,
    private var userContext: Any?,
    private var listener: IMqttActionListener?
) : IMqttToken {
    /**
     * Monitor shared by notifyComplete and both waitForCompletion methods.
     */
    private val waitObject = Object()

    /**
     * Volatile so that isComplete() can read the flag without taking the lock.
     */
    @Volatile
    private var isComplete = false

    fun notifyComplete() {
        synchronized(waitObject) {
            isComplete = true
            waitObject.notifyAll()
        }
        // Called after the lock is released, so the listener never runs while holding waitObject.
        // Each call of notifyComplete calls onSuccess again.
        listener?.onSuccess(this)
    }

    @Throws(MqttException::class)
    override fun waitForCompletion() {
        synchronized(waitObject) {
            // Loops so that a wakeup before completion waits again; returns at once if the token
            // is already complete.
            while (!isComplete) waitObject.wait()
        }
    }

    @Throws(MqttException::class)
    override fun waitForCompletion(timeout: Long) {
        synchronized(waitObject) {
            // Waits once, for at most timeout milliseconds (0 means no limit, as with
            // Object.wait). It returns without saying whether the token completed, so check
            // isComplete() afterwards.
            if (!isComplete) waitObject.wait(timeout)
        }
    }

    override fun isComplete(): Boolean = isComplete

    override fun getException(): MqttException? = null

    override fun setActionCallback(listener: IMqttActionListener) {
        this.listener = listener
    }

    override fun getActionCallback(): IMqttActionListener? = listener

    override fun getClient(): IMqttAsyncClient = client

    /**
     * Topics, message id, granted QoS, session flag and response are fixed empty, zero or false
     * values.
     */
    override fun getTopics(): Array<String> = arrayOf()

    override fun setUserContext(userContext: Any) {
        this.userContext = userContext
    }

    override fun getUserContext(): Any? = userContext

    override fun getMessageId(): Int = 0

    override fun getGrantedQos(): IntArray = intArrayOf()

    override fun getSessionPresent(): Boolean = false

    override fun getResponse(): MqttWireMessage? = null
}
