/*
 * Pairs an incoming Paho MQTT message with its topic and stamps it with the time this object is
 * created, not the time the broker sent it.
 */
package ac.cloud.publicbean.main.data.mqtt

import java.util.Date
import org.eclipse.paho.client.mqttv3.MqttMessage

class ReceivedMessage(val topic: String, val message: MqttMessage) {
    val timestamp: Date = Date()
    override fun toString(): String {
        return "Received{" +
                "topic='" + topic + '\'' +
                ", message=" + message +
                ", timestamp=" + timestamp +
                '}'
    }
}
