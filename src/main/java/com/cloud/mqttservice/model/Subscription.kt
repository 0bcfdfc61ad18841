/*
 * Holds one topic subscription: the topic, its QoS, the client handle it belongs to, and whether
 * notifications are enabled.
 */
package com.cloud.mqttservice.model

import com.cloud.mqttservice.QoS

class Subscription(var topic: String, var qos: QoS, var clientHandle: String, var isEnableNotifications: Boolean) {
    override fun toString(): String {
        return "Subscription{" +
                "topic='" + topic + '\'' +
                ", qos=" + qos.name + " " + qos.value +
                ", clientHandle='" + clientHandle + '\'' +
                ", enableNotifications='" + isEnableNotifications + '\'' +
                '}'
    }
}
