package ac.cloud.common.data.mqtt

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * MQTT message carrying a self-test result in data.
 */
data class SelfTestData(
    val data: SelfTestBean
) : BaseReceivedMqttMsgBean()
