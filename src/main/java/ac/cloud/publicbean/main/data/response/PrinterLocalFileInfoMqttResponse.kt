/*
 * Received MQTT message carrying an optional MqttPrinterLocalFileInfoBean payload, which is null
 * when none is supplied.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.MqttPrinterLocalFileInfoBean

data class PrinterLocalFileInfoMqttResponse (
    val data: MqttPrinterLocalFileInfoBean? = null,
) : BaseReceivedMqttMsgBean()
