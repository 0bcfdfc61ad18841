/*
 * Received MQTT message whose optional data holds one light's state.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class PrinterLightChangeMqttResponse(
    val data: PrinterLightData? = null
) : BaseReceivedMqttMsgBean()
