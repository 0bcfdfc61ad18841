/*
 * A BaseReceivedMqttMsgBean carrying an optional FeedFilamentData payload in data.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class FeedFilamentResponse(
    val data: FeedFilamentData? = null,
) : BaseReceivedMqttMsgBean()
