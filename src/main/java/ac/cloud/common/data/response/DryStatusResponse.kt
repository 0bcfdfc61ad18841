/*
 * Wraps optional drying-status data, defaulting to null, in a received MQTT message bean.
 */
package ac.cloud.common.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.response.DryStatusData

data class DryStatusResponse(
    val data: DryStatusData? = null
) : BaseReceivedMqttMsgBean()
