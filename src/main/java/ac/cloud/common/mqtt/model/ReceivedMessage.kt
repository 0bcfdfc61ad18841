/*
 * Pairs a Paho message with its topic and the local time this wrapper was created.
 */
package ac.cloud.common.mqtt.model

import org.eclipse.paho.client.mqttv3.MqttMessage
import java.util.Date

class ReceivedMessage(val topic: String, val message: MqttMessage) {
    /**
     * This is set at construction, not taken from the broker or the payload.
     */
    val timestamp: Date = Date()

    override fun toString(): String {
        return "Received{" +
                "topic='" + topic + '\''.toString() +
                ", message=" + message +
                ", timestamp=" + timestamp +
                '}'.toString()
    }
}
