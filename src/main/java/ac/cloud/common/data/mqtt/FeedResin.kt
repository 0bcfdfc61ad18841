package ac.cloud.common.data.mqtt

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * Received message bean whose data payload is a CheckStatus.
 */
data class FeedResin(
	val data: CheckStatus
) : BaseReceivedMqttMsgBean()
