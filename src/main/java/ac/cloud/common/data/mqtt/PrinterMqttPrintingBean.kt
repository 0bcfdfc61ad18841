package ac.cloud.common.data.mqtt

import ac.cloud.common.mqtt.model.BaseReceivedMqttMsgBean

/**
 *
 * 打印机 - MQTT打印中
 */
data class PrinterMqttPrintingBean(var data: MqttPrintingDataBean) : BaseReceivedMqttMsgBean()
