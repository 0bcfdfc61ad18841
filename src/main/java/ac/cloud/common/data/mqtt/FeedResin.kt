/*
 * Received MQTT message whose data payload is a CheckStatus name and status.
 */
package ac.cloud.common.data.mqtt

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class FeedResin(
	val data: CheckStatus
) : BaseReceivedMqttMsgBean()
