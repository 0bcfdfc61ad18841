/*
 * Adds an optional string-keyed value map to BaseReceivedMqttMsgBean; the map is null unless
 * supplied.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

import java.util.HashMap

data class MqttReceivedPropertiesResponse(
    val data: HashMap<String, Any>? = null,
) : BaseReceivedMqttMsgBean()
