package com.cloud.mqttservice

/**
 * MQTT quality of service levels; value is the level number that Paho's subscribe/publish take.
 */
enum class QoS(val value: Int) {
    AtMostOnce(0),
    AtLeastOnce(1),
    ExactlyOnce(2)
}
