/*
 * Receives Paho client events for one connection, known only by its clientHandle, and forwards
 * each event to the MqttConnection registered under that handle at the time of the event. A lost
 * connection is marked DISCONNECTED, incoming messages go to the connection's onMessage, and
 * delivery completions are logged on the connection. If no connection is registered under the
 * handle, only the log calls made before the lookup take effect.
 */
package app.mqtt

import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import android.content.Intent
import android.util.Log
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttCallbackHandler(
    private val context: Context, private val clientHandle: String
) : MqttCallback {

    // 连接断开
    override fun connectionLost(cause: Throwable?) {
        ACLogUtil.getLogd("Connection Lost: ${cause?.message}")
        val connection = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        connection?.log("Connection Lost")
        connection?.changeConnectionStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
        val intent = Intent().apply {
        }
    }

    /**
     * 处理接收到的MQTT消息
     *
     * @param topic 消息发布的主题
     * @param message 接收到的MQTT消息内容
     *
     * 记录消息日志并交给对应连接处理
     */
    override fun messageArrived(topic: String, message: MqttMessage) {
        // The payload bytes are decoded as UTF-8 only for this log line, and the unchanged
        // MqttMessage is what gets forwarded.
        Log.d("MQTT","MQTT:收到消息:${String(message.payload)}")
        val mqttConnection = ConnectionRegistry.getInstance(
            context
        ).getConnection(clientHandle)
        mqttConnection?.onMessage(topic, message)
    }

    /**
     * 消息发送完成后的回调方法
     * @param token 用于标识已发送MQTT消息的令牌对象，必须为非空
     * 此方法将投递完成信息记录到对应连接
     */
    override fun deliveryComplete(token: IMqttDeliveryToken) {
        val connection = ConnectionRegistry.getInstance(
            context
        ).getConnection(clientHandle)
        connection?.log("deliveryComplete " + token.message)
    }

    companion object
}
