package ac.cloud.workbench.control.protocol.fdmcalibration

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.protocol.feature.FeatureProtocol
import ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData

/** Starts a calibration of the chosen items and asks for the state of the listed ones. */
interface FdmCalibrationProtocol : FeatureProtocol<FdmCalibrationEvent> {
    fun startCalibration(keys: List<String>)
    fun refreshItems(keys: List<String>)
}

/** A protocol whose replies come back as the page's MQTT reports (1029, 10003, 10012). */
interface FdmCalibrationMqttHandler {
    fun handleCalibration(bean: PrinterMqttDeviceCalibrationBean?)
    fun handlePrintStatus(data: ReceivedMqttMsgBeanNoData?)
    fun handlePrintTemperature(bean: PrinterMqttPrintingBean?)
}
