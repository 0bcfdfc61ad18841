package ac.cloud.workbench.main.protocol.devicesetting

import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.publicbean.mqtt.PrinterDeviceSettingsState
import ac.cloud.publicbean.mqtt.PrinterHardwareProfileState
import ac.cloud.publicbean.mqtt.PrinterStatusState

/** What the device settings protocol tells its page. */
sealed class DeviceSettingEffect {
    data class Settings(val state: PrinterDeviceSettingsState) : DeviceSettingEffect()
    data class HardwareProfile(val state: PrinterHardwareProfileState) : DeviceSettingEffect()
    data class Status(val state: PrinterStatusState) : DeviceSettingEffect()
    data class Temperature(val data: MqttPrintingDataBean) : DeviceSettingEffect()
    data class Calibration(val data: DeviceCalibrationData?) : DeviceSettingEffect()
    /** A calibration the page asked for has started: the page opens its progress dialog. */
    object ShowCalibration : DeviceSettingEffect()
    data class Toast(val message: String) : DeviceSettingEffect()
    /** The printer was reset to its factory settings: the page closes. */
    object Finished : DeviceSettingEffect()
}
