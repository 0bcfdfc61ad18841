package ac.cloud.common.data.response

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * data stays null when not supplied, so readers must null-check it.
 */
data class MultiBoxInfoResponse(
	val data: MultiBoxInfoData? = null,
) : BaseReceivedMqttMsgBean()
