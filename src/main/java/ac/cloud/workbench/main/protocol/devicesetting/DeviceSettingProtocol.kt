package ac.cloud.workbench.main.protocol.devicesetting

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.protocol.feature.FeatureProtocol
import ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse

/**
 * The orders of the FDM device settings page: screen and sleep times, the nozzles and hotbed of
 * the hardware profile, calibration and factory reset.
 */
interface DeviceSettingProtocol : FeatureProtocol<DeviceSettingEffect> {
    fun loadSettings()
    fun subscribeStatus()
    fun refreshCalibration()
    fun requestCalibration(keys: List<String>)
    fun submitSettings(nozzles: List<Map<String, Any>>)
    fun setSetting(key: String, value: Int)
    fun setHotbedTemperature(material: Int)
    fun resetFactory()
}

/** A protocol whose replies come back as the page's legacy MQTT reports. */
interface DeviceSettingMqttHandler {
    fun handleCalibration(bean: PrinterMqttDeviceCalibrationBean?)
    fun handleProperties(response: MqttReceivedPropertiesResponse?)
    fun handlePrintStatus(data: ReceivedMqttMsgBeanNoData?)
    fun handlePrinting(bean: PrinterMqttPrintingBean?)
}
