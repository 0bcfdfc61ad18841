/*
 * Wraps an optional DryStatusData payload inside a received MQTT message bean.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class DryStatusResponse(
    val data: DryStatusData? = null
) : BaseReceivedMqttMsgBean()
