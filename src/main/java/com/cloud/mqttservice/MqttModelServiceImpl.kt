/*
 * Manages one shared MQTT connection: it subscribes and unsubscribes per-device topics and drives
 * reconnects. The connection is looked up in ConnectionRegistry by ConnectionModel.clientHandle on
 * every call, so calls made while it is absent do nothing. Lease requests go through
 * MqttSubscriptionLeaseController, which receives this class's subscribe, unsubscribe and
 * subscribed-check functions. Reconnect requests go through MqttReconnectScheduler, which calls
 * back into doReconnectMqtt. A network callback, registered once by init or by a reconnect
 * request, asks for an immediate reconnect when a network appears and cancels pending reconnects
 * when one is lost.
 */
package com.cloud.mqttservice

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.reposervice.service.IMqttModelService
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.mqtt.ConnectionRegistry
import app.mqtt.MqttCallbackHandler
import app.mqtt.MqttConnection
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.cloud.mqttservice.internal.Action
import com.cloud.mqttservice.internal.ActionListener
import com.cloud.mqttservice.internal.MqttTraceCallback
import com.cloud.mqttservice.internal.logd
import com.cloud.mqttservice.model.Subscription
import com.cloud.mqttservice.reconnect.MqttReconnectScheduler
import com.cloud.mqttservice.subscription.MqttSubscriptionLeaseController

/**
 * Registered with ARouter under this path so callers obtain the implementation through the router.
 */
@Route(path = "/mqttservice/MqttModelServiceImpl")
class MqttModelServiceImpl : IMqttModelService {

    private val leaseController = MqttSubscriptionLeaseController(
        isTopicSubscribed = ::isTopicSubscribed,
        subscribeTopic = ::subscribeTopic,
        unsubscribeTopic = ::unsubscribeTopic,
    )

    /**
     * Created lazily on first use. The scheduler gets three hooks, and a null connection counts as
     * not active.
     */
    private val reconnectScheduler by lazy {
        MqttReconnectScheduler(
            isNetworkAvailable = ::isNetworkAvailable,
            isConnectionActive = { mqttConnection()?.isConnectingOrConnected() == true },
            reconnect = ::doReconnectMqtt,
        )
    }

    /**
     * Non-null only after registration succeeds, which makes ensureNetworkMonitor a no-op on later
     * calls.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private fun mqttConnection(): MqttConnection? {
        return ConnectionRegistry.getInstance(Utils.getApp()).getConnection(ConnectionModel.clientHandle)
    }

    private fun buildSubscription(topic: String): Subscription {
        // Subscribe and unsubscribe both build the subscription here, with at-most-once QoS and
        // the shared client handle.
        return Subscription(topic, QoS.AtMostOnce, ConnectionModel.clientHandle, false)
    }

    /**
     * Builds two wildcard topics per device. For example, productId 12 and deviceId "abc" give
     * TOPIC_PRINTER + "12/abc/#" and TOPIC_PLUS + "12/abc/#".
     */
    private fun buildDeviceTopics(productId: Int, deviceId: String): List<String> {
        // A non-positive productId or blank deviceId yields no topics, so every caller then does
        // nothing.
        if (productId <= 0 || deviceId.isBlank()) {
            return emptyList()
        }
        return listOf(
            "${MQTTConstants.TOPIC_PRINTER}$productId/$deviceId/#",
            "${MQTTConstants.TOPIC_PLUS}$productId/$deviceId/#"
        )
    }

    /**
     * Builds exact report topics for property and event, for example
     * "v2/up/12/abc/public/property/report", behind the same guard.
     */
    private fun buildNewProtocolTopics(productId: Int, deviceId: String): List<String> {
        if (productId <= 0 || deviceId.isBlank()) {
            return emptyList()
        }
        return listOf(
            "v2/up/$productId/$deviceId/public/property/report",
            "v2/up/$productId/$deviceId/public/event/report"
        )
    }

    private fun subscribeTopic(topic: String) {
        logd("MQTT addSubscription topic: $topic")
        mqttConnection()?.addNewSubscription(buildSubscription(topic))
    }

    private fun unsubscribeTopic(topic: String) {
        logd("MQTT unSubscription topic: $topic")
        mqttConnection()?.unsubscribe(buildSubscription(topic))
    }

    private fun isTopicSubscribed(topic: String): Boolean {
        // A missing connection or subscription list reads as not subscribed.
        return mqttConnection()?.subscriptions?.any { it.topic == topic } == true
    }

    /**
     * Invalid ids pass an empty topic list to the controller, and the lease id comes from the
     * controller as is.
     */
    override fun acquireSubscriptionLease(productId: Int, deviceId: String, ownerKey: String): String? {
        return leaseController.acquire(buildDeviceTopics(productId, deviceId), ownerKey)
    }

    override fun releaseSubscriptionLease(leaseId: String) {
        leaseController.release(leaseId)
    }

    /**
     * These direct methods bypass the lease controller and act on the connection immediately.
     */
    override fun addNewProtocolSubscription(productId: Int, deviceId: String) {
        buildNewProtocolTopics(productId, deviceId).forEach(::subscribeTopic)
    }

    override fun unNewProtocolSubscription(productId: Int, deviceId: String) {
        buildNewProtocolTopics(productId, deviceId).forEach(::unsubscribeTopic)
    }

    override fun addSubscription(productId: Int, deviceId: String) {
        buildDeviceTopics(productId, deviceId).forEach(::subscribeTopic)
    }

    override fun unSubscription(productId: Int, deviceId: String) {
        buildDeviceTopics(productId, deviceId).forEach(::unsubscribeTopic)
    }

    // Registers a single network callback that drives reconnects on connectivity changes.
    @SuppressLint("MissingPermission")
    private fun ensureNetworkMonitor() {
        if (networkCallback != null) {
            return
        }
        // Without the system service nothing is registered and the field stays null, so a later
        // call tries again.
        val connectivityManager = connectivityManager() ?: return

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                logd("MQTT network available, request immediate reconnect")
                reconnectScheduler.requestImmediateReconnect("network available")
            }

            override fun onLost(network: Network) {
                logd("MQTT network lost, cancel pending reconnect")
                reconnectScheduler.cancel("network lost")
                // Also marks the connection DISCONNECTED right away, in addition to cancelling the
                // scheduler.
                mqttConnection()?.changeConnectionStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
            }
        }
        try {
            connectivityManager.registerNetworkCallback(request, callback)
            // Assigned only after registration returns, so a thrown exception leaves it null for a
            // retry on the next call.
            networkCallback = callback
        } catch (e: Exception) {
            logd("MQTT network monitor register failed: ${e.message}")
        }
    }

    private fun connectivityManager(): ConnectivityManager? {
        return Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private fun isNetworkAvailable(): Boolean {
        // Without a ConnectivityManager the network is assumed available. Otherwise it needs an
        // active network with the INTERNET capability.
        val connectivityManager = connectivityManager() ?: return true
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The context argument is unused; only the network monitor is set up.
     */
    override fun init(context: Context) {
        ensureNetworkMonitor()
    }

    /**
     * This goes through the scheduler's normal path, while reconnectMqttImmediately uses its
     * immediate path.
     */
    override fun reconnectMqtt() {
        ensureNetworkMonitor()
        reconnectScheduler.requestReconnect("request")
    }

    fun reconnectMqttImmediately(reason: String) {
        ensureNetworkMonitor()
        reconnectScheduler.requestImmediateReconnect(reason)
    }

    override fun resetMqttReconnectBackoff(reason: String) {
        reconnectScheduler.reset(reason)
    }

    /**
     * Runs its checks in order: missing connection, already connected (which resets the backoff),
     * no network, then an attempt in progress. A connect starts only when all of them pass.
     */
    private fun doReconnectMqtt(reason: String = "scheduled") {
        val connection = mqttConnection()
        if (connection == null) {
            logd("MQTT reconnect skipped, connection is null. reason=$reason")
            return
        }

        if (connection.isConnected) {
            logd("MqttInterceptor connected")
            reconnectScheduler.reset("connected before reconnect: $reason")
            return
        }
        if (!isNetworkAvailable()) {
            logd("MQTT reconnect skipped, network unavailable. reason=$reason")
            return
        }
        if (connection.isConnectingOrConnected()) {
            logd("MQTT reconnect skipped, connection is active. reason=$reason")
            return
        }

        logd("MqttInterceptor disconnect")
        // Status is set to CONNECTING before the client is touched.
        connection.changeConnectionStatus(MqttConnection.ConnectionStatus.CONNECTING)
        // A fresh callback handler and trace callback are installed before every attempt, and the
        // asynchronous result is reported to an ActionListener for Action.CONNECT.
        connection.client.setCallback(MqttCallbackHandler(Utils.getApp(), ConnectionModel.clientHandle))
        connection.client.setTraceCallback(MqttTraceCallback())
        try {
            connection.client.connect(
                connection.connectionOptions,
                Utils.getApp(),
                ActionListener(Utils.getApp(), Action.CONNECT, connection, "adada")
            )
        } catch (e: Exception) {
            logd("MQTT reconnect start failed: ${e.message}")
            // A synchronous failure marks the connection ERROR and hands the retry back to the
            // scheduler instead of looping here.
            connection.changeConnectionStatus(MqttConnection.ConnectionStatus.ERROR)
            reconnectScheduler.requestReconnect("connect exception")
        }
    }
}
