/*
 * A received MQTT message with optional data, typed by the explicitly imported MultiBoxInfoData.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.response.MultiBoxInfoData

data class MultiBoxInfoResponse(
	val data: MultiBoxInfoData? = null,
) : BaseReceivedMqttMsgBean()
