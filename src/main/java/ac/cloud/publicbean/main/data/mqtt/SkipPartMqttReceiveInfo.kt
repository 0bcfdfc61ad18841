package ac.cloud.publicbean.main.data.mqtt

import ac.cloud.publicbean.main.data.response.SkipInfo

/**
 * A printer's reply to a skip-part query: the parts of the printing file and those already
 * skipped (data.objects_skip_parts).
 */
data class SkipPartMqttReceiveInfo(
    val data: SkipInfo? = null
) : BaseReceivedMqttMsgBean()
