package ac.cloud.common.data.mqtt

import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean

/**
 *
 * 打印机 - MQTT打印中
 */
data class PrinterMqttPrintingBean(var data: MqttPrintingDataBean) : BaseReceivedMqttMsgBean()
