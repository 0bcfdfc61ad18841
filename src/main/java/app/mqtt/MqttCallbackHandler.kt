package app.mqtt

import ac.cloud.common.utils.ACLogUtil
import android.content.Context
import android.content.Intent
import android.util.Log

class MqttCallbackHandler(
    private val context: Context, private val clientHandle: String
) : f9.g_2 {

    // 连接断开
    override fun b(cause: Throwable?) {
        // The cause may be null, so the logged text then reads "null".
        ACLogUtil.getLogd("Connection Lost: ${cause?.message}")
        val connection = ConnectionRegistry.getInstance(context).getConnection(clientHandle)
        connection?.log("Connection Lost")
        // The status changes only if this handle is still in the registry.
        connection?.updateStatus(MqttConnection.ConnectionStatus.DISCONNECTED)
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
    override fun a(topic: String, message: f9.m_2) {
        // The payload bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        Log.d("MQTT","MQTT:收到消息:${String(message.b())}")
        val mqttConnection = ConnectionRegistry.getInstance(
            context
        ).getConnection(clientHandle)
        // With no registered connection, the message is logged above and then dropped.
        mqttConnection?.onMessage(topic, message)
    }

    /**
     * 消息发送完成后的回调方法
     * @param token 用于标识已发送MQTT消息的令牌对象，必须为非空
     * 此方法将投递完成信息记录到对应连接
     */
    override fun c(token: f9.c_2) {
        val connection = ConnectionRegistry.getInstance(
            context
        ).getConnection(clientHandle)
        connection?.log("deliveryComplete " + token.getMessage())
    }

    companion object
}
