/*
 * Shows an FDM printer's temperatures, fans and lights for one device and sends the user's changes
 * back to the printer. Values read from the arguments bundle are pushed into the view model, and
 * every uiState emission redraws all cards through renderState. User input from seek bars,
 * switches and the temperature popup first updates the view model and then sends a command through
 * the protocol. The new protocol takes its orders from the view model, and the legacy one sends
 * MQTT orders through this fragment via MqttOrderForwarder. Incoming MQTT callbacks reach the
 * protocol only when it implements FdmBasicQueryHandler, while print status events update
 * printerStatus and the light state here.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.protocol.feature.collectEvents
import ac.cloud.common.protocol.feature.bindFeature
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse
import ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.publicbean.main.data.response.TempLimitData
import ac.cloud.common.ext.resolveColor as getResColor
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.base.collectWithViewLifecycle
import ac.cloud.uikit.popup.InputConfirmListener
import ac.cloud.uikit.popup.PrinterTempSettingPopup
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.FragmentFdmBasicControlBinding
import ac.cloud.workbench.control.databinding.ItemFdmBasicChamberTemperatureCardBinding
import ac.cloud.workbench.control.databinding.ItemFdmBasicFanRowBinding
import ac.cloud.workbench.control.databinding.ItemFdmBasicLightRowBinding
import ac.cloud.workbench.control.databinding.ItemFdmBasicTemperatureCardBinding
import ac.cloud.workbench.control.model.FDMBasicControlUiState
import ac.cloud.workbench.control.model.FDMBasicFanType
import ac.cloud.workbench.control.model.FDMBasicFanUiModel
import ac.cloud.workbench.control.model.FDMBasicLightType
import ac.cloud.workbench.control.model.FDMBasicLightUiModel
import ac.cloud.workbench.control.model.FDMBasicTemperatureType
import ac.cloud.workbench.control.model.FDMBasicTemperatureUiModel
import ac.cloud.workbench.control.protocol.fdmbasiccontrol.FdmBasicEvent
import ac.cloud.workbench.control.protocol.fdmbasiccontrol.FdmBasicOrderSource
import ac.cloud.workbench.control.protocol.fdmbasiccontrol.FdmBasicProtocol
import ac.cloud.workbench.control.protocol.fdmbasiccontrol.FdmBasicQueryHandler
import ac.cloud.workbench.control.protocol.fdmbasiccontrol.LegacyFdmBasicProtocol
import ac.cloud.workbench.control.protocol.fdmbasiccontrol.NewFdmBasicProtocol
import ac.cloud.workbench.control.viewmodel.FDMBasicControlViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import printstatus.PrintStatusParser
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class FDMBasicControlFragment : BaseMqttHandleFragment<FDMBasicControlViewModel, FragmentFdmBasicControlBinding>() {

    /**
     * printerId, projectId, deviceId and the flags and limits below are filled by readArguments; a
     * missing key leaves 0, false, null or an empty string.
     */
    private var printerId = 0
    private var projectId = 0
    /**
     * Starts from the argument value and is replaced whenever a print status message for this
     * device parses to a status.
     */
    private var printerStatus = 0
    private var supportsCameraLight = false
    private var supportsExtruderLight = false
    private var supportsBoxLight = false
    private var supportsPreheating = false
    private var freeTempLimit: TempLimitData? = null
    private var busyTempLimit: TempLimitData? = null
    private var deviceId = ""

    /**
     * The builder reads printerId and deviceId and asks PrinterDetailsMemoryCache which protocol
     * to use, so it must not run before readArguments; with the defaults it would build a context
     * for printer 0 and an empty device id.
     */
    private val protocol: FdmBasicProtocol by bindFeature {
        val ctx = ProtocolContext(printerId, deviceId, javaClass.simpleName)
        if (isNewMqttProtocolPrinter()) {
            NewFdmBasicProtocol(ctx, mViewModel, FdmBasicOrderSource(mViewModel))
        } else {
            LegacyFdmBasicProtocol(ctx, mViewModel, MqttOrderForwarder(this))
        }
    }

    override fun layoutId(): Int = 0

    /**
     * Order matters: arguments are read first so that the view model gets the real status, light
     * support, preheating flag and limits, and so that the protocol is built with the real ids.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        readArguments()
        mViewModel.onLightStatusChanged(printerStatus)
        mViewModel.updateLightSupport(
            supportCameraLight = supportsCameraLight,
            supportNozzleLight = supportsExtruderLight,
            supportBoxLight = supportsBoxLight
        )
        mViewModel.setTemperatureControlEnabled(supportsPreheating)
        mViewModel.setTempLimits(freeTempLimit, busyTempLimit)
        // Reading the delegated property here obtains the protocol right after readArguments,
        // before any listener, observer or lazyLoadData call can use it.
        protocol
        bindListeners()
    }

    override fun createObserver() {
        super.createObserver()
        // Only legacy printers subscribe to the temperature, fan and light MQTT events; print
        // status and protocol events are observed for both protocols.
        if (!isNewMqttProtocolPrinter()) observeFdmMqttEvents()
        observePrintStatusEvents()
        observeProtocolEvents()
        // Launched in the view lifecycle's scope, so the collection is cancelled when the view is
        // destroyed, and each new state redraws every card.
        viewLifecycleOwner.lifecycleScope.launch { mViewModel.uiState.collectWithViewLifecycle { renderState(it) } }
    }

    override fun lazyLoadData() {
        // Asks the protocol for the current temperatures, fans and lights when the base class
        // triggers the data load.
        protocol.requestStatus()
    }

    /**
     * Messages that are null or belong to another device are dropped, and a state that
     * PrintStatusParser returns null for leaves printerStatus and the light state unchanged.
     */
    override fun onMqttPrintStatusEvent(receivedMqttMsgBeanNoData: ReceivedMqttMsgBeanNoData?) {
        if (receivedMqttMsgBeanNoData == null) return
        if (deviceId != receivedMqttMsgBeanNoData.deviceId) return
        PrintStatusParser.parse(receivedMqttMsgBeanNoData.state)?.let {
            printerStatus = it
            mViewModel.onLightStatusChanged(it)
        }
    }

    /**
     * This and the following query callbacks use an as? cast, so they are passed on only when the
     * protocol implements FdmBasicQueryHandler; otherwise the message is dropped.
     */
    override fun onMqttPrintFanEvent(printerMqttPrintingBean: PrinterMqttPrintingBean?) {
        (protocol as? FdmBasicQueryHandler)?.onPrintFanEvent(printerMqttPrintingBean)
    }

    override fun onMqttPrintTemperatureAutoEvent(printerMqttPrintingBean: PrinterMqttPrintingBean?) {
        (protocol as? FdmBasicQueryHandler)?.onTemperatureAutoEvent(printerMqttPrintingBean)
    }

    override fun onMqttFdmBasicFanQuery(fdmBasicFanMqttResponse: FDMBasicFanMqttResponse?) {
        (protocol as? FdmBasicQueryHandler)?.onFanQueryResponse(fdmBasicFanMqttResponse)
    }

    override fun onMqttFdmBasicTemperatureQuery(fdmBasicTemperatureMqttResponse: FDMBasicTemperatureMqttResponse?) {
        (protocol as? FdmBasicQueryHandler)?.onTemperatureQueryResponse(fdmBasicTemperatureMqttResponse)
    }

    override fun onMqttPrinterLightState(response: PrinterLightMqttResponse?) {
        (protocol as? FdmBasicQueryHandler)?.onLightStateResponse(response)
    }

    override fun onMqttPrinterLightStateChange(response: PrinterLightChangeMqttResponse?) {
        (protocol as? FdmBasicQueryHandler)?.onLightStateChangeResponse(response)
    }

    /**
     * Does nothing without a view binding. Each temperature click reads the uiState value at click
     * time, so the popup opens with the latest target and enabled flag rather than the ones
     * present when the listener was set.
     */
    private fun bindListeners() {
        val binding = mViewBind ?: return
        binding.hotBedTemperatureCard.root.setOnClickListener {
            showTemperatureIfEnabled(FDMBasicTemperatureType.HOT_BED, mViewModel.uiState.value.hotBedTemperature)
        }
        binding.nozzleTemperatureCard.root.setOnClickListener {
            showTemperatureIfEnabled(FDMBasicTemperatureType.NOZZLE, mViewModel.uiState.value.nozzleTemperature)
        }
        binding.chamberTemperatureCard.root.setOnClickListener {
            showTemperatureIfEnabled(FDMBasicTemperatureType.CHAMBER, mViewModel.uiState.value.chamberTemperature)
        }
        // Each fan and light row gets its own listener bound to its type, so one factory serves
        // all three rows of each kind.
        binding.modelFanRow.fanSeekBar.setOnSeekBarChangeListener(createFanSeekBarListener(FDMBasicFanType.MODEL))
        binding.auxiliaryFanRow.fanSeekBar.setOnSeekBarChangeListener(createFanSeekBarListener(FDMBasicFanType.AUXILIARY))
        binding.boxFanRow.fanSeekBar.setOnSeekBarChangeListener(createFanSeekBarListener(FDMBasicFanType.BOX))
        binding.boxLightRow.lightSwitch.setOnCheckedChangeListener(createLightCheckedListener(FDMBasicLightType.BOX))
        binding.cameraLightRow.lightSwitch.setOnCheckedChangeListener(
            createLightCheckedListener(FDMBasicLightType.CAMERA)
        )
        binding.nozzleLightRow.lightSwitch.setOnCheckedChangeListener(
            createLightCheckedListener(FDMBasicLightType.NOZZLE)
        )
    }

    private fun createFanSeekBarListener(type: FDMBasicFanType): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            /**
             * Only user drags update the view model while moving; no command is sent until the
             * thumb is released.
             */
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) mViewModel.setFanSpeed(type, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            /**
             * On release the final progress is stored again and sent through the protocol once, so
             * a single drag produces one fan command however many steps it passed.
             */
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    mViewModel.setFanSpeed(type, it.progress)
                    protocol.setFanSpeed(type, it.progress)
                }
            }
        }
    }

    private fun createLightCheckedListener(type: FDMBasicLightType): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                mViewModel.setLightState(type, isChecked)
                protocol.setLight(type, isChecked)
            }
        }
    }

    /**
     * The deprecation warning comes from the untyped getParcelable call used below API 33.
     */
    @Suppress("DEPRECATION")
    private fun readArguments() {
        printerId = arguments?.getInt(ARG_PRINTER_ID) ?: 0
        projectId = arguments?.getInt(ARG_PROJECT_ID_KEY) ?: 0
        deviceId = arguments?.getString(ARG_DEVICE_ID).orEmpty()
        printerStatus = arguments?.getInt(ARG_PRINTER_STATUS) ?: 0
        supportsCameraLight = arguments?.getBoolean(ARG_SUPPORT_CAMERA_LIGHT) ?: false
        supportsExtruderLight = arguments?.getBoolean(ARG_SUPPORT_EXTRUDER_LIGHT) ?: false
        supportsBoxLight = arguments?.getBoolean(ARG_SUPPORT_BOX_LIGHT) ?: false
        supportsPreheating = arguments?.getBoolean(ARG_SUPPORT_PREHEATING) ?: false
        freeTempLimit = arguments?.let {
            // From API 33 the typed getParcelable is used; on older versions the value is read as
            // a Parcelable and cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_FREE_TEMP_LIMIT, TempLimitData::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_FREE_TEMP_LIMIT) as? TempLimitData
            }
        }
        busyTempLimit = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_BUSY_TEMP_LIMIT, TempLimitData::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_BUSY_TEMP_LIMIT) as? TempLimitData
            }
        }
    }

    /**
     * Does nothing without a binding; otherwise sets the printer state banner from the state flag
     * and then redraws the temperature, fan and light cards.
     */
    private fun renderState(state: FDMBasicControlUiState) {
        val binding = mViewBind ?: return
        binding.printerState.root.isGone = !state.isPrinterStateBannerVisible
        bindTemperatureCards(binding, state)
        bindFanCard(binding, state)
        bindLightCard(binding, state)
    }

    private fun bindTemperatureCards(
        binding: FragmentFdmBasicControlBinding,
        state: FDMBasicControlUiState
    ) {
        // The hot bed and nozzle cards share one layout and show the placeholder text when the
        // state asks for the offline placeholder; the chamber card never shows it.
        bindTemperatureCard(
            card = binding.hotBedTemperatureCard,
            titleRes = R.string.main_device_setting_hot_bed_temperature,
            iconRes = R.drawable.fdm_basic_ic_hot_bed,
            model = state.hotBedTemperature,
            showPlaceholder = state.isOfflineTemperaturePlaceholderVisible
        )
        bindTemperatureCard(
            card = binding.nozzleTemperatureCard,
            titleRes = R.string.printer_nozzle,
            iconRes = R.drawable.fdm_basic_ic_nozzle,
            model = state.nozzleTemperature,
            showPlaceholder = state.isOfflineTemperaturePlaceholderVisible
        )
        bindChamberTemperatureCard(binding.chamberTemperatureCard, state.chamberTemperature)
    }

    /**
     * The title string goes into currentTemperatureText, and the styled current and target value
     * goes into temperatureTargetText.
     */
    private fun bindTemperatureCard(
        card: ItemFdmBasicTemperatureCardBinding,
        titleRes: Int,
        iconRes: Int,
        model: FDMBasicTemperatureUiModel,
        showPlaceholder: Boolean
    ) {
        card.root.isVisible = model.isVisible
        card.temperatureIcon.setImageResource(iconRes)
        card.currentTemperatureText.text = getString(titleRes)
        card.temperatureTargetText.text = buildTemperatureText(model, showPlaceholder)
    }

    private fun bindChamberTemperatureCard(
        card: ItemFdmBasicChamberTemperatureCardBinding,
        model: FDMBasicTemperatureUiModel
    ) {
        card.root.isVisible = model.isVisible
        card.chamberTemperatureValueText.text = buildTemperatureText(model)
        // Only the chamber card's root is enabled or disabled here; clicks on all three cards are
        // also gated by the model's enabled flag in showTemperatureIfEnabled.
        card.root.isEnabled = model.isEnabled
    }

    /**
     * Formats the current and target values, or the placeholder, and styles the two sides of the
     * first slash differently.
     */
    private fun buildTemperatureText(
        model: FDMBasicTemperatureUiModel,
        showPlaceholder: Boolean = false
    ): SpannableString {
        val raw = if (showPlaceholder) {
            getString(R.string.fdm_basic_control_temperature_placeholder)
        } else {
            getString(
                R.string.fdm_basic_control_temperature_current_target,
                model.current,
                model.target
            )
        }
        // Text before the first slash gets the dark 14sp style, and the slash and everything after
        // it get the grey 13sp style. For example, if raw were "25/60", splitIndex is 2, so "25"
        // is dark and "/60" grey. With no slash the index is raw.length, and the whole text takes
        // the first style.
        val splitIndex = raw.indexOf("/").takeIf { it >= 0 } ?: raw.length
        return SpannableString(raw).apply {
            applySpanStyle(this, 0, splitIndex, R.color.color_303133, R.dimen.font_14sp)
            applySpanStyle(this, splitIndex, raw.length, R.color.color_909399, R.dimen.font_13sp)
        }
    }

    private fun applySpanStyle(
        text: SpannableString,
        start: Int,
        end: Int,
        @ColorRes colorRes: Int,
        @DimenRes sizeRes: Int
    ) {
        // Skips empty ranges, such as the second call when raw has no slash and start equals
        // raw.length.
        if (start >= end) return
        text.setSpan(ForegroundColorSpan(getResColor(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // AbsoluteSizeSpan's int constructor takes pixels, so the dimension resource is converted
        // with getDimensionPixelSize.
        text.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(sizeRes)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun bindFanCard(
        binding: FragmentFdmBasicControlBinding,
        state: FDMBasicControlUiState
    ) {
        // The fan card is hidden only when all three fan rows are hidden; each row still binds its
        // own visibility below.
        val hasVisibleFan = state.modelFanSpeed.isVisible ||
            state.auxiliaryFanSpeed.isVisible ||
            state.boxFanSpeed.isVisible
        binding.fanCard.isVisible = hasVisibleFan
        bindFanRow(binding.modelFanRow, R.string.task_fan_speed_model, state.modelFanSpeed)
        bindFanRow(binding.auxiliaryFanRow, R.string.task_fan_speed_aux, state.auxiliaryFanSpeed)
        bindFanRow(binding.boxFanRow, R.string.task_fan_speed_box, state.boxFanSpeed)
    }

    private fun bindFanRow(binding: ItemFdmBasicFanRowBinding, titleRes: Int, model: FDMBasicFanUiModel) {
        binding.root.isVisible = model.isVisible
        binding.fanTitleText.text = getString(titleRes)
        binding.fanPercentText.text = getString(R.string.fdm_basic_control_percent_value, model.percent)
        // Setting progress here fires onProgressChanged with fromUser false, so rendering never
        // sends a fan command.
        binding.fanSeekBar.progress = model.percent
        // A disabled model disables the seek bar, which blocks dragging and so blocks fan commands
        // for that row.
        binding.fanSeekBar.isEnabled = model.isEnabled
    }

    private fun bindLightCard(
        binding: FragmentFdmBasicControlBinding,
        state: FDMBasicControlUiState
    ) {
        // The light card is hidden only when the box, camera and nozzle lights are all hidden.
        val hasVisibleLight = state.boxLight.isVisible ||
            state.cameraLight.isVisible ||
            state.nozzleLight.isVisible
        binding.lightCard.isVisible = hasVisibleLight
        bindLightRow(binding.boxLightRow, R.string.fdm_basic_box_light, R.drawable.common_ic_chamber_light, state.boxLight)
        bindLightRow(binding.cameraLightRow, R.string.fdm_basic_camera_light, R.drawable.fdm_basic_ic_video_light, state.cameraLight)
        bindLightRow(binding.nozzleLightRow, R.string.fdm_basic_nozzle_light, R.drawable.fdm_basic_ic_nozzle_light, state.nozzleLight)
    }

    /**
     * The state text and the switch both follow model.isOn, so each render overwrites a switch
     * position the user has not yet had confirmed.
     */
    private fun bindLightRow(binding: ItemFdmBasicLightRowBinding, titleRes: Int, iconRes: Int, model: FDMBasicLightUiModel) {
        binding.root.isVisible = model.isVisible
        binding.lightTitleText.text = getString(titleRes)
        binding.lightIcon.setImageResource(iconRes)
        binding.lightStateText.text = getString(
            if (model.isOn) R.string.fdm_basic_control_light_on else R.string.fdm_basic_control_light_off
        )
        binding.lightSwitch.isChecked = model.isOn
    }

    /**
     * Disabled models ignore the click; otherwise the popup opens with the model's current target
     * selected.
     */
    private fun showTemperatureIfEnabled(type: FDMBasicTemperatureType, model: FDMBasicTemperatureUiModel) {
        if (!model.isEnabled) {
            return
        }
        showTemperatureSettingPopup(type, model.target)
    }

    /**
     * Three gates apply before the popup shows: the view model must allow temperature control,
     * calculateTemperatures must return a limit for this type (otherwise a no-data toast appears),
     * and the fragment must still have a context.
     */
    private fun showTemperatureSettingPopup(type: FDMBasicTemperatureType, selectedTemp: Int) {
        if (!mViewModel.canControlTemperature()) return
        val limit = mViewModel.calculateTemperatures(type)
        if (limit == null) {
            showToastResource(R.string.common_empty_state_no_data)
            return
        }

        val popup = PrinterTempSettingPopup(
            context ?: return,
            getTemperatureLabel(type),
            getTemperatureIndex(type),
            getChamberTipText(type)
        ).also {
            it.setToastHandler { msg -> showToast(msg) }
            // The popup starts at selectedTemp and is bounded by the limit from the view model for
            // this temperature type.
            it.updateTemperature(selectedTemp, limit)
        }

        XPopup.Builder(context ?: return)
            .dismissOnTouchOutside(true)
            .hasStatusBar(false)
            .asCustom(popup)
            .show()

        // Only the first entered value is used; a missing or non-integer entry is ignored. Control
        // permission is checked again at confirm time, since the state may have changed while the
        // popup was open.
        popup.setOnInputMoreConfirmListener(InputConfirmListener { content ->
            val target = content.getOrNull(0)?.toIntOrNull() ?: return@InputConfirmListener
            if (!mViewModel.canControlTemperature()) return@InputConfirmListener
            // The view model takes the new target first so the card shows it right away, and then
            // the command is sent.
            mViewModel.setTemperature(type, target)
            protocol.setTargetTemperature(type, target)
        })
    }

    private fun getTemperatureLabel(type: FDMBasicTemperatureType): String {
        return getString(getTemperatureLabelResId(type))
    }

    private fun getTemperatureLabelResId(type: FDMBasicTemperatureType): Int {
        return when (type) {
            FDMBasicTemperatureType.NOZZLE -> R.string.task_nozzle_temperature
            FDMBasicTemperatureType.HOT_BED -> R.string.task_hot_bed_temperature_c
            FDMBasicTemperatureType.CHAMBER -> R.string.fdm_basic_control_chamber_temperature
        }
    }

    /**
     * Fixed index passed to PrinterTempSettingPopup: 1 for the nozzle, 2 for the hot bed and 3 for
     * the chamber.
     */
    private fun getTemperatureIndex(type: FDMBasicTemperatureType): Int {
        return when (type) {
            FDMBasicTemperatureType.NOZZLE -> 1
            FDMBasicTemperatureType.HOT_BED -> 2
            FDMBasicTemperatureType.CHAMBER -> 3
        }
    }

    /** Only the chamber temperature popup shows a tip. */
    private fun getChamberTipText(type: FDMBasicTemperatureType): String {
        return if (type == FDMBasicTemperatureType.CHAMBER) {
            getString(R.string.task_temp_chamber_tips)
        } else {
            ""
        }
    }

    // Legacy protocol only: temperature, fan and light events arrive over MQTT.
    private fun observeFdmMqttEvents() {
        // Each subscription is filtered by this fragment's deviceId and parsed into the given
        // class for its event key.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<FDMBasicTemperatureMqttResponse>(
                eventMessageKey = EVENT_FDM_TEMPERATURE,
                deviceId = deviceId,
                targetClazz = FDMBasicTemperatureMqttResponse::class.java
            )
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>(
                eventMessageKey = EVENT_PRINTER_AUTO_TEMPERATURE,
                deviceId = deviceId,
                targetClazz = PrinterMqttPrintingBean::class.java
            )
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<FDMBasicFanMqttResponse>(
                eventMessageKey = EVENT_FDM_FAN_STATE,
                deviceId = deviceId,
                targetClazz = FDMBasicFanMqttResponse::class.java
            )
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>(
                eventMessageKey = EVENT_PRINTER_FAN,
                deviceId = deviceId,
                targetClazz = PrinterMqttPrintingBean::class.java
            )
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterLightMqttResponse>(
                eventMessageKey = EVENT_FDM_LIGHT_STATE,
                deviceId = deviceId,
                targetClazz = PrinterLightMqttResponse::class.java
            )
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<PrinterLightChangeMqttResponse>(
                eventMessageKey = EVENT_FDM_LIGHT_STATE_CHANGE,
                deviceId = deviceId,
                targetClazz = PrinterLightChangeMqttResponse::class.java
            )
        )
    }

    /**
     * Subscribed for both protocols, so onMqttPrintStatusEvent keeps printerStatus and the light
     * state current.
     */
    private fun observePrintStatusEvents() {
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>(
                eventMessageKey = EVENT_FDM_PRINT_STATUS,
                deviceId = deviceId,
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            )
        )
    }

    /**
     * Depends on printerId, so it gives a meaningful answer only after readArguments has run; both
     * protocol creation and createObserver call it.
     */
    private fun isNewMqttProtocolPrinter(): Boolean {
        return PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)
    }

    // Shows the messages that the protocol emits as toasts.
    private fun observeProtocolEvents() {
        // Both toast variants are shown the same way, and any other protocol event is ignored
        // here.
        viewLifecycleOwner.collectEvents(protocol) {
            when (it) {
                is FdmBasicEvent.ShowToast -> showToast(it.message)
                is FdmBasicEvent.ShowErrorToast -> showToast(it.message)
                else -> Unit
            }
        }
    }

    /**
     * Argument keys shared by newInstance and readArguments, which must stay identical, plus the
     * MQTT event keys used for the subscriptions.
     */
    companion object {
        private const val EVENT_FDM_PRINT_STATUS = 10003
        private const val EVENT_FDM_TEMPERATURE = 10018
        private const val EVENT_PRINTER_AUTO_TEMPERATURE = 10013
        private const val EVENT_PRINTER_FAN = 10014
        private const val EVENT_FDM_FAN_STATE = 10019
        private const val EVENT_FDM_LIGHT_STATE = 1232
        private const val EVENT_FDM_LIGHT_STATE_CHANGE = 1233
        private const val ARG_PRINTER_ID = "arg_printer_id"
        private const val ARG_PROJECT_ID_KEY = "projectId"
        private const val ARG_DEVICE_ID = "arg_device_id"
        private const val ARG_PRINTER_STATUS = "arg_printer_status"
        private const val ARG_SUPPORT_CAMERA_LIGHT = "arg_support_camera_light"
        private const val ARG_SUPPORT_EXTRUDER_LIGHT = "arg_support_extruder_light"
        private const val ARG_SUPPORT_BOX_LIGHT = "arg_support_box_light"
        private const val ARG_SUPPORT_PREHEATING = "arg_support_preheating"
        private const val ARG_FREE_TEMP_LIMIT = "arg_free_temp_limit"
        private const val ARG_BUSY_TEMP_LIMIT = "arg_busy_temp_limit"

        /**
         * Packs every value into the arguments bundle, which Android restores when the fragment is
         * recreated; readArguments unpacks it in initView.
         */
        fun newInstance(
            printerId: Int,
            deviceId: String,
            printerStatus: Int,
            supportsCameraLight: Boolean,
            supportsExtruderLight: Boolean,
            supportsBoxLight: Boolean,
            supportsPreheating: Boolean,
            freeTempLimit: TempLimitData?,
            busyTempLimit: TempLimitData?,
            projectId: Int
        ): FDMBasicControlFragment {
            return FDMBasicControlFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRINTER_ID, printerId)
                    putString(ARG_DEVICE_ID, deviceId)
                    putInt(ARG_PRINTER_STATUS, printerStatus)
                    putBoolean(ARG_SUPPORT_CAMERA_LIGHT, supportsCameraLight)
                    putBoolean(ARG_SUPPORT_EXTRUDER_LIGHT, supportsExtruderLight)
                    putBoolean(ARG_SUPPORT_PREHEATING, supportsPreheating)
                    putBoolean(ARG_SUPPORT_BOX_LIGHT, supportsBoxLight)
                    putInt(ARG_PROJECT_ID_KEY, projectId)
                    putParcelable(ARG_FREE_TEMP_LIMIT, freeTempLimit)
                    putParcelable(ARG_BUSY_TEMP_LIMIT, busyTempLimit)
                }
            }
        }
    }
}
