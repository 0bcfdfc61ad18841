/*
 * Chooses the MQTT broker host from the environment, reading EnvConfig again on every access.
 */
package com.cloud.mqttservice

import config.EnvConfig

object MQTTPropertiesUtil {


   val mqttHost: String
        get() = if (!EnvConfig.instance.isRelease) {
            MqttServiceConstants.MQTTConfig.TEST_MQTT_HOST
        } else {
            MqttServiceConstants.MQTTConfig.RELEASE_MQTT_HOST
        }

}
