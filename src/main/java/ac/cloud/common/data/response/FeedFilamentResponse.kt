package ac.cloud.common.data.response

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 * data defaults to null, so callers must null-check before reaching multi_color_box.
 */
data class FeedFilamentResponse(
    val data: FeedFilamentData? = null
) : BaseReceivedMqttMsgBean()
