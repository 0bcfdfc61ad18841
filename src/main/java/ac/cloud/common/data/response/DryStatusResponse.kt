package ac.cloud.common.data.response

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * Data defaults to null, so callers must handle a message without it.
 */
data class DryStatusResponse(
    val data: DryStatusData? = null
) : BaseReceivedMqttMsgBean()
