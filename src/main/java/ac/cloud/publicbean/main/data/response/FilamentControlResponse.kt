/*
 * A BaseReceivedMqttMsgBean carrying an optional FilamentControlData payload in data.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class FilamentControlResponse(
    val data: FilamentControlData? = null,
) : BaseReceivedMqttMsgBean()
