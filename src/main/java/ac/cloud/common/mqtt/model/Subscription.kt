/*
 * Holds one mutable MQTT subscription: its topic, QoS, client handle and notification flag.
 */
package ac.cloud.common.mqtt.model

import com.cloud.mqttservice.QoS as Qos

class Subscription(var topic: String, var qos: Qos, var clientHandle: String, var isEnableNotifications: Boolean) {

    /**
     * Prints both the QoS name and its value.
     */
    override fun toString(): String {
        return "Subscription{" +
                "topic='" + topic + '\'' +
                ", qos=" + qos.name + " " + qos.value +
                ", clientHandle='" + clientHandle + '\'' +
                ", enableNotifications='" + isEnableNotifications + '\'' +
                '}'
    }
}
