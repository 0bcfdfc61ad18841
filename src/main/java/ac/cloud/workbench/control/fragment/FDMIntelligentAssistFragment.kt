/*
 * Shows a printer's assist settings: switch rows for assist options, plus cards that open AI
 * detection and calibration, with each row's visibility and checked state redrawn from the view
 * model's uiState. Arguments supply the printer id, device id and starting print status, and
 * feature support flags are read once from PrinterFeaturesUtils. A protocol object is picked on
 * first access, depending on whether the printer uses the new MQTT protocol. It loads data,
 * applies switch changes, and emits events that the fragment turns into toasts or status updates.
 * For printers on the older protocol, the fragment subscribes to properties and print status MQTT
 * events itself and feeds them to the view model and protocol.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.base.collectWithViewLifecycle
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.navigator.PrinterNavigator
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.protocol.feature.collectEvents as collectProtocolEvents
import ac.cloud.common.protocol.feature.bindFeature as featureLazy
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.FragmentFdmIntelligentAssistBinding
import ac.cloud.workbench.control.databinding.ItemIntelligentAssistSwitchBinding
import ac.cloud.workbench.control.model.FDMIntelligentAssistUiState
import ac.cloud.workbench.control.model.IntelligentAssistItemUiModel
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistEvent
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistFeatureProtocol
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistLegacyProtocol
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistMqttProtocol
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistOption
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistProtocol
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter
import ac.cloud.workbench.control.viewmodel.FDMIntelligentAssistViewModel
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import printstatus.PrintStatusParser as PrintStatusCodec

class FDMIntelligentAssistFragment : BaseMqttHandleFragment<FDMIntelligentAssistViewModel, FragmentFdmIntelligentAssistBinding>() {

    /**
     * The next three fields are filled by readArguments. printerStatus is later overwritten by
     * MQTT status reports and protocol events, and is passed to the calibration screen.
     */
    private var printerId: Int = 0
    private var deviceId: String = ""
    private var printerStatus: Int = 0
    /**
     * The next three flags are set once from the printer id. They decide card visibility, whether
     * card taps do anything, and the empty-state check.
     */
    private var aiDetectionSupported = false
    private var fodSupported = false
    private var calibrationSupported = false
    /**
     * True only inside setSwitchCheckedSilently, so onSwitchChanged ignores the callback caused by
     * reverting a switch.
     */
    private var suppressCheckListener = false
    /**
     * The protocol captures printerId and deviceId when it is built, so its first use must come
     * after readArguments; initView does this by calling getProtocol right after reading the
     * arguments. The older variant sends orders through this fragment's sendMqttOrder, while the
     * new one gets the view model wrapped in an adapter as its host.
     */
    private val protocolDelegate = featureLazy {
        val tag = javaClass.simpleName
        val protocolContext = ProtocolContext(printerId, deviceId, tag)
        if (isNewMqttProtocol()) {
            val host = FdmAssistViewModelAdapter(mViewModel)
            FdmAssistMqttProtocol(protocolContext, mViewModel, host)
        } else {
            FdmAssistLegacyProtocol(protocolContext, mViewModel) { sendMqttOrder(it) }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        readArguments()
        bindSwitchTexts()
        bindSwitchListeners()
        // Seeds the view model with the status from the arguments before any MQTT report arrives.
        mViewModel.updatePrinterStatus(printerStatus)
        // Forces the protocol to be built now, while the arguments are loaded.
        getProtocol()
    }

    override fun layoutId(): Int = 0

    override fun createObserver() {
        super.createObserver()
        // The two MQTT subscriptions are registered only for printers not on the new protocol.
        // Protocol events and uiState are collected in both cases.
        if (!isNewMqttProtocol()) {
            observePropertiesEvent()
            observeMachineStatusEvent()
        }
        observeProtocolDelegateEvents()
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission redraws the whole screen, including every switch's checked state.
            mViewModel.uiState.collectWithViewLifecycle { state ->
                applyUiState(state)
            }
        }
    }

    override fun lazyLoadData() {
        // Data loading is handed entirely to whichever protocol was chosen.
        getProtocol().loadData()
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        // Reports for other devices are ignored. A state that PrintStatusCodec cannot parse
        // returns null and leaves both the field and the view model on the previous status.
        val data = data ?: return
        if (deviceId != data.deviceId) return
        val newPrinterStatus = PrintStatusCodec.parse(data.state) ?: return
        printerStatus = newPrinterStatus
        mViewModel.updatePrinterStatus(newPrinterStatus)
    }

    override fun onMqttMessageProperties(data: MqttReceivedPropertiesResponse?) {
        // Properties reach the protocol only when it implements FdmAssistFeatureProtocol;
        // otherwise the safe cast gives null and the message is dropped.
        getFeatureProtocol()?.handleProperties(data)
    }

    companion object {
        private const val ARG_PRINTER_ID = "arg_printer_id"
        private const val ARG_DEVICE_ID = "arg_device_id"
        private const val ARG_PRINTER_STATUS = "arg_printer_status"

        /**
         * Packs the three values into arguments so readArguments can restore them when the
         * fragment is recreated.
         */
        fun newInstance(printerId: Int, deviceId: String, printerStatus: Int): FDMIntelligentAssistFragment {
            return FDMIntelligentAssistFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PRINTER_ID, printerId)
                    putString(ARG_DEVICE_ID, deviceId)
                    putInt(ARG_PRINTER_STATUS, printerStatus)
                }
            }
        }
    }

    private fun readArguments() {
        // Missing arguments fall back to 0 and an empty device id.
        printerId = arguments?.getInt(ARG_PRINTER_ID, 0) ?: 0
        deviceId = arguments?.getString(ARG_DEVICE_ID).orEmpty()
        printerStatus = arguments?.getInt(ARG_PRINTER_STATUS, 0) ?: 0

        aiDetectionSupported = PrinterFeaturesUtils.hasFodSupportFeature(printerId)
        fodSupported = PrinterFeaturesUtils.fodSupport(printerId)
        calibrationSupported = PrinterFeaturesUtils.calibrationSupport(printerId)
    }

    // Legacy protocol: listen for properties reports of this device
    private fun observePropertiesEvent() {
        // The bean names the event key, limits delivery to this device and gives the class the
        // payload is parsed into.
        val bean = ReceivedMqttMsgEventParamBean<MqttReceivedPropertiesResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PROPERTIES
        bean.deviceId = deviceId
        bean.targetClazz = MqttReceivedPropertiesResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    // Legacy protocol: listen for print status reports of this device
    private fun observeMachineStatusEvent() {
        val bean = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        bean.deviceId = deviceId
        bean.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(bean)
    }

    private fun observeProtocolDelegateEvents() {
        // Collection is tied to the view lifecycle. ShowToast and ShowTip look the same to the
        // user. A status change updates only the local field used for calibration, not the view
        // model.
        viewLifecycleOwner.collectProtocolEvents(getProtocol()) { event ->
            when (event) {
                is FdmAssistEvent.ShowToast -> showToast(event.message)
                is FdmAssistEvent.ShowTip -> showToast(event.message)
                is FdmAssistEvent.PrinterStatusChanged -> printerStatus = event.status
            }
        }
    }

    private fun bindSwitchTexts() {
        val binding = mViewBind ?: return
        binding.filamentOutageLayout.bindSwitchTextAndDescription(
            titleRes = R.string.fdm_intelligent_assist_filament_outage_reminder,
            descriptionRes = R.string.fdm_intelligent_assist_filament_outage_reminder_desc
        )
        binding.cloggingLayout.bindSwitchTextAndDescription(
            titleRes = R.string.fdm_intelligent_assist_clogging_reminder,
            descriptionRes = R.string.fdm_intelligent_assist_clogging_reminder_desc
        )
        binding.autoRefillLayout.bindSwitchTextAndDescription(
            titleRes = R.string.fdm_intelligent_assist_auto_refill,
            descriptionRes = R.string.fdm_intelligent_assist_auto_refill_desc
        )
        binding.remainingAmountLayout.bindSwitchTextAndDescription(
            titleRes = R.string.fdm_intelligent_assist_remaining_amount_detection,
            descriptionRes = R.string.fdm_intelligent_assist_remaining_amount_detection_desc
        )
        binding.beltDetectionLayout.bindSwitchTextAndDescription(
            titleRes = R.string.fdm_intelligent_assist_belt_detection,
            descriptionRes = R.string.fdm_intelligent_assist_belt_detection_desc
        )
        binding.stepLossDetectionLayout.bindSwitchTextAndDescription(
            titleRes = R.string.fdm_intelligent_assist_step_loss_detection,
            descriptionRes = R.string.fdm_intelligent_assist_step_loss_detection_desc
        )
    }

    private fun bindSwitchListeners() {
        val binding = mViewBind ?: return
        // Taps on unsupported cards are ignored silently. AI detection also needs machine control
        // enabled, while calibration opens without that check.
        binding.aiDetectionCard.setOnClickListener {
            if (!aiDetectionSupported) {
                return@setOnClickListener
            }
            runIfMachineControlEnabled {
                PrinterNavigator.openAiDetection(printerId, deviceId, fodSupported)
            }
        }
        binding.calibrationCard.setOnClickListener {
            if (!calibrationSupported) {
                return@setOnClickListener
            }
            PrinterNavigator.openCalibration(printerId, deviceId, printerStatus)
        }
        // Each switch row is tied to one option, which setFeatureEnabled later forwards to the
        // protocol.
        binding.beltDetectionLayout.bindSwitch(FdmAssistOption.BELT_DETECTION)
        binding.stepLossDetectionLayout.bindSwitch(FdmAssistOption.STEP_LOSS_DETECTION)
        binding.autoRefillLayout.bindSwitch(FdmAssistOption.AUTO_REFILL)
        binding.filamentOutageLayout.bindSwitch(FdmAssistOption.FILAMENT_OUTAGE_REMINDER)
        binding.cloggingLayout.bindSwitch(FdmAssistOption.CLOGGING_REMINDER)
        binding.remainingAmountLayout.bindSwitch(FdmAssistOption.REMAINING_AMOUNT_DETECTION)
    }

    private fun ItemIntelligentAssistSwitchBinding.bindSwitch(option: FdmAssistOption) {
        // This listener also fires when bindSwitchItem sets isChecked from uiState;
        // onSwitchChanged filters those calls out.
        itemSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(option, buttonView, isChecked)
        }
    }

    private fun ItemIntelligentAssistSwitchBinding.bindSwitchTextAndDescription(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int
    ) {
        titleText.text = getString(titleRes)
        descText.text = getString(descriptionRes)
    }

    private fun onSwitchChanged(
        option: FdmAssistOption,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // isPressed separates a user touch from programmatic updates, and the flag also covers the
        // revert below.
        if (!buttonView.isPressed || suppressCheckListener) return
        // If printing assist is disabled, the toggle is undone and nothing is sent. For example, a
        // tap that turns a switch on sets it back to off and shows the busy toast.
        if (!mViewModel.uiState.value.isPrintingAssistEnabled) {
            buttonView.setSwitchCheckedSilently(!isChecked)
            showBusyToast()
            return
        }
        // The switch keeps its new position until the next uiState emission sets it from the
        // model.
        setFeatureEnabled(option, isChecked)
    }

    private fun setFeatureEnabled(option: FdmAssistOption, enabled: Boolean) {
        getProtocol().setOptionEnabled(option, enabled)
    }

    private fun applyUiState(state: FDMIntelligentAssistUiState) {
        val binding = mViewBind ?: return
        binding.aiDetectionCard.setVisible(aiDetectionSupported)
        // The separator appears only when both cards are shown.
        binding.mSeparator.setVisible(aiDetectionSupported && calibrationSupported)
        binding.calibrationCard.setVisible(calibrationSupported)
        binding.updatePrintingAssistGroups(state)
        binding.beltDetectionLayout.bindSwitchItem(state.beltDetection)
        binding.stepLossDetectionLayout.bindSwitchItem(state.stepLossDetection)
        binding.autoRefillLayout.bindSwitchItem(state.autoRefill)
        binding.filamentOutageLayout.bindSwitchItem(state.filamentOutageReminder)
        binding.cloggingLayout.bindSwitchItem(state.cloggingReminder)
        binding.remainingAmountLayout.bindSwitchItem(state.remainingAmountDetection)
        binding.updateContentVisibility(state)
    }

    private fun FragmentFdmIntelligentAssistBinding.updateContentVisibility(
        state: FDMIntelligentAssistUiState
    ) {
        // Whether anything is shown depends on the state and on both card flags. When nothing is,
        // the scroll view is hidden and the empty-state layout takes its place.
        val hasContent = state.hasVisibleContent(aiDetectionSupported, calibrationSupported)
        contentScrollView.setVisible(hasContent)
        emptyStateLayout.root.setVisible(!hasContent)
    }

    private fun FragmentFdmIntelligentAssistBinding.updatePrintingAssistGroups(
        state: FDMIntelligentAssistUiState
    ) {
        printingAssistPrimaryGroup.setVisible(state.isPrintingAssistPrimaryGroupVisible)
        printingAssistSecondaryGroup.setVisible(state.isPrintingAssistSecondaryGroupVisible)
    }

    private fun ItemIntelligentAssistSwitchBinding.bindSwitchItem(
        uiModel: IntelligentAssistItemUiModel
    ) {
        root.setVisible(uiModel.isVisible)
        // Setting isChecked here fires the checked listener without a press, so no order is sent.
        itemSwitch.isChecked = uiModel.isChecked
    }

    private fun View.setVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun CompoundButton.setSwitchCheckedSilently(checked: Boolean) {
        // CompoundButton calls its listener inside the isChecked setter, so the flag covers
        // exactly that callback.
        suppressCheckListener = true
        isChecked = checked
        suppressCheckListener = false
    }

    private fun showBusyToast() {
        showToastResource(R.string.printer_busy_or_offline)
    }

    private fun runIfMachineControlEnabled(action: () -> Unit) {
        // This gate uses isMachineControlEnabled, while switch changes use
        // isPrintingAssistEnabled; both fall back to the same busy toast.
        if (mViewModel.uiState.value.isMachineControlEnabled) {
            action()
        } else {
            showBusyToast()
        }
    }

    private fun getProtocol(): FdmAssistProtocol {
        return protocolDelegate.value
    }

    private fun getFeatureProtocol(): FdmAssistFeatureProtocol? {
        return getProtocol() as? FdmAssistFeatureProtocol
    }

    private fun isNewMqttProtocol(): Boolean {
        // Looked up on each call, yet the protocol chosen on first access stays fixed for the
        // fragment's life.
        return PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)
    }
}
