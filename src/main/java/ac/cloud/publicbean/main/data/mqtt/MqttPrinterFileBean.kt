/*
 * Adds an optional MqttPrinterFileRecordBean payload to BaseReceivedMqttMsgBean's fields.
 */
package ac.cloud.publicbean.main.data.mqtt

data class MqttPrinterFileBean(
        var data:MqttPrinterFileRecordBean? = null
) : BaseReceivedMqttMsgBean()
