package app.mqtt

import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.mqtt.model.Subscription
import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import com.cloud.mqttservice.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * The app's one connection to the MQTT broker: its client, the options it connects with, its
 * status and the topics subscribed on it. ConnectionRegistry keeps it by client handle.
 */
class MqttConnection(
    val clientHandle: String,
    val client: MqttAndroidClient,
    var connectionOptions: MqttConnectOptions
) {
    enum class ConnectionStatus { CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR, NONE }

    @Volatile
    var status: ConnectionStatus = ConnectionStatus.NONE

    val subscriptions: MutableList<Subscription> = mutableListOf()

    val isConnected: Boolean
        get() = status == ConnectionStatus.CONNECTED

    val isConnectingOrConnected: Boolean
        get() = status == ConnectionStatus.CONNECTING || status == ConnectionStatus.CONNECTED

    fun changeConnectionStatus(connectionStatus: ConnectionStatus) {
        ACLogUtil.getLogd(ACLogUtil.ACLog("status $status -> $connectionStatus", "MQTT"))
        status = connectionStatus
    }

    /**
     * Subscribes to the topic now when connected, and keeps it so it is subscribed again after a
     * reconnect.
     */
    fun addNewSubscription(subscription: Subscription) {
        if (subscriptions.none { it.topic == subscription.topic }) {
            subscriptions.add(subscription)
        }
        if (isConnected) {
            client.subscribe(subscription.topic, subscription.qos.value)
        }
    }

    companion object {
        /**
         * A connection to the broker of ConnectionModel with the signed-in user's credentials, or
         * null when the client can't be made (e.g. no broker address).
         */
        fun createConnection(context: Context, clientHandle: String): MqttConnection? = try {
            val scheme = if (ConnectionModel.isTlsConnection) "ssl" else "tcp"
            val uri = "$scheme://${ConnectionModel.serverHostName}:${ConnectionModel.serverPort}"
            val client = MqttAndroidClient(uri, ConnectionModel.getClintId())
            val loginInfo = ConnectionModel.getLoginInfo()
            val options = MqttConnectOptions().apply {
                isCleanSession = ConnectionModel.isCleanSession
                isAutomaticReconnect = ConnectionModel.isAutomaticReconnect
                connectionTimeout = ConnectionModel.timeout
                keepAliveInterval = ConnectionModel.keepAlive
                mqttVersion = ConnectionModel.mqtt_version
                userName = loginInfo.first
                password = loginInfo.second.toCharArray()
            }
            MqttConnection(clientHandle, client, options)
        } catch (e: Exception) {
            ACLogUtil.getLoge(ACLogUtil.ACLog("createConnection: ${e.message}", "MQTT", e))
            null
        }
    }
}
