/*
 * Turns the completion callbacks of asynchronous Paho MQTT operations into app-side effects,
 * choosing a handler by the MqttAction given at construction. The listener copies the connection's
 * clientHandle once. On each callback it looks that handle up in the ConnectionRegistry singleton,
 * so status changes land on whatever connection is registered under the handle at that moment.
 * Connect results are also posted on FlowBus as an EventMessage carrying MqttState.CONNECT_SUCCESS
 * or CONNECT_FAIL, while subscribe and publish results are only logged.
 */
package app.mqtt

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MqttState
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import android.util.Log
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * MQTT 异步操作回调，按操作类型分发成功/失败处理。
 */
class ActionListener(
    val context: Context, private val action: MqttAction,
    private val connection: MqttConnection, vararg extras: String
) : IMqttActionListener {

    private val extraArgs: Array<out String>
    private val clientHandle: String

    init {
        this.extraArgs = arrayOf(*extras)
        // The handle is read once here, so every later lookup uses the value the connection had
        // when this listener was built.
        clientHandle = connection.clientHandle
    }

    // 操作成功
    override fun onSuccess(asyncActionToken: IMqttToken) {
        ACLogUtil.getLogd(ACLogUtil.ACLog(action.name, "action"))
        when (action) {
            MqttAction.CONNECT -> onConnectSuccess()
            MqttAction.DISCONNECT -> onDisconnectSuccess()
            MqttAction.SUBSCRIBE -> onSubscribeSuccess()
            MqttAction.PUBLISH -> onPublishSuccess()
        }
    }

    // 操作失败
    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        // A failure reported with a null exception is dropped without posting an event or changing
        // any status.
        exception?.let {
            when (action) {
                MqttAction.CONNECT -> onConnectFailure(it)
                MqttAction.DISCONNECT -> onDisconnectFailure(it)
                MqttAction.SUBSCRIBE -> onSubscribeFailure(it)
                MqttAction.PUBLISH -> onPublishFailure(it)
            }
        }
    }

    private fun onConnectSuccess() {
        Log.d("MQTT", "MQTT:连接成功")
        FlowBus.postAppKeyEvent(EventMessage(1003, MqttState.CONNECT_SUCCESS))
    }

    private fun onConnectFailure(exception: Throwable) {
        FlowBus.postAppKeyEvent(EventMessage(1003, MqttState.CONNECT_FAIL))
        Log.d("MQTT", "MQTT:连接失败:${exception}")

        // A missing registry entry is tolerated: the CONNECT_FAIL event has already been posted,
        // and only the ERROR status change is skipped.
        val mqttConnection = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        if (mqttConnection != null) {
            mqttConnection.changeConnectionStatus(MqttConnection.ConnectionStatus.ERROR)
        }
    }

    private fun onDisconnectSuccess() {
        val mqttConnection = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        if (mqttConnection != null) {
            mqttConnection.changeConnectionStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
        }
    }

    /**
     * A failed disconnect ends in the same DISCONNECTED status as a successful one, so the
     * connection's state does not show which happened.
     */
    private fun onDisconnectFailure(exception: Throwable) {
        val mqttConnection = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        if (mqttConnection != null) {
            mqttConnection.changeConnectionStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
        }
    }

    private fun onPublishSuccess() {
        Log.d("AAAA", "MQTT:发送消息成功")
        ConnectionRegistry.getInstance(context).getConnection(clientHandle)
    }

    private fun onPublishFailure(exception: Throwable) {
        Log.d("AAAA", "MQTT:发送消息失败")
        ConnectionRegistry.getInstance(context).getConnection(clientHandle)
    }

    private fun onSubscribeSuccess() {
        Log.d("MQTT", "MQTT:订阅成功")
    }

    private fun onSubscribeFailure(exception: Throwable) {
        Log.d("MQTT", "MQTT:订阅失败:${exception}")
    }
}
