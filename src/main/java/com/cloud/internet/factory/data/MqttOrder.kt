package com.cloud.internet.factory.data

import ac.cloud.common.mqtt.model.SendMqttOrderParamBean

/**
 * An MQTT order as the pages send it through sendMqttOrder: the same thing as [SendMqttOrderParamBean].
 */
typealias MqttOrder = SendMqttOrderParamBean
