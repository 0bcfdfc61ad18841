package app.mqtt

import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.publicbean.main.data.mqtt.ReceivedMessage
import android.content.Context
import android.util.Log
import com.cloud.mqttservice.MqttAndroidClient
import com.cloud.mqttservice.model.Subscription
import com.cloud.mqttservice.util.TopicUtils
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * One MQTT connection of the app: its client, connect options, status and subscriptions, kept in
 * ConnectionRegistry under its client handle. The caller connects with
 * client.connect(connectionOptions, context, ActionListener(.., MqttAction.CONNECT, ..)); on success
 * ActionListener posts MqttState.CONNECT_SUCCESS (event 1003) and the caller subscribes.
 */
class MqttConnection private constructor(
    private val context: Context,
    val clientHandle: String,
    val client: MqttAndroidClient
) {

    enum class ConnectionStatus {
        CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR, NONE
    }

    var status = ConnectionStatus.NONE

    val connectionOptions = MqttConnectOptions()

    private val subscriptionList = ArrayList<Subscription>()

    /**
     * A copy, so callers can add subscriptions while they walk it.
     */
    val subscriptions: List<Subscription>
        get() = ArrayList(subscriptionList)

    /**
     * Follows the status: CONNECTED is set by the caller once it has handled CONNECT_SUCCESS.
     */
    val isConnected: Boolean
        get() = status == ConnectionStatus.CONNECTED

    fun isConnectingOrConnected() =
        status == ConnectionStatus.CONNECTING || status == ConnectionStatus.CONNECTED

    fun changeConnectionStatus(connectionStatus: ConnectionStatus) {
        status = connectionStatus
    }

    fun log(message: String) {
        Log.d("MQTT", "MQTT:$clientHandle:$message")
    }

    /**
     * Subscribes the topic once; a topic already held is left as it is.
     */
    fun addNewSubscription(subscription: Subscription) {
        if (subscriptionList.any { it.topic == subscription.topic }) return
        client.subscribe(
            subscription.topic, subscription.qos.value, null,
            ActionListener(context, MqttAction.SUBSCRIBE, this, subscription.topic)
        )
        subscriptionList.add(subscription)
    }

    fun unsubscribe(subscription: Subscription) {
        if (subscriptionList.removeAll { it.topic == subscription.topic }) {
            client.unsubscribe(subscription.topic)
        }
    }

    fun publish(
        topic: String, payload: ByteArray, qos: Int, retained: Boolean, userContext: Any?, callback: IMqttActionListener?
    ): IMqttDeliveryToken = client.publish(topic, payload, qos, retained, userContext, callback)

    /**
     * Hands a received message to the dispenser under the command type and device id that its
     * topic names.
     */
    fun onMessage(topic: String, message: MqttMessage) {
        TopicUtils.getCommandType(topic).dispenseMessage(
            TopicUtils.getDeviceId(topic), String(message.payload), ReceivedMessage(topic, message)
        )
    }

    companion object {
        /**
         * Builds the client and connect options from ConnectionModel (host from the app's
         * settings, port, TLS, client id and login); null if the client cannot be made.
         */
        fun createConnection(context: Context, clientHandle: String): MqttConnection? {
            val uri = (if (ConnectionModel.isTlsConnection) "ssl://" else "tcp://") +
                    ConnectionModel.serverHostName + ":" + ConnectionModel.serverPort
            val client = try {
                MqttAndroidClient(context, uri, ConnectionModel.getClintId())
            } catch (e: Exception) {
                Log.d("MQTT", "MQTT:创建客户端失败:$e")
                return null
            }
            val loginInfo = ConnectionModel.getLoginInfo()
            return MqttConnection(context, clientHandle, client).apply {
                connectionOptions.isCleanSession = ConnectionModel.isCleanSession
                connectionOptions.isAutomaticReconnect = ConnectionModel.isAutomaticReconnect
                connectionOptions.connectionTimeout = ConnectionModel.timeout
                connectionOptions.keepAliveInterval = ConnectionModel.keepAlive
                connectionOptions.mqttVersion = ConnectionModel.mqtt_version
                connectionOptions.userName = loginInfo.first
                connectionOptions.password = loginInfo.second.toCharArray()
            }
        }
    }
}
