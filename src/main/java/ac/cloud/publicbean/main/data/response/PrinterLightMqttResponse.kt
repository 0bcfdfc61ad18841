/*
 * Received MQTT message whose optional data holds the light list.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

data class PrinterLightMqttResponse(
    val data: PrinterLightListData? = null
) : BaseReceivedMqttMsgBean()
