/*
 * Holds the UI state for a printer's intelligent-assist switches and reconciles local toggles with
 * the values the printer reports over MQTT. A toggle builds a write command, sets a target on that
 * option's ControlValue and saves the previously shown checked state in pendingValues. Reports
 * arriving through applyDeviceSettings or applyProperties pass through applyReportedValues, which
 * drops the saved state and cancels the option's confirm job once it is no longer pending. A job
 * scheduled per option calls confirmOption, which resolves the option against the saved state.
 * Every UI change goes through reduceOption on the single mutableState flow.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.protocol.control.ControlJob
import ac.cloud.common.protocol.control.ControlValue
import ac.cloud.common.protocol.control.cancelControlJob
import ac.cloud.common.protocol.control.scheduleControlJob
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.request.SendReadPropertiesCommandRequest
import ac.cloud.publicbean.main.data.request.SendWritePropertiesCommandRequest
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.publicbean.mqtt.PrinterDeviceSettingsState
import ac.cloud.workbench.control.mapper.FDMIntelligentAssistMapper
import ac.cloud.workbench.control.model.FDMBasicControlDataLoadStatus
import ac.cloud.workbench.control.model.FDMIntelligentAssistUiState
import ac.cloud.workbench.control.model.IntelligentAssistItemUiModel
import ac.cloud.workbench.control.model.isSkeletonVisible
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistOption

import com.cloud.internet.viewmodel.BaseViewModel

import loadstatus.LoadStatusProvider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FDMIntelligentAssistViewModel : BaseViewModel() {
    private val statusProvider = LoadStatusProvider()
    private val mutableState = MutableStateFlow(FDMIntelligentAssistUiState())
    val uiState: StateFlow<FDMIntelligentAssistUiState> = mutableState

    // Checked state of an option before the first unconfirmed local change
    private val pendingValues = mutableMapOf<FdmAssistOption, Boolean>()
    /**
     * One ControlValue is built eagerly for every enum entry, so getValue never throws for any
     * option.
     */
    private val controlValues: Map<FdmAssistOption, ControlValue<Boolean>> =
        FdmAssistOption.values().associateWith { ControlValue<Boolean>() }
    /**
     * Holds at most one confirm job per option, and cancelJob only cancels the job held here.
     */
    private val controlJobs = mutableMapOf<FdmAssistOption, ControlJob>()

    /**
     * Only the isLoading and isError flags change; the rest of the state is copied unchanged.
     */
    fun updateLoadStatus(action: Int) {
        val loadInfo = statusProvider.statusFor(action)
        mutableState.value = mutableState.value.copy(
            isLoading = loadInfo.isLoading(),
            isError = loadInfo.isError()
        )
    }

    /**
     * Requests only the assistant_settings property.
     */
    fun getReadPropertiesCommand(printerId: Int): SendReadPropertiesCommandRequest =
        SendReadPropertiesCommandRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.COMMAND_ID_READ_PROPERTIES
            data = arrayListOf("assistant_settings")
        }

    /**
     * The payload holds a one-element list, so option 2 with value true becomes assistant_settings
     * = [{option: 2, value: 1}].
     */
    fun getWritePropertiesCommand(
        printerId: Int,
        option: Int,
        value: Boolean,
    ): SendWritePropertiesCommandRequest = SendWritePropertiesCommandRequest().apply {
        this.printer_id = printerId
        order_id = MQTTConstants.COMMAND_ID_WRITE_PROPERTIES
        this.data = hashMapOf<String, Any>(
            "assistant_settings" to listOf(
                mutableMapOf("option" to option, "value" to if (value) 1 else 0)
            )
        )
    }

    /**
     * The load status becomes SUCCESS before the null check, so a null report still records
     * success and may cancel the page timeout. The state is mapped first, the reported values are
     * fed to the ControlValues next, and only then is each option resolved, so resolution sees
     * this report.
     */
    fun applyDeviceSettings(settings: PrinterDeviceSettingsState?, isCurrentPrinter: Boolean = false) {
        mutableState.value = mutableState.value.copy(assistantSettingsLoadStatus = FDMBasicControlDataLoadStatus.SUCCESS)
        cancelTimeoutIfLoaded()
        val value = settings ?: return
        val mappedState = FDMIntelligentAssistMapper.mapDeviceSettings(mutableState.value, value, isCurrentPrinter)
        // Must run before applyControlValues so that pending flags and jobs reflect this report.
        applyReportedValues(FDMIntelligentAssistMapper.mapDeviceSettingsReportedValues(value))
        mutableState.value = applyControlValues(mappedState)
    }

    /**
     * Follows the same order as applyDeviceSettings, but for a property response.
     */
    fun applyProperties(properties: MqttReceivedPropertiesResponse?) {
        mutableState.value = mutableState.value.copy(assistantSettingsLoadStatus = FDMBasicControlDataLoadStatus.SUCCESS)
        cancelTimeoutIfLoaded()
        val value = properties ?: return
        val mappedState = FDMIntelligentAssistMapper.mapProperties(mutableState.value, value)
        applyReportedValues(FDMIntelligentAssistMapper.mapPropertiesReportedValues(value))
        mutableState.value = applyControlValues(mappedState)
    }

    private fun cancelTimeoutIfLoaded() {
        // The timeout is cancelled only when the state just updated no longer shows the skeleton.
        if (!mutableState.value.isSkeletonVisible) {
            cancelUniqueJob("fdm_intelligent_assist_page_load_timeout")
        }
    }

    /**
     * The numbers 0 to 5 passed by these command methods are the option indices written into the
     * payload. Each method builds the request and then sets the local target, so the switch flips
     * before the printer answers.
     */
    fun beltDetectionCommand(printerId: Int, checked: Boolean): SendWritePropertiesCommandRequest {
        val request = getWritePropertiesCommand(printerId, 0, checked)
        setOptionValue(FdmAssistOption.BELT_DETECTION, checked)
        return request
    }

    fun stepLossDetectionCommand(printerId: Int, checked: Boolean): SendWritePropertiesCommandRequest {
        val request = getWritePropertiesCommand(printerId, 1, checked)
        setOptionValue(FdmAssistOption.STEP_LOSS_DETECTION, checked)
        return request
    }

    fun autoRefillCommand(printerId: Int, checked: Boolean): SendWritePropertiesCommandRequest {
        val request = getWritePropertiesCommand(printerId, 2, checked)
        setOptionValue(FdmAssistOption.AUTO_REFILL, checked)
        return request
    }

    fun filamentOutageReminderCommand(printerId: Int, checked: Boolean): SendWritePropertiesCommandRequest {
        val request = getWritePropertiesCommand(printerId, 3, checked)
        setOptionValue(FdmAssistOption.FILAMENT_OUTAGE_REMINDER, checked)
        return request
    }

    fun cloggingReminderCommand(printerId: Int, checked: Boolean): SendWritePropertiesCommandRequest {
        val request = getWritePropertiesCommand(printerId, 4, checked)
        setOptionValue(FdmAssistOption.CLOGGING_REMINDER, checked)
        return request
    }

    fun remainingAmountDetectionCommand(printerId: Int, checked: Boolean): SendWritePropertiesCommandRequest {
        val request = getWritePropertiesCommand(printerId, 5, checked)
        setOptionValue(FdmAssistOption.REMAINING_AMOUNT_DETECTION, checked)
        return request
    }

    /**
     * Only the state before the first unconfirmed change is saved. If an option is shown checked
     * and the user turns it off and then on, pendingValues still holds true.
     */
    fun setOptionValue(option: FdmAssistOption, value: Boolean) {
        if (!pendingValues.containsKey(option)) {
            pendingValues[option] = isOptionChecked(mutableState.value, option)
        }
        controlValues.getValue(option).setTarget(value)
        updateOptionUi(option, value)
    }

    fun confirmOption(option: FdmAssistOption, value: Boolean) {
        val controlValue = controlValues.getValue(option)
        // When onTimeout returns false, nothing changes: the saved state and the job entry stay in
        // place.
        if (!controlValue.onTimeout(value)) {
            return
        }
        cancelJob(option)
        val previous = pendingValues.remove(option)
        // If no state was saved, for example because a report already cleared it, the currently
        // shown value is used instead.
        val target = previous ?: isOptionChecked(mutableState.value, option)
        val resolved = controlValue.resolve(target)
        updateOptionUi(option, resolved)
    }

    // Registers the job for the option and confirms the expected state when it fires
    fun scheduleOptionConfirm(key: ControlJob, option: FdmAssistOption, expectedState: Boolean) {
        // Replaces any earlier map entry for the option without cancelling the earlier job.
        controlJobs[option] = key
        scheduleControlJob(key) {
            confirmOption(option, expectedState)
        }
    }

    /**
     * Once an option is no longer pending after a report, its saved state is dropped and its job
     * is cancelled, so confirmOption does not run for it.
     */
    fun applyReportedValues(valueMap: Map<FdmAssistOption, Boolean>) {
        valueMap.forEach { (option, value) ->
            val controlValue = controlValues.getValue(option)
            controlValue.onReported(value)
            if (!controlValue.isPending()) {
                pendingValues.remove(option)
                cancelJob(option)
            }
        }
    }

    /**
     * Folds over every option, resolving each against the checked value in the state built so far.
     */
    fun applyControlValues(state: FDMIntelligentAssistUiState): FDMIntelligentAssistUiState {
        var updatedState = state
        FdmAssistOption.values().forEach { option ->
            val value = controlValues.getValue(option).resolve(isOptionChecked(updatedState, option))
            updatedState = reduceOption(updatedState, option, value)
        }
        return updatedState
    }

    private fun cancelJob(option: FdmAssistOption) {
        // The entry is removed before its job is cancelled, so a second call for the same option
        // finds nothing to cancel.
        controlJobs.remove(option)?.let { cancelControlJob(it) }
    }

    fun updateOptionUi(option: FdmAssistOption, value: Boolean) {
        mutableState.value = reduceOption(mutableState.value, option, value)
    }

    /**
     * The when is exhaustive, so each new FdmAssistOption entry needs a branch here and in
     * reduceOption.
     */
    private fun isOptionChecked(state: FDMIntelligentAssistUiState, option: FdmAssistOption): Boolean = when (option) {
        FdmAssistOption.BELT_DETECTION -> state.beltDetection.isChecked
        FdmAssistOption.STEP_LOSS_DETECTION -> state.stepLossDetection.isChecked
        FdmAssistOption.AUTO_REFILL -> state.autoRefill.isChecked
        FdmAssistOption.FILAMENT_OUTAGE_REMINDER -> state.filamentOutageReminder.isChecked
        FdmAssistOption.CLOGGING_REMINDER -> state.cloggingReminder.isChecked
        FdmAssistOption.REMAINING_AMOUNT_DETECTION -> state.remainingAmountDetection.isChecked
    }

    /**
     * Copies only isChecked; every other field of the option's model is kept.
     */
    private fun reduceOption(
        state: FDMIntelligentAssistUiState,
        option: FdmAssistOption,
        value: Boolean,
    ): FDMIntelligentAssistUiState = when (option) {
        FdmAssistOption.BELT_DETECTION ->
            state.copy(beltDetection = state.beltDetection.copy(isChecked = value))

        FdmAssistOption.STEP_LOSS_DETECTION ->
            state.copy(stepLossDetection = state.stepLossDetection.copy(isChecked = value))

        FdmAssistOption.AUTO_REFILL ->
            state.copy(autoRefill = state.autoRefill.copy(isChecked = value))

        FdmAssistOption.FILAMENT_OUTAGE_REMINDER ->
            state.copy(filamentOutageReminder = state.filamentOutageReminder.copy(isChecked = value))

        FdmAssistOption.CLOGGING_REMINDER ->
            state.copy(cloggingReminder = state.cloggingReminder.copy(isChecked = value))

        FdmAssistOption.REMAINING_AMOUNT_DETECTION ->
            state.copy(remainingAmountDetection = state.remainingAmountDetection.copy(isChecked = value))
    }

    /** Machine control and the printing assist switches are open while the printer is free (status 1). */
    fun updatePrinterStatus(status: Int) {
        // Any status other than 1 disables both switches together.
        val free = status == 1
        mutableState.value = mutableState.value.copy(isMachineControlEnabled = free, isPrintingAssistEnabled = free)
    }

    companion object
}
