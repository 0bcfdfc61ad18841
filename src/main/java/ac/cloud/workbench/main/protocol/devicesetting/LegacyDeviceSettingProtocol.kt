package ac.cloud.workbench.main.protocol.devicesetting

import ac.cloud.common.constant.MqttNewConstants
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendQueryCalibrationTargetRequest
import ac.cloud.publicbean.main.data.request.SendReadPropertiesCommandRequest
import ac.cloud.publicbean.main.data.request.SendWritePropertiesCommandRequest
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.publicbean.mqtt.PrinterDeviceSettingsState
import ac.cloud.publicbean.mqtt.PrinterStatusState
import ac.cloud.workbench.main.activity.workbench.DeviceSettingActivity
import ac.cloud.workbench.main.activity.workbench.SendOrderHandler
import com.blankj.utilcode.util.GsonUtils
import com.cloud.internet.factory.data.MqttOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import printstatus.PrintStatusParser
import profile.parseHardwareProfileState

/**
 * The device settings over the page's MQTT order path: properties are read (1252) and written
 * (1253), calibration is queried (1260) and the factory reset sent (1257) through the page's
 * sendMqttOrder; the replies come back through the page's MQTT callbacks ([DeviceSettingMqttHandler]).
 * No file gives a legacy order that starts a calibration: the target items (the new protocol's
 * deviceSettings "target_items") are written as a device setting.
 */
class LegacyDeviceSettingProtocol(
    private val context: ProtocolContext,
    private val host: () -> DeviceSettingActivity,
) : DeviceSettingProtocol, DeviceSettingMqttHandler {

    private val mutableEffects = MutableSharedFlow<DeviceSettingEffect>(extraBufferCapacity = 16)
    override val events: SharedFlow<DeviceSettingEffect> = mutableEffects

    /** Set when the page asks for a calibration, so the first running report opens the dialog. */
    private var calibrationRequested = false

    override fun loadSettings() {
        send(SendReadPropertiesCommandRequest().apply {
            order_id = MQTTConstants.COMMAND_ID_READ_PROPERTIES
            data = arrayListOf(
                MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_SCREEN_OFF_TIME,
                MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_SLEEP_TIME,
                MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MODULE
            )
        })
    }

    /** The print status reports (10003) reach the page through its own subscription. */
    override fun subscribeStatus() {}

    override fun refreshCalibration() {
        send(SendQueryCalibrationTargetRequest().apply { order_id = MQTTConstants.COMMAND_ID_GET_CALIBRATION })
    }

    override fun requestCalibration(keys: List<String>) {
        calibrationRequested = true
        write(hashMapOf(MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_TARGET_ITEMS to ArrayList(keys)))
    }

    override fun submitSettings(nozzles: List<Map<String, Any>>) {
        write(hashMapOf(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MODULE to mapOf(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_NOZZLE to nozzles)))
    }

    override fun setSetting(key: String, value: Int) {
        write(hashMapOf(key to value))
    }

    override fun setHotbedTemperature(material: Int) {
        write(hashMapOf(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MODULE to mapOf(
            MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_HOTBED to mapOf(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MATERIAL to material)
        )))
    }

    /** The reply (1257) reaches the page's onMqttResetFactory, which closes it. */
    override fun resetFactory() {
        send(BaseCommandRequest(order_id = MQTTConstants.COMMAND_ID_RESET_FACTORY))
    }

    override fun handleCalibration(bean: PrinterMqttDeviceCalibrationBean?) {
        val data = bean?.data
        mutableEffects.tryEmit(DeviceSettingEffect.Calibration(data))
        if (calibrationRequested && data?.isRunning() == true) {
            calibrationRequested = false
            mutableEffects.tryEmit(DeviceSettingEffect.ShowCalibration)
        }
    }

    override fun handleProperties(response: MqttReceivedPropertiesResponse?) {
        val data = response?.data ?: return
        mutableEffects.tryEmit(DeviceSettingEffect.Settings(GsonUtils.fromJson(GsonUtils.toJson(data), PrinterDeviceSettingsState::class.java)))
        parseHardwareProfileState(data)?.let { mutableEffects.tryEmit(DeviceSettingEffect.HardwareProfile(it)) }
    }

    /** "free" is a free printer, "busy" a working one and "offline" an offline one; other states are dropped. */
    override fun handlePrintStatus(data: ReceivedMqttMsgBeanNoData?) {
        val status = when (PrintStatusParser.parse(data?.state)) {
            1 -> PrinterStatusState(PrinterStatusState.ONLINE_STATE_ONLINE, PrinterStatusState.RUNNING_STATE_FREE)
            -1 -> if (data?.state == PrinterStatusState.ONLINE_STATE_OFFLINE) {
                PrinterStatusState(PrinterStatusState.ONLINE_STATE_OFFLINE)
            } else {
                PrinterStatusState(PrinterStatusState.ONLINE_STATE_ONLINE, PrinterStatusState.RUNNING_STATE_PRINTING)
            }
            else -> return
        }
        mutableEffects.tryEmit(DeviceSettingEffect.Status(status))
    }

    override fun handlePrinting(bean: PrinterMqttPrintingBean?) {
        bean?.data?.let { mutableEffects.tryEmit(DeviceSettingEffect.Temperature(it)) }
    }

    private fun write(values: HashMap<String, Any>) {
        send(SendWritePropertiesCommandRequest(values).apply { order_id = MQTTConstants.COMMAND_ID_WRITE_PROPERTIES })
    }

    private fun send(request: BaseOrderRequest) {
        request.printer_id = context.printerId
        SendOrderHandler(host())(MqttOrder(requestBean = request, isShowDialog = false, needCountDown = false))
    }
}
