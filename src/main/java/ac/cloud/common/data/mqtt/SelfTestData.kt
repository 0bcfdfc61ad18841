/*
 * Wraps a SelfTestBean as the data payload of a received MQTT message.
 */
package ac.cloud.common.data.mqtt

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class SelfTestData(
    val data: SelfTestBean
) : BaseReceivedMqttMsgBean()
