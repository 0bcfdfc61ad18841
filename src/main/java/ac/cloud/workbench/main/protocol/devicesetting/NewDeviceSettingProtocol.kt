/*
 * Turns the page's calls into repository requests against the printer of [context], and turns
 * every reply or failure into a DeviceSettingEffect on one shared flow. Reads go through
 * loadSettings and subscribeStatus, writes through setProperty, and service calls through
 * callService, which always targets the deviceSettings module. A successful write runs
 * loadSettings, so the Settings and HardwareProfile effects that follow it carry the printer's
 * stored values. Any failure becomes a Toast with the error's message.
 */
package ac.cloud.workbench.main.protocol.devicesetting

import ac.cloud.common.constant.MqttNewConstants
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.publicbean.mqtt.PrinterDeviceSettingsState
import ac.cloud.publicbean.mqtt.PrinterStatusState
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import profile.parseHardwareProfileState

/**
 * The device settings of a new-protocol printer: the deviceSettings, hardwareProfile and status
 * modules are read and written through [repository], calibration and factory reset are service
 * calls of the deviceSettings module. A write is read back, so the page sees what the printer keeps.
 */
class NewDeviceSettingProtocol(
    private val context: ProtocolContext,
    private val repository: DeviceSettingRepository,
) : DeviceSettingProtocol {

    /**
     * There is no replay, so effects emitted while nothing collects are dropped. Once 16 effects
     * are buffered and unconsumed, tryEmit returns false and the effect is lost.
     */
    private val mutableEffects = MutableSharedFlow<DeviceSettingEffect>(extraBufferCapacity = 16)
    override val events: SharedFlow<DeviceSettingEffect> = mutableEffects

    /**
     * This is the one error handler passed to every request; it only emits the toast, so a failed
     * read or write leaves the page's data as it was.
     */
    private val showError: (NetworkError) -> Unit = { mutableEffects.tryEmit(DeviceSettingEffect.Toast(it.errorMsg)) }

    override fun loadSettings() {
        repository.launch({
            readProperties(context.printerId, mapOf(
                MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_MODULE to listOf(
                    MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_SCREEN_OFF_TIME,
                    MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_SLEEP_TIME
                ),
                MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MODULE to listOf(
                    MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_NOZZLE,
                    MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_HOTBED
                )
            ))
        }, showError) { response ->
            val params = response.params.orEmpty()
            // A reply without the deviceSettings module emits no Settings effect. The hardware
            // profile is parsed from the whole params map and is emitted only when the parser
            // returns non-null.
            params[MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_MODULE]?.let {
                mutableEffects.tryEmit(DeviceSettingEffect.Settings(parse(it, PrinterDeviceSettingsState::class.java)))
            }
            parseHardwareProfileState(params)?.let { mutableEffects.tryEmit(DeviceSettingEffect.HardwareProfile(it)) }
        }
    }

    override fun subscribeStatus() {
        repository.launch({
            readModule(context.printerId, MqttNewConstants.MQTT_KEY_STATUS_MODULE, listOf(
                MqttNewConstants.MQTT_KEY_ONLINE_STATE,
                MqttNewConstants.MQTT_KEY_RUNNING_STATE
            ))
        }, showError) { response ->
            mutableEffects.tryEmit(DeviceSettingEffect.Status(parse(response.params.orEmpty(), PrinterStatusState::class.java)))
        }
    }

    override fun refreshCalibration() {
        // A reply with null params still emits Calibration(null).
        callService(MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_GET_CALIBRATION_INFO_IDENTIFIER, emptyMap()) { params ->
            mutableEffects.tryEmit(DeviceSettingEffect.Calibration(params?.let { parse(it, DeviceCalibrationData::class.java) }))
        }
    }

    /**
     * The keys go out as the target items list. The reply's params are ignored, and
     * ShowCalibration is emitted only after a successful call.
     */
    override fun requestCalibration(keys: List<String>) {
        callService(
            MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_START_CALIBRATION_IDENTIFIER,
            mapOf(MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_TARGET_ITEMS to keys)
        ) { mutableEffects.tryEmit(DeviceSettingEffect.ShowCalibration) }
    }

    override fun submitSettings(nozzles: List<Map<String, Any>>) {
        setProperty(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MODULE, mapOf(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_NOZZLE to nozzles))
    }

    override fun setSetting(key: String, value: Int) {
        // This writes one key of deviceSettings, but the reload that follows reads all four
        // properties of both modules, not just this key.
        setProperty(MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_MODULE, mapOf(key to value))
    }

    override fun setHotbedTemperature(material: Int) {
        setProperty(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MODULE, mapOf(
            MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_HOTBED to mapOf(MqttNewConstants.MQTT_KEY_HARDWARE_PROFILE_MATERIAL to material)
        ))
    }

    override fun resetFactory() {
        // Finished is emitted only after a successful call; a failure shows only the toast.
        callService(MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_FACTORY_RESET_IDENTIFIER, emptyMap()) {
            mutableEffects.tryEmit(DeviceSettingEffect.Finished)
        }
    }

    private fun setProperty(module: String, data: Map<String, Any>) {
        // The inner call resolves to the repository's three-argument setProperty, not to this
        // method. On success the reply body is ignored and loadSettings runs.
        repository.launch({ setProperty(context.printerId, module, data) }, showError) { loadSettings() }
    }

    private fun callService(identifier: String, params: Map<String, Any>, onDone: (Map<String, Any>?) -> Unit) {
        repository.launch({
            callService(context.printerId, MqttNewConstants.MQTT_KEY_DEVICE_SETTINGS_MODULE, identifier, params)
        }, showError) { onDone(it.params) }
    }

    /**
     * The value is round-tripped through JSON to turn the reply's untyped map into T. Fields are
     * matched by their JSON names, and Gson ignores keys that T lacks.
     */
    private fun <T> parse(value: Any, type: Class<T>): T = GsonUtils.fromJson(GsonUtils.toJson(value), type)
}
