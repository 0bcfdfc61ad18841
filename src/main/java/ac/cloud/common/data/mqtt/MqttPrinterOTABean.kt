/*
 * Received MQTT message with an optional, mutable MqttPrinterOTAData payload that is null by
 * default.
 */
package ac.cloud.common.data.mqtt

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean

class MqttPrinterOTABean(
	var data: MqttPrinterOTAData?=null
) : BaseReceivedMqttMsgBean()
