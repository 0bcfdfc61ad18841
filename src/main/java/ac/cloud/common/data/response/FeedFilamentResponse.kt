/*
 * An MQTT received message whose optional payload is feed filament data.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.response.FeedFilamentData

data class FeedFilamentResponse(
    val data: FeedFilamentData? = null
) : BaseReceivedMqttMsgBean()
