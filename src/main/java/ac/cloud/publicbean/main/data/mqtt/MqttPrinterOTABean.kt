/*
 * Adds an optional MqttPrinterOTADataBean payload, null by default, to BaseReceivedMqttMsgBean.
 */
package ac.cloud.publicbean.main.data.mqtt

class MqttPrinterOTABean(
    val data: MqttPrinterOTADataBean? = null
) : BaseReceivedMqttMsgBean()
