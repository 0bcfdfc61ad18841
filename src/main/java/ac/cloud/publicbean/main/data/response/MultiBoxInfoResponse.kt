/*
 * Adds an optional MultiBoxInfoData payload to BaseReceivedMqttMsgBean.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class MultiBoxInfoResponse(
    val data: MultiBoxInfoData? = null
) : BaseReceivedMqttMsgBean()
