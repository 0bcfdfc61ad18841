/*
 * Shows and edits a printer's AI detection settings: a chow mien switch with notice type and
 * sensitivity, and an optional FOD switch with its own sensitivity. One of two AIDetectionProtocol
 * implementations is chosen per printer, MQTT callbacks are forwarded to it when it is an
 * MqttAwareProtocol, and its AIDetectionEvent stream drives the screen. Loaded settings are
 * written into the views, while user changes are rebuilt from the views into an MqttAISettings and
 * passed to the protocol's submit. The switches start disabled and are enabled only after a
 * CameraChecked event reports a connected camera.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.protocol.feature.bindFeature
import ac.cloud.common.protocol.feature.collectEvents as collectFeatureEvents
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MqttAISettings
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.PeripheralStateResponse
import ac.cloud.common.ext.formatString as resolveString
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityAiDetectionSettingsBinding
import ac.cloud.workbench.control.protocol.aidetection.AIDetectionEvent
import ac.cloud.workbench.control.protocol.aidetection.AIDetectionProtocol
import ac.cloud.workbench.control.protocol.aidetection.MqttAwareProtocol
import ac.cloud.workbench.control.protocol.aidetection.MqttDetectionProtocol
import ac.cloud.workbench.control.protocol.aidetection.ProtocolDetectionProtocol
import ac.cloud.workbench.control.protocol.aidetection.ViewModelSource
import ac.cloud.workbench.control.viewmodel.ControlIntelligentMaterialsViewModel
import ac.cloud.workbench.control.widget.SensitivityView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/control/AIDetectionSettingsActivity")
class AIDetectionSettingsActivity : BaseMqttHandleActivity<ControlIntelligentMaterialsViewModel, ActivityAiDetectionSettingsBinding>() {

    /**
     * Filled by the ARouter syringe from the "printerId" extra; it also decides, through
     * isNewProtocol, which protocol implementation is built.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    /**
     * When false, setupFodControls hides the FOD layout and registers no FOD listeners.
     */
    @Autowired(name = "support_fod_check")
    @JvmField
    var supportFodCheck: Boolean = false

    /**
     * Set only by CameraChecked events; the notice type and sensitivity listeners submit nothing
     * while it is false.
     */
    private var cameraConnected: Boolean = false
    /**
     * Last settings received from the protocol; buildSettings takes count, type and the first
     * notice_type entry from it, or falls back to defaults while it is null.
     */
    private var settings: MqttAISettings? = null
    /**
     * Holds the last FOD level applied or sent, as 0 = LOW, 1 = MIDDLE, 2 = HIGH, so the listener
     * submits only on a real change.
     */
    private var fodSensitivity: Int = 2
    /**
     * Same role and range as fodSensitivity, for chow mien detection.
     */
    private var chowMienSensitivity: Int = 2
    /**
     * Chow mien notice type; it becomes the second element of notice_type when settings are built.
     */
    private var noticeType: Int = 1

    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    /**
     * The protocol is built with whatever printerId and deviceId hold when this factory runs.
     */
    private val protocolDelegate = bindFeature<AIDetectionProtocol> {
        ProtocolContext(
            printerId = printerId,
            deviceId = deviceId,
            pageName = this@AIDetectionSettingsActivity::class.java.simpleName
        ).let { context ->
            if (isNewProtocol()) {
                // The newer protocol gets its data through the view model.
                MqttDetectionProtocol(
                    context = context,
                    source = ViewModelSource(mViewModel)
                )
            } else {
                // The older protocol sends commands via sendMqttOrder; its replies arrive through
                // the subscriptions made in observeMqttEvents.
                ProtocolDetectionProtocol(
                    context = context,
                    sendProtocol = { protocolCmd -> sendMqttOrder(protocolCmd) }
                )
            }
        }
    }

    /**
     * Null when the protocol is not MqttAwareProtocol, and then the onMqtt overrides only run
     * their super calls.
     */
    private val mqttHandler: MqttAwareProtocol?
        get() = getProtocol() as? MqttAwareProtocol

    override fun createObserver() {
        super.createObserver()
        // MQTT subscriptions are needed only on the older protocol path; protocol events are
        // collected on both paths.
        if (!isNewProtocol()) {
            observeMqttEvents()
        }
        observeProtocolEvents()
    }

    private fun getProtocol(): AIDetectionProtocol = protocolDelegate.value

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.titleBar.visibility = View.VISIBLE
        mViewBind.titleBar.setTitle(resolveString(R.string.printer_ai_detection))
        mViewBind.titleBar.setLineSplitVisibility(View.GONE)
        mViewBind.titleBar.setBackground(R.color.color_fff1f2f3)
        // The form is shown as the success state at once, so the controls are visible before any
        // settings arrive.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.contentScroll)
        multiStateContainer.show<SuccessState>()

        // Stays disabled until CameraChecked confirms a camera.
        setControlsEnabled(false)
        setupChowMienControls()
        setupFodControls()
        // Runs after the controls are set up, so their defaults are in place first and loaded
        // settings then overwrite them.
        refreshProtocolState()
    }

    private fun isNewProtocol(): Boolean = PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)

    private fun refreshProtocolState() {
        getProtocol().refreshState()
    }

    private fun observeMqttEvents() {
        // Each subscription pairs an event key with this deviceId and the class the payload is
        // parsed into.
        val aiSettingsQueryConfig = ReceivedMqttMsgEventParamBean<AISettingsMqttReceiveInfo>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_QUERY_AI_SETTINGS
            this.deviceId = this@AIDetectionSettingsActivity.deviceId
            targetClazz = AISettingsMqttReceiveInfo::class.java
        }
        observeMQTTReceiveEvent(aiSettingsQueryConfig)

        val aiSettingsSetConfig = ReceivedMqttMsgEventParamBean<AISettingsMqttReceiveInfo>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SET_AI_SETTINGS
            this.deviceId = this@AIDetectionSettingsActivity.deviceId
            targetClazz = AISettingsMqttReceiveInfo::class.java
        }
        observeMQTTReceiveEvent(aiSettingsSetConfig)

        val peripheralConfig = ReceivedMqttMsgEventParamBean<PeripheralStateResponse>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_PERIPHERAL_STATE
            this.deviceId = this@AIDetectionSettingsActivity.deviceId
            targetClazz = PeripheralStateResponse::class.java
        }
        observeMQTTReceiveEvent(peripheralConfig)
    }

    private fun observeProtocolEvents() {
        collectFeatureEvents(getProtocol()) { event ->
            handleProtocolEvent(event)
        }
    }

    override fun onMqttPrintPeripheralState(data: PeripheralStateResponse) {
        super.onMqttPrintPeripheralState(data)
        mqttHandler?.handlePeripheralState(data)
    }

    override fun onMqttQueryAISettings(data: AISettingsMqttReceiveInfo?) {
        super.onMqttQueryAISettings(data)
        mqttHandler?.handleQueryAISettings(data)
    }

    override fun onMqttSetAISettings(data: AISettingsMqttReceiveInfo?) {
        super.onMqttSetAISettings(data)
        mqttHandler?.handleSetAISettings(data)
    }

    private fun handleProtocolEvent(event: AIDetectionEvent) {
        // Routes each protocol event to the page state, the controls or a toast.
        when (event) {
            is AIDetectionEvent.Loading -> multiStateContainer.onLoadingState()
            is AIDetectionEvent.SettingsLoaded -> {
                settings = event.settings
                applySettings(event.settings)
            }

            is AIDetectionEvent.CameraChecked -> {
                // Only camera == 1 counts as connected; any other value shows a toast and leaves
                // the switches disabled.
                cameraConnected = event.info.camera == 1
                if (!cameraConnected) {
                    showToastResource(R.string.tip_verify_camera_connect)
                } else {
                    setControlsEnabled(true)
                }
            }

            is AIDetectionEvent.ToastMessage -> showToast(event.message)
            is AIDetectionEvent.ToastResource -> showToast(getString(event.resId))
            is AIDetectionEvent.Failure -> multiStateContainer.onErrorState {
                // Retry restores the success state and asks the protocol to reload.
                it.retry {
                    multiStateContainer.show<SuccessState>()
                    getProtocol().refreshState()
                }
            }
        }
    }

    private fun submitSettings() {
        getProtocol().submit(buildSettings())
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applySettings(detectionSettings: MqttAISettings) {
        // Status values 0 to 3 map to the two switch states; any other value leaves the switches
        // and visibility unchanged.
        when (detectionSettings.status) {
            DetectionMode.ALL_OFF.value -> {
                mViewBind.swFod.isChecked = false
                mViewBind.swChowMien.isChecked = false
                mViewBind.chowMienSensitivity.isVisible = false
                mViewBind.vNoticeType.isVisible = false
                mViewBind.fodSensitivity.isVisible = false
            }

            DetectionMode.CHOW_MIEN_ON.value -> {
                mViewBind.swFod.isChecked = false
                mViewBind.swChowMien.isChecked = true
                mViewBind.chowMienSensitivity.isVisible = true
                mViewBind.vNoticeType.isVisible = true
                mViewBind.fodSensitivity.isVisible = false
            }

            DetectionMode.FOD_ON.value -> {
                mViewBind.swFod.isChecked = true
                mViewBind.swChowMien.isChecked = false
                mViewBind.chowMienSensitivity.isVisible = false
                mViewBind.vNoticeType.isVisible = false
                mViewBind.fodSensitivity.isVisible = true
            }

            DetectionMode.ALL_ON.value -> {
                mViewBind.swFod.isChecked = true
                mViewBind.swChowMien.isChecked = true
                mViewBind.chowMienSensitivity.isVisible = true
                mViewBind.vNoticeType.isVisible = true
                mViewBind.fodSensitivity.isVisible = true
            }
        }

        // Index 1 of notice_type is the chow mien notice type; e.g. [0, 2] gives 2, and a missing
        // list or element gives 1.
        val sound = detectionSettings.notice_type?.getOrNull(1) ?: 1
        noticeType = sound
        mViewBind.vNoticeType.applyNoticeType(sound, false)

        // sensitivity_level: index 0 is FOD, index 1 is chow mien
        chowMienSensitivity = detectionSettings.sensitivity_level?.getOrNull(1) ?: 0
        // 0, 1 and 2 map to LOW, MIDDLE and HIGH and any other value to HIGH; e.g. 5 shows HIGH,
        // while a missing value becomes 0 and shows LOW.
        mViewBind.chowMienSensitivity.applySensitivity(
            when (chowMienSensitivity) {
                0 -> SensitivityView.SensitivityLevel.LOW
                1 -> SensitivityView.SensitivityLevel.MIDDLE
                2 -> SensitivityView.SensitivityLevel.HIGH
                else -> SensitivityView.SensitivityLevel.HIGH
            }
        )

        // Index 0 of sensitivity_level holds the FOD level.
        fodSensitivity = detectionSettings.sensitivity_level?.getOrNull(0) ?: 0
        mViewBind.fodSensitivity.applySensitivity(
            when (fodSensitivity) {
                0 -> SensitivityView.SensitivityLevel.LOW
                1 -> SensitivityView.SensitivityLevel.MIDDLE
                2 -> SensitivityView.SensitivityLevel.HIGH
                else -> SensitivityView.SensitivityLevel.HIGH
            }
        )
    }

    /**
     * Sensitivities are read from the views, not the fields, in the order FOD then chow mien,
     * matching the indexes applySettings reads; e.g. FOD HIGH and chow mien LOW give [2, 0].
     */
    private fun buildSettings(): MqttAISettings {
        return MqttAISettings(
            count = settings?.count ?: 1,
            notice_type = listOf(
                settings?.notice_type?.getOrNull(0) ?: 0,
                noticeType
            ),
            sensitivity_level = listOf(
                mViewBind.fodSensitivity.sensitivity.toLevelValue(),
                mViewBind.chowMienSensitivity.sensitivity.toLevelValue()
            ),
            status = getDetectionStatus(),
            type = settings?.type ?: 1
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupChowMienControls() {
        // isPressed tells user taps apart from the isChecked writes in applySettings, so loading
        // settings does not submit them back.
        mViewBind.swChowMien.setOnCheckedChangeListener { compoundButton, checked ->
            mViewBind.chowMienSensitivity.isVisible = checked
            mViewBind.vNoticeType.isVisible = checked
            if (compoundButton.isPressed) {
                submitSettings()
            }
        }
        // Defaults shown until the protocol delivers settings.
        mViewBind.vNoticeType.applyNoticeType(1, false)
        mViewBind.chowMienSensitivity.applySensitivity(SensitivityView.SensitivityLevel.HIGH, false)
        // Submits only with a camera connected and a value that differs, so reapplying the current
        // value sends nothing.
        mViewBind.vNoticeType.setOnNoticeTypeChangeListener { type ->
            if (cameraConnected && noticeType != type) {
                noticeType = type
                submitSettings()
            }
        }
        mViewBind.chowMienSensitivity.setOnSensitivityChangeListener { level ->
            val value = level.toLevelValue()
            if (cameraConnected && chowMienSensitivity != value) {
                chowMienSensitivity = value
                submitSettings()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupFodControls() {
        // Without FOD support the section stays hidden and no FOD listeners are set.
        if (!supportFodCheck) {
            mViewBind.fodCheckLayout.visibility = View.GONE
            return
        }
        mViewBind.swFod.setOnCheckedChangeListener { compoundButton, checked ->
            mViewBind.fodSensitivity.isVisible = checked
            // Same isPressed guard as the chow mien switch.
            if (compoundButton.isPressed) {
                submitSettings()
            }
        }
        mViewBind.fodSensitivity.applySensitivity(SensitivityView.SensitivityLevel.HIGH, false)
        mViewBind.fodSensitivity.setOnSensitivityChangeListener { level ->
            val value = level.toLevelValue()
            // Same camera and change guard as the chow mien sensitivity.
            if (cameraConnected && fodSensitivity != value) {
                fodSensitivity = value
                submitSettings()
            }
        }
        mViewBind.fodCheckLayout.visibility = View.VISIBLE
    }

    /**
     * Only the two switches are really disabled; the notice type and sensitivity views are just
     * dimmed to 0.6 alpha and rely on the cameraConnected guard instead.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        if (enabled) {
            mViewBind.swFod.isEnabled = true
            mViewBind.swFod.alpha = 1f
            mViewBind.swChowMien.isEnabled = true
            mViewBind.swChowMien.alpha = 1f
            mViewBind.vNoticeType.alpha = 1f
            mViewBind.chowMienSensitivity.alpha = 1f
            mViewBind.fodSensitivity.alpha = 1f
        } else {
            mViewBind.swFod.isEnabled = false
            mViewBind.swFod.alpha = 0.6f
            mViewBind.swChowMien.isEnabled = false
            mViewBind.swChowMien.alpha = 0.6f
            mViewBind.vNoticeType.alpha = 0.6f
            mViewBind.chowMienSensitivity.alpha = 0.6f
            mViewBind.fodSensitivity.alpha = 0.6f
        }
    }

    /**
     * Encodes the switch states as a DetectionMode value; e.g. chow mien on and FOD off gives 1.
     */
    private fun getDetectionStatus(): Int {
        val chowMienEnabled = mViewBind.swChowMien.isChecked
        val fodEnabled = mViewBind.swFod.isChecked
        return when {
            !fodEnabled && !chowMienEnabled -> DetectionMode.ALL_OFF.value
            !fodEnabled -> DetectionMode.CHOW_MIEN_ON.value
            !chowMienEnabled -> DetectionMode.FOD_ON.value
            else -> DetectionMode.ALL_ON.value
        }
    }

    /**
     * Inverse of the level mapping in applySettings: LOW 0, MIDDLE 1, HIGH 2.
     */
    private fun SensitivityView.SensitivityLevel.toLevelValue(): Int {
        return when (this) {
            SensitivityView.SensitivityLevel.LOW -> 0
            SensitivityView.SensitivityLevel.MIDDLE -> 1
            SensitivityView.SensitivityLevel.HIGH -> 2
        }
    }

    /**
     * Status codes shared by applySettings and getDetectionStatus for the two detection switches.
     */
    private enum class DetectionMode(val value: Int) {
        ALL_OFF(0),
        CHOW_MIEN_ON(1),
        FOD_ON(2),
        ALL_ON(3)
    }

}
