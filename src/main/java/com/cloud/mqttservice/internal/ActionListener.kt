/*
 * Turns the outcome of a Paho asynchronous operation into app state and reconnect decisions. On
 * connect success it posts a connect-success event and resets reconnect backoff. On connect
 * failure it posts a failure event, marks the registered connection ERROR, and then either asks
 * the reconnect controller to retry or resets backoff, depending on
 * MqttReconnectFailureClassifier. Disconnect marks the connection DISCONNECTED whether it succeeds
 * or fails, while subscribe and publish only log. The file also holds logging helpers that split
 * long debug messages into 3000-character chunks.
 */
package com.cloud.mqttservice.internal

import services.ServiceLocator
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MqttState
import android.content.Context
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttConnection
import com.cloud.mqttservice.flow.util.FlowBus
import com.cloud.mqttservice.reconnect.MqttReconnectFailureClassifier
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Paho callback for one operation on one connection. The handle is read once at construction, and
 * every later status change looks the connection up again through ConnectionRegistry by that handle.
 */
class ActionListener(
    private val context: Context,
    private val action: Action,
    private val connection: MqttConnection,
    vararg additionalArgs: String?
) : IMqttActionListener {
    private val clientHandle: String = connection.clientHandle
    private val additionalArgs: Array<out String?> = additionalArgs
    override fun onSuccess(asyncActionToken: IMqttToken) {
        "action: ${action.name}".logd()
        when (action) {
            Action.CONNECT -> connect()
            Action.DISCONNECT -> disconnect()
            Action.SUBSCRIBE -> subscribe()
            Action.PUBLISH -> publishNotify()
            else -> {
            }
        }
    }

    /**
     * 连接成功
     */
    private fun connect() {
        "MQTT:连接成功".logd()
        // Reconnect backoff is reset only after this event is posted; the string argument records
        // why the reset happened.
        FlowBus.postAppKeyEvent(EventMessage(EventMessage.MQTT_CONNECT_STATE, MqttState.CONNECT_SUCCESS))
        //重置自动重连参数
        ServiceLocator.reconnectController().resetMqttReconnectBackoff("connect success")
    }

    /**
     * 断开连接，更新连接状态
     */
    private fun disconnect() {
        // The connection is looked up again by its handle, so if it has left the registry the
        // status update is skipped.
        val connection: MqttConnection? = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        connection?.changeConnectionStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
    }

    /**
     * 发送消息回调
     */
    private fun publishNotify() {
        "MQTT:发送消息成功".logd()
        ConnectionRegistry.getInstance(context).getConnection(clientHandle)
    }

    /**
     *　订阅成功
     */
    private fun subscribe() {
        "MQTT:订阅成功".logd()
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        // A failure without an exception is ignored: no event, no status change and no reconnect.
        if (exception != null)
            when (action) {
                Action.CONNECT -> connect(exception)
                Action.DISCONNECT -> disconnect(exception)
                Action.SUBSCRIBE -> subscribe(exception)
                Action.PUBLISH -> publishNotify(exception)
                else -> {}
            }
    }

    /**
     *　订阅失败
     */
    private fun subscribe(exception: Throwable) {
        "MQTT:订阅失败:$exception".logd()
    }

    /**
     * 连接失败
     */
    private fun connect(exception: Throwable) {
        // Each connect failure that reaches this method posts this event before the status change
        // and before the retry decision.
        FlowBus.postAppKeyEvent(
            EventMessage(
                EventMessage.MQTT_CONNECT_STATE,
                MqttState.CONNECT_FAIL
            )
        )
        "MQTT:连接失败:$exception".logd()

        //更新连接状态
        val conn: MqttConnection? =
            ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        // ERROR is set whether or not a retry follows.
        conn?.changeConnectionStatus(MqttConnection.ConnectionStatus.ERROR)
        //可重试的失败交给自动重连，其余停止重连
        if (MqttReconnectFailureClassifier.shouldRetry(exception)) {
            // The classifier alone decides whether a retry is scheduled from this callback.
            ServiceLocator.reconnectController().reconnectMqtt()
        } else {
            // No retry is requested here; backoff is reset instead.
            ServiceLocator.reconnectController().resetMqttReconnectBackoff("non retryable connect failure")
            "MQTT:连接失败，明确认证或授权错误，停止自动重连:$exception".logd()
        }
    }

    /**
     * 断开连接失败
     */
    private fun disconnect(exception: Throwable) {
        //失败之后也显示已断开
        val connection: MqttConnection? = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        // The status matches a successful disconnect, so status alone cannot tell the two apart.
        connection?.changeConnectionStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
    }

    /**
     * 发送消息失败
     */
    private fun publishNotify(exception: Throwable) {
        "MQTT:发送消息失败".logd()
        ConnectionRegistry.getInstance(context).getConnection(clientHandle)
    }
}

/**
 * Each chunk is logged as its own call; e.g. a 7000-character string logs [0,3000), [3000,6000)
 * and [6000,7000).
 */
fun String.logd() {
    // 过长的日志按3000字符分段输出
    if (this.length > 3000) {
        var i = 0
        while (i < this.length) {
            // The end index is clamped to the length so the last, shorter chunk stays in bounds.
            val max = 3000 + i
            ACLogUtil.getLogd(this.substring(i, if (max < this.length) max else this.length))
            i += 3000
        }
    } else {
        // Strings of 3000 characters or fewer go out in a single call.
        ACLogUtil.getLogd(this)
    }
}

/**
 * Error and warning messages are passed through whole, without chunking.
 */
fun String.loge() {
    ACLogUtil.getLoge(this)
}

fun String.logw() {
    ACLogUtil.getLogw(this)
}

/**
 * The same logs for callers that pass the message as an argument.
 */
@JvmName("logdMessage")
fun logd(message: String) = message.logd()

/**
 * Both this function and String.loge compile to a static loge(String) in the same file class, so
 * the JvmName keeps their JVM signatures apart.
 */
@JvmName("logeMessage")
fun loge(message: String) = message.loge()
