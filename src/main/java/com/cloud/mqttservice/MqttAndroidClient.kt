package com.cloud.mqttservice

import ac.cloud.common.mqtt.MqttLogListener
import ac.cloud.common.mqtt.ping.PingScheduler
import android.content.Context
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttToken
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The client of one MQTT connection, on Paho's MqttAsyncClient. It answers the way the Paho Android
 * service client does, which the callers were written against: connect() while a connect is running
 * returns at once, and while connected it reports success to the listener again; subscribe, publish
 * and unsubscribe while not connected report the failure to the listener (or the trace) instead of
 * throwing. Its keep-alive pings run as WorkManager jobs (PingScheduler, PingWorker), as the
 * Android client's do with its alarm ping sender.
 */
class MqttAndroidClient(context: Context, serverURI: String, clientId: String) :
    MqttAsyncClient(serverURI, clientId, MemoryPersistence(), PingScheduler(context)) {

    private var traceHandler: MqttTraceHandler? = null
    private var logListener: MqttLogListener? = null

    fun setTraceCallback(traceCallback: MqttTraceHandler) {
        traceHandler = traceCallback
    }

    fun setTraceCallback(traceCallback: MqttLogListener) {
        logListener = traceCallback
    }

    override fun connect(options: MqttConnectOptions, userContext: Any?, callback: IMqttActionListener?): IMqttToken {
        traceDebug("connect $serverURI")
        try {
            return super.connect(options, userContext, callback)
        } catch (e: MqttException) {
            when (e.reasonCode) {
                MqttException.REASON_CODE_CONNECT_IN_PROGRESS.toInt() -> {
                    traceDebug("connect: the client is connecting, connect returns directly")
                    return MqttConnectTokenAndroid(false)
                }

                MqttException.REASON_CODE_CLIENT_CONNECTED.toInt() -> {
                    traceDebug("connect: the client is connected, notify success")
                    val token = MqttConnectTokenAndroid(false)
                    callback?.onSuccess(token)
                    return token
                }

                else -> throw e
            }
        }
    }

    override fun subscribe(topicFilter: String, qos: Int): IMqttToken =
        subscribe(topicFilter, qos, null, null)

    override fun subscribe(topicFilter: String, qos: Int, userContext: Any?, callback: IMqttActionListener?): IMqttToken {
        if (!isConnected) {
            return notConnected(MqttToken(clientId), "subscribe $topicFilter", userContext, callback)
        }
        return super.subscribe(topicFilter, qos, userContext, callback)
    }

    override fun unsubscribe(topicFilter: String): IMqttToken {
        if (!isConnected) {
            return notConnected(MqttToken(clientId), "unsubscribe $topicFilter", null, null)
        }
        return super.unsubscribe(topicFilter)
    }

    override fun publish(
        topic: String, payload: ByteArray, qos: Int, retained: Boolean, userContext: Any?, callback: IMqttActionListener?
    ): IMqttDeliveryToken {
        if (!isConnected) {
            return notConnected(MqttDeliveryToken(clientId), "publish $topic", userContext, callback)
        }
        return super.publish(topic, payload, qos, retained, userContext, callback)
    }

    /**
     * The Android service client unregisters its broadcast receiver here; this client has none, so
     * there is nothing to release until close().
     */
    fun unregisterResources() {
    }

    private fun <T : MqttToken> notConnected(token: T, action: String, userContext: Any?, callback: IMqttActionListener?): T {
        val exception = MqttException(MqttException.REASON_CODE_CLIENT_NOT_CONNECTED.toInt())
        traceError("$action: not connected", exception)
        token.userContext = userContext
        callback?.onFailure(token, exception)
        return token
    }

    private fun traceDebug(message: String) {
        traceHandler?.traceDebug(message)
        logListener?.onDebug(message)
    }

    private fun traceError(message: String, e: Exception) {
        traceHandler?.traceException(message, e)
        logListener?.onError(message, e)
    }
}
