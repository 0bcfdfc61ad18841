/*
 * Holds the state of one FDM print task screen for one bound printer and project. It merges an
 * HTTP project snapshot with live MQTT pushes and builds the outgoing command requests.
 * applyPrintProject normalises a PrintProjectV5Response and caches its temperatures, fan speeds,
 * light and dry-mode data in fields. It then rebuilds the control and parameter items and maps
 * print_status and pause to button flags in a single MutableStateFlow. The MQTT handlers filter by
 * project id or device key and a shared timestamp, then patch the same fields and state. Fan and
 * light edits are shown at once, and the earlier value is kept so it can be put back if the
 * printer does not confirm.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.protocol.control.ControlJob
import ac.cloud.common.protocol.control.ControlValue
import ac.cloud.common.protocol.control.cancelControlJob as cancel
import ac.cloud.common.protocol.control.scheduleControlJob as schedule
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.common.utils.FdmTaskStatusTextUtils
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttData
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo
import ac.cloud.publicbean.main.data.mqtt.UnbindPrinterMqttReceiveInfo
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.PrinterDryingData
import ac.cloud.publicbean.main.data.request.PrinterDryingSettingsData
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.publicbean.main.data.request.SendFDMPrintAuxFanSpeedRequest
import ac.cloud.publicbean.main.data.request.SendFDMPrintBoxFanSpeedRequest
import ac.cloud.common.data.request.SendFDMPrintFanSpeedRequest
import ac.cloud.common.data.request.SendFDMPrintHotbedTempRequest
import ac.cloud.common.data.request.SendFDMPrintNozzleTempRequest
import ac.cloud.common.data.request.SendFDMPrintSpeedRequest
import ac.cloud.publicbean.main.data.request.SendFDMPrintTempRequest
import ac.cloud.publicbean.main.data.request.SendFDMQueryFanRequest
import ac.cloud.publicbean.main.data.request.SendPrinterDryingCommandRequest
import ac.cloud.publicbean.main.data.request.SendPrinterLightCommandRequest
import ac.cloud.publicbean.main.data.response.DryingSettings
import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.publicbean.main.data.response.PrintProjectV5Response
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightData
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.common.data.response.SpeedModel
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.uikit.ext.uiString
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.FDMTaskControlFanType
import ac.cloud.workbench.task.data.FDMTaskControlItem
import ac.cloud.workbench.task.data.FDMTaskControlTemperatureType
import ac.cloud.workbench.task.data.FDMTaskDryModeControl
import ac.cloud.workbench.task.data.FDMTaskFanControl
import ac.cloud.workbench.task.data.FDMTaskLightControl
import ac.cloud.workbench.task.data.FDMTaskPrintParamItem
import ac.cloud.workbench.task.data.FDMTaskSpeedModeControl
import ac.cloud.workbench.task.data.FDMTaskTemperatureControl
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import taskstate.FDMTaskDetailsState
import taskstate.TaskMessageLevel

/**
 * State lives partly in plain fields and partly in uiState. Every UI change goes through
 * updateState, so when one handler calls several helpers, a flag set by a later helper overwrites
 * the same flag set by an earlier one.
 */
class FDMTaskDetailsViewModel : BaseViewModel() {

    /**
     * Readable from outside but written only when a light response for type 3 arrives and the
     * printer has a camera light.
     */
    var cameraLightOn: Boolean = false
        private set
    /**
     * Last drying settings seen, from the project snapshot, a "drying" MQTT state or progress
     * data. buildDryingCommand prefers it over the project's copy, and updateDryMode shows the
     * dry-mode control only while it is non-null.
     */
    private var dryingSettings: DryingSettings? = null

    /**
     * dry_mode as it was before buildDryingCommand switched it to 1. restoreDryMode writes it back
     * and clearSavedDryMode drops it; null means no switch is waiting to be undone.
     */
    private var savedDryMode: Int? = null

    /**
     * True only when the project's function ids include PART_SKIP and project_type is not 2.
     * checkSkip in setPartSkipAllowed needs both this and the caller's flag.
     */
    var allowPartSkip: Boolean = false
        private set
    private var partSkipEnabled: Boolean = false
    private var skipParts: List<String>? = null

    /**
     * Set from the project's function ids in applyPrintProject or directly by setPeerVideoEnabled,
     * and copied into sendUpVisible by both.
     */
    private var peerVideoSupported: Boolean = false

    /**
     * Error with ui_style 2 currently blocking the screen, set by handleErrorCode. While it is
     * non-null, setErrorCode records new tip errors without replacing the shown description.
     */
    private var currentError: ErrorCodeResponse? = null
    /**
     * Most recent error from a "tip" message, kept after currentError is cleared so
     * clearCurrentError can still show its description.
     */
    private var lastError: ErrorCodeResponse? = null
    /**
     * One value shared by the printing, fan, temperature and both light handlers. After a newer
     * message of any of these kinds, an older message of any other kind is dropped as well.
     */
    private var lastTimestamp: Long = 0L

    /**
     * Once markViewClosed sets it, emitCompletion emits nothing; nothing in this class sets it
     * back to false.
     */
    var viewClosed: Boolean = false
        private set

    var printerId: Int = 0
        private set

    private var projectId: Int = 0

    /**
     * Normalised snapshot from applyPrintProject. The temperature, speed and dry-mode builders
     * write into its nested fields, so later reads of the snapshot see the local edits before the
     * printer confirms them.
     */
    private var printProject: PrintProjectV5Response? = null

    /**
     * Last clamped fan values taken from printer reports or the snapshot. getFanSpeed builds on
     * them, and applyFanSpeed falls back to them when no pre-edit value was saved.
     */
    private var modelFanSpeed: Int = 0
    private var auxFanSpeed: Int = 0
    private var boxFanLevel: Int = 0

    /**
     * Cached temperatures. Changing them alone does not update the UI; refreshControlItem or
     * buildControlItem must run afterwards.
     */
    private var currNozzleTemp: Int = 0
    private var targetNozzleTemp: Int = 0
    private var currHotbedTemp: Int = 0
    private var targetHotbedTemp: Int = 0
    private var currChamberTemp: Int = 0
    private var targetChamberTemp: Int = 0

    /**
     * Flags from the snapshot's function ids that decide which entries buildLightControls produces
     * and which light types the handlers accept.
     */
    private var hasVideoLight: Boolean = false
    private var hasCameraLight: Boolean = false
    private var lightStatus: Boolean = false

    /**
     * Single source of UI state, exposed read-only through uiStateFlow and getUiState.
     */
    private val uiState = MutableStateFlow(FDMTaskDetailsState())
    val uiStateFlow: StateFlow<FDMTaskDetailsState> = uiState

    /**
     * One-off notices. With no replay, an event emitted while nothing collects is not kept.
     * extraBufferCapacity 16 lets tryEmit in emitEvent buffer up to 16 events for a slow collector
     * instead of suspending.
     */
    private val events = MutableSharedFlow<FDMTaskDetailsEvent>(extraBufferCapacity = 16)
    val eventFlow: SharedFlow<FDMTaskDetailsEvent> = events.asSharedFlow()

    /**
     * A null id becomes an empty string through setDeviceId. isOwnTask rejects a blank id, so
     * messages cannot match on an unset id.
     */
    private var deviceId: String = ""
    /**
     * Replaced only when the snapshot carries a non-null list. applySettings accepts an incoming
     * speed mode only if it equals one of these entries.
     */
    private var speedModels: ArrayList<SpeedModel> = arrayListOf()
    /**
     * Used for selectedSpeedMode when the snapshot has no print_speed_mode of its own.
     */
    private var printSpeedMode: Int = 1
    /**
     * For each fan, the speed it had before the first unconfirmed edit. storeFanSpeedRequest fills
     * it once per edit; a confirming report or a timeout removes it.
     */
    private val savedFanSpeeds = mutableMapOf<FDMTaskControlFanType, Int>()
    /**
     * One ControlValue per enum constant, built up front, so getValue finds an entry for every
     * FDMTaskControlFanType.
     */
    private val fanControllers: Map<FDMTaskControlFanType, ControlValue<Int>> =
        FDMTaskControlFanType.values().associateWith { ControlValue<Int>() }
    /**
     * Scheduled job per fan from trackFanRequest, cancelled and removed by cancelFanRequest once
     * the fan settles or times out.
     */
    private val fanRequests = mutableMapOf<FDMTaskControlFanType, ControlJob>()
    /**
     * Type of the single video or box light entry, from lightModeFor in applyPrintProject or from
     * updateLight.
     */
    private var lightMode: Int = 1
    /**
     * For each light type, the state to restore if the change request fails. buildLightRequest
     * stores the opposite of the requested state.
     */
    private val pendingLightStates = mutableMapOf<Int, Boolean>()

    /**
     * Must run before messages arrive so the projectId and deviceId filters match.
     * applyPrintProject later replaces deviceId with the snapshot's key.
     */
    fun bindPrinter(printerId: Int, projectId: Int, deviceId: String) {
        this.printerId = printerId
        this.projectId = projectId
        setDeviceId(deviceId)
    }

    /**
     * Acts only when the unbind targets this project's device key and the result is 1, and then
     * only while the state reports printing.
     */
    fun onPrinterUnbound(unbindInfo: UnbindPrinterMqttReceiveInfo?) {
        if (printProject?.key != unbindInfo?.deviceId) return
        if (unbindInfo?.data?.result == 1) {
            if (uiStateFlow.value.isPrinting()) {
                setBusy(false)
            }
        }
    }

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId.orEmpty()
    }

    /**
     * Forwards the credentials as an event only when their device id equals the snapshot's key.
     */
    fun onPeerCredentials(credentials: PeerCredentials?) {
        if (credentials == null) return
        if (printProject?.key != credentials.deviceId) return
        emitEvent(FDMTaskDetailsEvent.PeerCredentialsReceived(credentials))
    }

    /**
     * Updates the cached target and the snapshot before the printer answers. Unlike the nozzle and
     * hotbed builders, it uses the temperature-setting order id and a flat map payload instead of
     * a nested settings object.
     */
    fun buildChamberTempRequest(chamber: Int): SendFDMPrintTempRequest {
        targetChamberTemp = chamber
        printProject?.temp?.target_chamber_temp = chamber
        return SendFDMPrintTempRequest().apply {
            printer_id = printerId
            project_id = projectId
            order_id = MQTTConstants.ORDER_ID_TEMP_SETTING
            data = hashMapOf<String, Any?>(
                "target_chamber_temp" to chamber
            )
        }
    }

    fun isViewClosed(): Boolean {
        return viewClosed
    }

    /**
     * Reads only the snapshot: the control is visible when drying_settings exists and dry_mode is
     * not 0, and enabled only when dry_mode is 2. For example, dry_mode 1 with settings gives
     * visible true and enabled false. updateDryMode tests the dryingSettings field instead.
     */
    fun buildDryModeControl(): FDMTaskDryModeControl {
        val dryMode = printProject?.task_settings?.dry_mode ?: 0
        val dryingSettings = printProject?.task_settings?.drying_settings
        val main = dryingSettings != null && dryMode != 0
        val cancel = dryMode == 2
        return FDMTaskDryModeControl(
            mode = dryMode,
            visible = main,
            enabled = cancel,
        )
    }

    /**
     * Drops the blocking error. errorVisible takes the caller's flag, and the description falls
     * back to the last tip error, or null if there is none.
     */
    fun clearCurrentError(isError: Boolean) {
        currentError = null
        updateState { it.copy(errorVisible = isError, errorDesc = lastError?.desc) }
    }

    /**
     * Entries come out in the order AUX, BOX, MODEL. AUX and BOX appear only when the snapshot has
     * a non-empty limit list for them; MODEL is always added, even with no snapshot.
     */
    fun buildFanControls(): List<FDMTaskFanControl> {
        return buildList {
            printProject?.aux_fan_speed_limit?.takeIf { it.isNotEmpty() }?.let {
                add(
                    FDMTaskFanControl(
                        type = FDMTaskControlFanType.AUX,
                        percent = getFanSpeed(FDMTaskControlFanType.AUX),
                    )
                )
            }
            printProject?.box_fan_level_limit?.takeIf { it.isNotEmpty() }?.let {
                add(
                    FDMTaskFanControl(
                        type = FDMTaskControlFanType.BOX,
                        percent = getFanSpeed(FDMTaskControlFanType.BOX),
                    )
                )
            }
            add(
                FDMTaskFanControl(
                    type = FDMTaskControlFanType.MODEL,
                    percent = getFanSpeed(FDMTaskControlFanType.MODEL),
                )
            )
        }
    }

    /**
     * A positive taskid decides on its own: for example taskid 57 matches only projectId 57. A
     * missing or non-positive taskid becomes -1 or stays as it is, and the message then matches on
     * a non-blank device id equal to the stored one.
     */
    private fun isOwnTask(data: PrinterMqttPrintingBean): Boolean {
        val taskId = data.data?.taskid ?: -1
        if (taskId > 0) {
            return taskId == projectId
        }
        val dataDeviceId = data.deviceId.orEmpty()
        return dataDeviceId.isNotBlank() && dataDeviceId == getDeviceId()
    }

    /**
     * Reads the cached temperatures, fan values and light flags, so applyPrintProject calls it
     * only after those fields are refreshed. The chamber entry is enabled only when the snapshot
     * lists a non-empty chamber temperature limit.
     */
    private fun buildControlItem(): FDMTaskControlItem {
        val temp = printProject?.temp
        return FDMTaskControlItem(
            hotBedTemperature = FDMTaskTemperatureControl(
                type = FDMTaskControlTemperatureType.HOT_BED,
                title = R.string.main_device_setting_hot_bed_temperature.uiString(),
                current = currHotbedTemp,
                target = targetHotbedTemp,
            ),
            nozzleTemperature = FDMTaskTemperatureControl(
                type = FDMTaskControlTemperatureType.NOZZLE,
                title = R.string.printer_nozzle.uiString(),
                current = currNozzleTemp,
                target = targetNozzleTemp,
            ),
            chamberTemperature = FDMTaskTemperatureControl(
                type = FDMTaskControlTemperatureType.CHAMBER,
                title = R.string.fdm_basic_control_chamber_temperature.uiString(),
                current = currChamberTemp,
                target = targetChamberTemp,
                enabled = temp?.limit?.chamber_temp_limit?.isNotEmpty() == true,
            ),
            lights = buildLightControls(),
            fans = buildFanControls(),
            dryMode = buildDryModeControl(),
            speedModes = buildSpeedModeControls(),
            selectedSpeedMode = printProject?.print_speed_mode ?: printSpeedMode,
            printStatus = printProject?.print_status,
        )
    }

    /**
     * Sets a fixed combination of flags without touching any field or error.
     */
    fun resetPrintState() {
        updateState {
            it.copy(
                errorHappened = true,
                descVisible = true,
                btnVisible = false,
                boxVisible = true,
                checkUp = false,
                checkPause = true,
                checkCancel = false,
                checkLight = false,
            )
        }
    }

    /**
     * Produces zero, one or two entries. The video or box light uses lightMode as its type and
     * lightStatus as its state; the camera light always uses type 3 with cameraLightOn.
     */
    private fun buildLightControls(): List<FDMTaskLightControl> {
        return buildList {
            if (hasVideoLight) {
                add(
                    FDMTaskLightControl(
                        type = lightMode,
                        checked = lightStatus,
                    )
                )
            }
            if (hasCameraLight) {
                add(
                    FDMTaskLightControl(
                        type = 3,
                        checked = cameraLightOn,
                    )
                )
            }
        }
    }

    fun markViewClosed() {
        viewClosed = true
    }

    /**
     * Without a non-empty model list in the snapshot, it falls back to three built-in entries with
     * modes 0, 1 and 2; otherwise each model keeps its own title and mode.
     */
    fun buildSpeedModeControls(): List<FDMTaskSpeedModeControl> {
        val models = printProject?.print_speed_model_des
        if (models.isNullOrEmpty()) {
            return listOf(
                FDMTaskSpeedModeControl(
                    title = R.string.smooth_mode.uiString(),
                    mode = 0,
                ),
                FDMTaskSpeedModeControl(
                    title = R.string.standard_mode.uiString(),
                    mode = 1,
                ),
                FDMTaskSpeedModeControl(
                    title = R.string.sports_mode.uiString(),
                    mode = 2,
                ),
            )
        }
        return models.map {
            FDMTaskSpeedModeControl(
                title = it.title,
                mode = it.print_speed_mode,
            )
        }
    }

    /**
     * A null report is stored as -1. reportProgress takes a non-null value as it is.
     */
    fun updateProgress(report: Int?) {
        updateState { it.copy(process = report ?: -1) }
    }

    /**
     * Returns null when neither the field nor the snapshot has drying settings, and then changes
     * nothing. Otherwise it remembers the current dry_mode (2 if unset), switches it to 1 in the
     * snapshot and the UI before sending, and the request carries 1 with those settings.
     */
    fun buildDryingCommand(): SendPrinterDryingCommandRequest? {
        val settings = dryingSettings ?: printProject?.task_settings?.drying_settings ?: return null
        savedDryMode = printProject?.task_settings?.dry_mode ?: 2
        printProject?.task_settings?.dry_mode = 1
        updateDryMode(dryMode = 1)
        return SendPrinterDryingCommandRequest().apply {
            project_id = projectId
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_SETTING
            data = PrinterDryingSettingsData(PrinterDryingData(1, settings))
        }
    }

    /**
     * Only print_status is changed. For example, print_status 6 with pause 1 becomes 1, while
     * project_type 2, status 2 or 3, or a pause of 0 or 6 leave the data as it is.
     */
    private fun normalizeResponse(data: PrintProjectV5Response): PrintProjectV5Response {
        if (data.project_type == 2) return data
        if (data.print_status == 2 || data.print_status == 3) {
            return data
        }
        if (data.pause !in 1..5) {
            return data
        }
        return data.copy(print_status = 1)
    }

    /**
     * Sets project_id to -1 instead of the bound project; only the printer id and fan-query order
     * id identify it.
     */
    fun buildQueryFanRequest(): SendFDMQueryFanRequest {
        return SendFDMQueryFanRequest().apply {
            printer_id = printerId
            project_id = -1
            order_id = MQTTConstants.ORDER_ID_FDM_FAN_QUERY
        }
    }

    /**
     * Only one event is sent per call: the blocking error if there is one, otherwise the last tip
     * error, otherwise nothing.
     */
    fun emitPendingError() {
        currentError?.let {
            emitEvent(FDMTaskDetailsEvent.CurrentErrorShown(it))
            return
        }
        lastError?.let {
            emitEvent(FDMTaskDetailsEvent.LastErrorShown(it))
        }
    }

    /**
     * Calls storeFanSpeedRequest first, so the UI shows the value clamped to 0..100 and the
     * pre-edit speed is saved. The request body carries progress as given. MODEL and AUX send a
     * percentage field; BOX sends it as box_fan_level.
     */
    fun buildFanSpeedRequest(fanType: FDMTaskControlFanType, progress: Int): BaseOrderRequest {
        storeFanSpeedRequest(fanType, progress)
        return when (fanType) {
            FDMTaskControlFanType.MODEL -> {
                SendFDMPrintFanSpeedRequest().apply {
                        project_id = projectId
                        printer_id = printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintFanSpeedRequest.FanSpeedData().apply {
                            settings = SendFDMPrintFanSpeedRequest.FanSpeedData.SetFanSpeed().apply {
                                    fan_speed_pct = progress
                                }
                        }
                    }
            }

            FDMTaskControlFanType.AUX -> {
                SendFDMPrintAuxFanSpeedRequest().apply {
                        project_id = projectId
                        printer_id = printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintAuxFanSpeedRequest.FanSpeedData().apply {
                            settings = SendFDMPrintAuxFanSpeedRequest.FanSpeedData.SetFanSpeed().apply {
                                    aux_fan_speed_pct = progress
                                }
                        }
                    }
            }

            FDMTaskControlFanType.BOX -> {
                SendFDMPrintBoxFanSpeedRequest().apply {
                        project_id = projectId
                        printer_id = printerId
                        order_id = MQTTConstants.ORDER_ID_SETTING
                        data = SendFDMPrintBoxFanSpeedRequest.FanSpeedData().apply {
                            settings = SendFDMPrintBoxFanSpeedRequest.FanSpeedData.SetFanSpeed().apply {
                                    box_fan_level = progress
                                }
                        }
                    }
            }
        }
    }

    /**
     * Changes only the entry with a matching type. If that fan has no entry, for example AUX
     * without a limit list, the state stays the same.
     */
    fun pushFanSpeed(fanType: FDMTaskControlFanType, progress: Int) {
        updateState { state ->
            state.copy(
                controlItem = state.controlItem.copy(
                    fans = state.controlItem.fans.map {
                        if (it.type == fanType) it.copy(percent = progress) else it
                    },
                ),
            )
        }
    }

    fun buildCommandOrder44(): SendCommandRequest {
        return buildCommand(44)
    }

    /**
     * Copies only the cached current and target values into the existing temperature entries;
     * titles and the chamber enabled flag stay as they were.
     */
    fun refreshControlItem() {
        updateState { current ->
            current.copy(
                controlItem = current.controlItem.copy(
                    hotBedTemperature = current.controlItem.hotBedTemperature.copy(
                        current = currHotbedTemp,
                        target = targetHotbedTemp,
                    ),
                    nozzleTemperature = current.controlItem.nozzleTemperature.copy(
                        current = currNozzleTemp,
                        target = targetNozzleTemp,
                    ),
                    chamberTemperature = current.controlItem.chamberTemperature.copy(
                        current = currChamberTemp,
                        target = targetChamberTemp,
                    ),
                ),
            )
        }
    }

    /**
     * Like the nozzle builder, it stores the new target in the field and the snapshot before
     * sending, so a later refreshControlItem already shows it.
     */
    fun buildHotbedTempRequest(hotbed: Int): SendFDMPrintHotbedTempRequest {
        targetHotbedTemp = hotbed
        printProject?.temp?.target_hotbed_temp = hotbed
        return SendFDMPrintHotbedTempRequest().apply {
            project_id = projectId
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_SETTING
            data = SendFDMPrintHotbedTempRequest.HotbedTempData().apply {
                settings = SendFDMPrintHotbedTempRequest.HotbedTempData.SetHotbedTemp().apply {
                    target_hotbed_temp = hotbed
                }
            }
        }
    }

    /**
     * Returns 2 only when the ids include BOX_LIGHT, and 1 otherwise, including for a null list.
     */
    fun lightModeFor(ids: List<Int>?): Int {
        return if (ids?.contains(PrinterFunctionType.BOX_LIGHT.value) == true) {
            2
        } else {
            1
        }
    }

    /**
     * Light-status query with no data payload. Its answer is expected through onLightListResponse.
     */
    fun buildPrinterRequest(): BaseCommandRequest {
        return BaseCommandRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.COMMAND_ID_CHECK_LIGHT_STATUS
            project_id = projectId
        }
    }

    /**
     * Does nothing unless buildDryingCommand saved a mode. It clears the saved mode first, so a
     * second call has no effect.
     */
    fun restoreDryMode() {
        savedDryMode?.let { mode ->
            savedDryMode = null
            printProject?.task_settings?.dry_mode = mode
            updateDryMode(dryMode = mode)
        }
    }

    /**
     * Stores the opposite of the requested state so applyPendingLight can undo an optimistic
     * toggle if the printer rejects it. On gives status 1 and brightness 100; off gives 0 and 0.
     */
    fun buildLightRequest(type: Int, enabled: Boolean): SendPrinterLightCommandRequest {
        pendingLightStates[type] = !enabled
        return SendPrinterLightCommandRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.COMMAND_ID_SET_LIGHT_STATUS
            project_id = projectId
            data = PrinterLightData().apply {
                status = if (enabled) 1 else 0
                brightness = if (enabled) 100 else 0
                this.type = type
            }
        }
    }

    /**
     * Runs from the job scheduled in trackFanRequest. If the controller's onTimeout returns false,
     * it stops there. Otherwise the job is dropped and the UI goes back to the saved pre-edit
     * speed, or the stored speed if none was saved, as resolved by the controller.
     */
    fun applyFanSpeed(fanType: FDMTaskControlFanType, progress: Int) {
        val controller = fanControllers.getValue(fanType)
        if (!controller.onTimeout(progress)) {
            return
        }
        cancelFanRequest(fanType)
        val target = savedFanSpeeds.remove(fanType) ?: getStoredFanSpeed(fanType)
        pushFanSpeed(fanType, controller.resolve(target))
    }

    fun buildNozzleTempRequest(nozzle: Int): SendFDMPrintNozzleTempRequest {
        targetNozzleTemp = nozzle
        printProject?.temp?.target_nozzle_temp = nozzle
        return SendFDMPrintNozzleTempRequest().apply {
            project_id = projectId
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_SETTING
            data = SendFDMPrintNozzleTempRequest.NozzleTempData().apply {
                settings = SendFDMPrintNozzleTempRequest.NozzleTempData.SetNozzleTemp().apply {
                    target_nozzle_temp = nozzle
                }
            }
        }
    }

    /**
     * Applies the remembered opposite state only if a request for that type is still pending. The
     * entry is removed either way, so a second failure for the same type has no effect.
     */
    fun applyPendingLight(type: Int) {
        val pending = pendingLightStates.remove(type)
        if (pending != null) {
            setLightState(type, pending)
        }
    }

    fun buildCommandOrder2(): SendCommandRequest {
        return buildCommand(2)
    }

    /**
     * Updates descText only when the util returns text for this combination; otherwise the
     * previous message stays on screen.
     */
    private fun showHttpStatus(
        state: Int?,
        pause: Int? = null,
        sliceStatus: Int? = null,
        targetTempUpperLimit: Int? = null,
        unitNum: Int? = null,
        channelNum: Int? = null,
    ) {
        FdmTaskStatusTextUtils.getHttpStatusText(
            state,
            pause,
            sliceStatus,
            targetTempUpperLimit,
            unitNum,
            channelNum,
        )?.let(::showMessage)
    }
    /**
     * Layers show if either the device's total or the slicer's count is positive. For example, 0
     * and 120 still give layerVisible true. Material rows show only when paint_infos is non-empty.
     */
    private fun buildPrintParam(): FDMTaskPrintParamItem {
        val source = printProject
        return FDMTaskPrintParamItem(
            sizeX = source?.slice_result?.size_x,
            sizeY = source?.slice_result?.size_y,
            sizeZ = source?.slice_result?.size_z,
            totalLayers = source?.device_message?.total_layers,
            sliceLayers = source?.slice_result?.layers,
            layerVisible = (source?.device_message?.total_layers ?: 0) > 0 || (source?.slice_result?.layers ?: 0) > 0,
            materialVisible = source?.fdm_slice_param?.paint_infos?.isNotEmpty() == true,
            materialUnit = source?.material_unit.orEmpty(),
            paintInfos = source?.fdm_slice_param?.paint_infos ?: emptyList(),
        )
    }

    fun buildCommandOrder3(): SendCommandRequest {
        return buildCommand(3)
    }

    private fun showSliceStatus(status: String?) {
        FdmTaskStatusTextUtils.getMqttSliceStatusText(status)?.let(::showMessage)
    }

    /**
     * Stores the mode in the field, the snapshot and the state's model before sending, so the
     * selection appears at once.
     */
    fun buildSpeedRequest(speedMode: Int): SendFDMPrintSpeedRequest {
        printSpeedMode = speedMode
        printProject?.print_speed_mode = speedMode
        updateState { it.copy(model = speedMode) }
        return SendFDMPrintSpeedRequest().apply {
            project_id = projectId
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_SETTING
            data = SendFDMPrintSpeedRequest.SpeedData().apply {
                settings = SendFDMPrintSpeedRequest.SpeedData.SetSpeedMode().apply {
                    print_speed_mode = speedMode
                }
            }
        }
    }

    private fun showMqttStatus(
        status: String?,
        data: MqttPrintingDataBean?,
    ) {
        FdmTaskStatusTextUtils.getMqttStatusText(status, data)?.let(::showMessage)
    }
    fun buildCommandOrder4(): SendCommandRequest {
        return buildCommand(4)
    }

    /**
     * checkUp takes the flag, and pause, cancel and light take its opposite.
     */
    fun setBusy(isChecked: Boolean) {
        updateState {
            it.copy(
                checkUp = isChecked,
                checkPause = !isChecked,
                checkCancel = !isChecked,
                checkLight = !isChecked,
            )
        }
    }

    /**
     * Only fills the cached fields. Callers refresh the UI afterwards through refreshControlItem
     * or buildControlItem.
     */
    fun setTemperatures(
        currNozzle: Int,
        targetNozzle: Int,
        currHotbed: Int,
        targetHotbed: Int,
        currChamber: Int,
        targetChamber: Int,
    ) {
        currNozzleTemp = currNozzle
        this.targetNozzleTemp = targetNozzle
        currHotbedTemp = currHotbed
        this.targetHotbedTemp = targetHotbed
        currChamberTemp = currChamber
        this.targetChamberTemp = targetChamber
    }

    /**
     * Sets checkUp and checkPause to the same value and leaves the other flags as they are.
     */
    fun setProcessing(isCheckedUp: Boolean) {
        updateState {
            it.copy(
                checkUp = isCheckedUp,
                checkPause = isCheckedUp,
            )
        }
    }

    fun getCurrentError(): ErrorCodeResponse? {
        return currentError
    }

    /**
     * Writes the field for one fan only; the enum's three cases cover every type.
     */
    private fun storeFanSpeed(fanType: FDMTaskControlFanType, progress: Int) {
        when (fanType) {
            FDMTaskControlFanType.MODEL -> modelFanSpeed = progress
            FDMTaskControlFanType.AUX -> auxFanSpeed = progress
            FDMTaskControlFanType.BOX -> boxFanLevel = progress
        }
    }

    fun getPrintProject(): PrintProjectV5Response? {
        return printProject
    }

    private fun showMessage(message: String) {
        updateState { it.copy(descText = message) }
    }

    fun getSkipParts(): List<String>? {
        return skipParts
    }

    /**
     * Updates the stored flag and the visible sendUp flag together.
     */
    fun setPeerVideoEnabled(enabled: Boolean) {
        peerVideoSupported = enabled
        updateState { it.copy(sendUpVisible = enabled) }
    }

    /**
     * Cancels a job only if one is tracked for this fan, then forgets it.
     */
    private fun cancelFanRequest(fanType: FDMTaskControlFanType) {
        fanRequests.remove(fanType)?.let { cancel(it) }
    }

    fun setRefreshing(isRefreshing: Boolean) {
        updateState { it.copy(visible = isRefreshing) }
    }

    fun clearPendingError() {
        lastError = null
        updateState { it.copy(errorDesc = null) }
    }

    /**
     * Replaces any job already recorded for the fan, then schedules applyFanSpeed with the same
     * progress to run under that job.
     */
    fun trackFanRequest(
        key: ControlJob,
        fanType: FDMTaskControlFanType,
        progress: Int,
    ) {
        fanRequests[fanType] = key
        schedule(key) {
            applyFanSpeed(fanType, progress)
        }
    }

    fun clearSavedDryMode() {
        savedDryMode = null
    }

    /**
     * Looks the key up in status_params and converts the value with toInt. A missing key or a
     * value that cannot be converted gives null.
     */
    private fun getStatusInt(data: PrintProjectV5Response, key: String): Int? {
        return data.status_params[key]?.let { toInt(it) }
    }

    /**
     * A null snapshot is ignored. Order matters: fields and fan controllers are filled first, then
     * the whole state is rebuilt, then error handling runs, and applyPrintStatus runs last so its
     * flags win.
     */
    fun applyPrintProject(data: PrintProjectV5Response?) {
        if (data == null) {
            return
        }
        val normalized = normalizeResponse(data)
        printProject = normalized
        setDeviceId(normalized.key)
        // Each feature flag is true only when type_function_ids is present and contains the id; a
        // null list leaves every flag false.
        peerVideoSupported = normalized.type_function_ids?.contains(PrinterFunctionType.FDM_PEER_VIDEO.value) == true
        hasVideoLight = normalized.type_function_ids?.contains(PrinterFunctionType.VIDEO_LIGHT.value) == true
            || normalized.type_function_ids?.contains(PrinterFunctionType.BOX_LIGHT.value) == true
        lightMode = lightModeFor(normalized.type_function_ids)
        hasCameraLight = normalized.type_function_ids?.contains(PrinterFunctionType.CAMERA_LIGHT.value) == true
        allowPartSkip = normalized.type_function_ids?.contains(PrinterFunctionType.PART_SKIP.value) == true
            && normalized.project_type != 2
        printSpeedMode = normalized.print_speed_mode
        modelFanSpeed = normalized.fan_speed_pct
        auxFanSpeed = normalized.aux_fan_speed_pct
        boxFanLevel = normalized.box_fan_level
        // Goes through setFanSpeed, so it also settles any pending fan edit whose target these
        // values meet before the control item is rebuilt.
        applyFanSpeeds(
            modelFanSpeed = modelFanSpeed,
            auxFanSpeed = auxFanSpeed,
            boxFanLevel = boxFanLevel,
        )
        dryingSettings = normalized.task_settings?.drying_settings
        normalized.print_speed_model_des?.let { speedModels = it }
        normalized.temp?.let {
            setTemperatures(
                currNozzle = it.curr_nozzle_temp,
                targetNozzle = it.target_nozzle_temp,
                currHotbed = it.curr_hotbed_temp,
                targetHotbed = it.target_hotbed_temp,
                currChamber = it.curr_chamber_temp,
                targetChamber = it.target_chamber_temp,
            )
        }
        // A missing remain time becomes -1 and makes totalTime -1. Otherwise a negative print time
        // counts as 0: remain 30 and print 90 give 120, and remain 30 with print -5 gives 30.
        val remain = normalized.device_message?.remain_time ?: -1
        val printTime = normalized.device_message?.print_time ?: 0
        val totalTime = if (remain >= 0) remain + printTime.coerceAtLeast(0) else -1
        val currLayer = normalized.device_message?.curr_layer ?: 0
        val totalLayers = normalized.device_message?.total_layers ?: 0
        val isPeerVideoSupported = peerVideoSupported
        updateState {
            it.copy(
                fileName = normalized.gcode_name,
                img = normalized.img,
                remainingTime = remain,
                totalTime = totalTime,
                currLayer = currLayer,
                totalLayer = totalLayers,
                checkDef = true,
                controlItem = buildControlItem(),
                printParam = buildPrintParam(),
                typeColor = TaskMessageLevel.SUCCESS,
                sendUpVisible = isPeerVideoSupported,
                lightVideoVisible = hasVideoLight,
                lightCameraVisible = hasCameraLight,
                allowPartSkip = allowPartSkip,
            )
        }
        // A missing reason_id changes nothing, and 0 or 200 clears a blocking error.
        handleErrorCode(errorCode = normalized.reason_id)
        applyPrintStatus(normalized)
    }

    /**
     * Order matters: Int is returned as is, and Long, Double and Float are truncated, so 45.9
     * becomes 45. Any other Number converts the same way. A String must parse whole, so "12"
     * becomes 12 and "12.5" gives null.
     */
    private fun toInt(value: Any): Int? {
        return when (value) {
            is Int -> value
            is Long -> value.toInt()
            is Double -> value.toInt()
            is Float -> value.toInt()
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    fun getDeviceId(): String {
        return deviceId
    }

    /**
     * If the type differs from lightMode, the list is rebuilt so the single video or box entry
     * takes the new type. Otherwise only that entry's checked state changes.
     */
    fun updateLight(type: Int, isChecked: Boolean) {
        val controlChanged = lightMode != type
        lightMode = type
        lightStatus = isChecked
        if (controlChanged) {
            refreshLightControls()
        } else {
            setLightState(type = type, isChecked = isChecked)
        }
    }

    fun getProjectId(): Int {
        return projectId
    }

    /**
     * Rebuilds the light list from the current flags, replacing any checked state set directly by
     * setLightState.
     */
    fun refreshLightControls() {
        updateState { current ->
            current.copy(
                controlItem = current.controlItem.copy(
                    lights = buildLightControls(),
                )
            )
        }
    }

    fun getTargetChamberTemp(): Int {
        return targetChamberTemp
    }

    /**
     * Defaults are evaluated at call time from the snapshot. dryingNow defaults to dryMode == 2,
     * so updateDryMode(dryMode = 1) gives a control that is not enabled. The control is visible
     * only when the drying-settings flag is set, dryMode is not 0 and the dryingSettings field is
     * non-null.
     */
    fun updateDryMode(
        dryMode: Int = printProject?.task_settings?.dry_mode ?: 0,
        hasDryingSettings: Boolean = true,
        dryingNow: Boolean = dryMode == 2,
        printStatus: Int? = printProject?.print_status,
    ) {
        val main = hasDryingSettings && dryMode != 0 && dryingSettings != null
        updateState {
            it.copy(
                controlItem = it.controlItem.copy(
                    dryMode = FDMTaskDryModeControl(
                        mode = dryMode,
                        visible = main,
                        enabled = dryingNow,
                    ),
                    printStatus = printStatus,
                ),
            )
        }
    }

    fun getTargetHotbedTemp(): Int {
        return targetHotbedTemp
    }

    fun getTargetNozzleTemp(): Int {
        return targetNozzleTemp
    }

    /**
     * Saves the pre-edit speed only for the first edit of a series. For example, a fan at 40
     * edited to 60 and then 80 keeps 40 as the value to restore. The value is clamped, so 130
     * becomes 100, before it goes to the controller and the UI.
     */
    fun storeFanSpeedRequest(
        fanType: FDMTaskControlFanType,
        progress: Int,
    ) {
        if (!savedFanSpeeds.containsKey(fanType)) {
            savedFanSpeeds[fanType] = getStoredFanSpeed(fanType)
        }

        val safeProgress = progress.coerceIn(0, 100)
        fanControllers.getValue(fanType).setTarget(safeProgress)
        pushFanSpeed(fanType, safeProgress)
    }

    /**
     * tryEmit never suspends. An event that cannot be buffered is not sent and the return value is
     * not checked.
     */
    private fun emitEvent(event: FDMTaskDetailsEvent) {
        events.tryEmit(event)
    }

    /**
     * A null or non-positive count returns the receiver unchanged. For 120 layers it also returns
     * the receiver when layers already show 120; otherwise it copies with 120 and makes layers
     * visible.
     */
    private fun FDMTaskPrintParamItem.withTotalLayers(taskLayers: Int?): FDMTaskPrintParamItem {
        val normalizedLayers = taskLayers?.takeIf { it > 0 } ?: return this
        if (layerVisible && totalLayers == normalizedLayers) {
            return this
        }
        return copy(
            totalLayers = normalizedLayers,
            layerVisible = true,
        )
    }

    /**
     * Sends the completion event unless the view has been marked closed.
     */
    fun emitCompletion() {
        if (viewClosed) {
            return
        }
        emitEvent(FDMTaskDetailsEvent.Completion)
    }

    /**
     * Pause, cancel and light take the flag together; checkUp is left as it is.
     */
    fun setPaused(isChecked: Boolean) {
        updateState {
            it.copy(
                checkPause = isChecked,
                checkCancel = isChecked,
                checkLight = isChecked,
            )
        }
    }

    /**
     * The stored speed is passed through the fan's controller and the result is clamped to 0..100
     * for display.
     */
    private fun getFanSpeed(fanType: FDMTaskControlFanType): Int {
        val base = getStoredFanSpeed(fanType)
        return fanControllers.getValue(fanType).resolve(base).coerceIn(0, 100)
    }

    /**
     * Unlike updateProgress, it takes a non-null value and stores it as given.
     */
    private fun reportProgress(report: Int) {
        updateState { it.copy(process = report) }
    }

    fun getEvents(): SharedFlow<FDMTaskDetailsEvent> = eventFlow

    /**
     * Clamps to 0..100 and stores the value before touching the controller. When the controller is
     * empty after the report, the saved speed and the tracked job for that fan are dropped.
     */
    private fun setFanSpeed(fanType: FDMTaskControlFanType, progress: Int) {
        val safeProgress = progress.coerceIn(0, 100)
        storeFanSpeed(fanType, safeProgress)

        val controller = fanControllers.getValue(fanType)
        controller.onReported(safeProgress)
        if (!controller.isPending()) {
            savedFanSpeeds.remove(fanType)
            cancelFanRequest(fanType)
        }
        // The displayed value comes from the controller rather than the raw report, so it can
        // differ while an edit is still pending.
        pushFanSpeed(fanType, controller.resolve(safeProgress))
    }

    /**
     * Reads the field that storeFanSpeed writes for the same fan type.
     */
    private fun getStoredFanSpeed(fanType: FDMTaskControlFanType): Int {
        return when (fanType) {
            FDMTaskControlFanType.MODEL -> modelFanSpeed
            FDMTaskControlFanType.AUX -> auxFanSpeed
            FDMTaskControlFanType.BOX -> boxFanLevel
        }
    }

    /**
     * A null value leaves that fan's stored speed, controller and pending edit unchanged.
     */
    fun applyFanSpeeds(modelFanSpeed: Int?, auxFanSpeed: Int?, boxFanLevel: Int?) {
        modelFanSpeed?.let { setFanSpeed(FDMTaskControlFanType.MODEL, it) }
        auxFanSpeed?.let { setFanSpeed(FDMTaskControlFanType.AUX, it) }
        boxFanLevel?.let { setFanSpeed(FDMTaskControlFanType.BOX, it) }
    }

    fun getUiState(): StateFlow<FDMTaskDetailsState> = uiStateFlow

    /**
     * Each transform sees the value left by the previous call, so the order of updateState calls
     * within a handler decides the final flags.
     */
    private fun updateState(transform: (FDMTaskDetailsState) -> FDMTaskDetailsState) {
        uiState.value = transform(uiState.value)
    }

    /**
     * A null timestamp counts as 0. Equal timestamps pass: with 500 stored, 500 is accepted and
     * 499 is rejected. An accepted value becomes the new stored timestamp.
     */
    fun isNewerTimestamp(timestamp: Long?): Boolean {
        val incoming = timestamp ?: 0L
        if (lastTimestamp > incoming) {
            return false
        }
        lastTimestamp = incoming
        return true
    }

    /**
     * A response without a device id, or with a blank one, is accepted; only a different non-blank
     * id is dropped. There is no timestamp check here.
     */
    fun onBasicFanResponse(response: FDMBasicFanMqttResponse?) {
        if (response == null) {
            return
        }

        val currentDeviceId = getDeviceId()
        val responseDeviceId = response.deviceId
        if (!responseDeviceId.isNullOrBlank() && responseDeviceId != currentDeviceId) {
            return
        }

        val data = response.data ?: return
        applyFanSpeeds(
            modelFanSpeed = data.fanSpeedPct,
            auxFanSpeed = data.auxFanSpeedPct,
            boxFanLevel = data.boxFanLevel,
        )
    }

    /**
     * A message with none of the four progress fields leaves the state untouched. Any one of them
     * is enough to set checkDef and pass total_layers to withTotalLayers.
     */
    private fun applyPrintingData(data: MqttPrintingDataBean) {
        if (data.remain_time == null &&
            data.print_time == null &&
            data.curr_layer == null &&
            data.total_layers == null
        ) {
            return
        }
        updateState { current ->
            current.copy(
                checkDef = true,
                printParam = current.printParam.withTotalLayers(data.total_layers),
            )
        }
    }

    /**
     * cancelVisible comes from PrinterFeaturesUtils for this printer id rather than from the
     * message itself.
     */
    fun refreshPreCancel() {
        partSkipEnabled = false
        updateState { it.copy(cancelVisible = PrinterFeaturesUtils.preCancelSupport(printerId)) }
    }

    /**
     * Applies the fan data with no device or timestamp filter, unlike onBasicFanResponse and
     * onFanMessage.
     */
    fun applyBasicFanData(data: FDMBasicFanMqttData) {
        applyFanSpeeds(
            modelFanSpeed = data.fanSpeedPct,
            auxFanSpeed = data.auxFanSpeedPct,
            boxFanLevel = data.boxFanLevel,
        )
    }

    fun resetPartSkip() {
        partSkipEnabled = false
        updateState { it.copy(checkSkip = false) }
    }
    /**
     * Dropped unless the device key matches and the timestamp is not older. Types 1 and 2 count
     * only with a video or box light and go through updateLight, type 3 counts only with a camera
     * light, and other types are ignored.
     */
    fun onLightListResponse(response: PrinterLightMqttResponse?) {
        if (response == null) return
        if (printProject?.key != response.deviceId) return
        if (!isNewerTimestamp(response.timestamp)) return

        val lights = response.data?.lights ?: return
        for (light in lights) {
            when (light.type) {
                1,
                2,
                    -> if (hasVideoLight) {
                    updateLight(light.type, light.status != 0)
                }

                3 -> if (hasCameraLight) {
                    cameraLightOn = light.status != 0
                    setLightState(
                        type = light.type,
                        isChecked = light.status != 0,
                    )
                }
            }
        }
    }

    /**
     * Sets up, light and looper flags and clears the skip flag, leaving pause and cancel as they
     * are.
     */
    fun resetDryingState() {
        partSkipEnabled = false
        updateState { it.copy(checkUp = true, checkSkip = false, checkLight = true, checkLooper = true) }
    }

    /**
     * Uses the same device and timestamp filter as the light list. A success applies the confirmed
     * state; a failure rolls back the optimistic toggle and shows a message.
     */
    fun onLightChangeResponse(response: PrinterLightChangeMqttResponse?) {
        if (response == null) return
        if (printProject?.key != response.deviceId) return
        if (!isNewerTimestamp(response.timestamp)) return

        if (response.isSuccessful()) {
            val payload = response.data ?: return
            when (payload.type) {
                1,
                2,
                    -> updateLight(payload.type, payload.status != 0)

                3 -> {
                    cameraLightOn = payload.status != 0
                    setLightState(
                        type = payload.type,
                        isChecked = payload.status != 0,
                    )
                }
            }
            // Drops the rollback value because the printer has confirmed this type.
            pendingLightStates.remove(payload.type)
            return
        }

        // A failed response without data cannot name a light type, so no toggle is rolled back.
        response.data?.let {
            applyPendingLight(it.type)
        }
        // A code missing from ERROR_MAP, or one without a description, gives an empty message
        // string.
        val errorDesc = GlobalConstants.ERROR_MAP[response.code]?.desc.orEmpty()
        emitEvent(FDMTaskDetailsEvent.MessageShown(errorDesc))
    }

    /**
     * Changes only the checked state of the entry with the same type; if there is no such entry,
     * the list stays the same.
     */
    fun setLightState(type: Int, isChecked: Boolean) {
        updateState { state ->
            state.copy(
                controlItem = state.controlItem.copy(
                    lights = state.controlItem.lights.map {
                        if (it.type == type) it.copy(checked = isChecked) else it
                    },
                ),
            )
        }
    }

    /**
     * A null code is ignored, and 0 or 200 clears a blocking error and hides it. A mapped code
     * with ui_style 1 and a non-blank description becomes a message event; ui_style 2 becomes the
     * blocking error with the mask shown. Unmapped codes and other styles change nothing.
     */
    fun handleErrorCode(errorCode: Int?) {
        if (errorCode == null) {
            return
        }
        if (errorCode == 200 || errorCode == 0) {
            clearCurrentError(false)
            return
        }
        GlobalConstants.ERROR_MAP[errorCode]?.let { data ->
            when (data.ui_style) {
                1 -> if (data.desc.isNotBlank()) {
                    emitEvent(FDMTaskDetailsEvent.MessageShown(data.desc))
                }

                2 -> {
                    currentError = data
                    updateState {
                        it.copy(
                            mask = true,
                            errorVisible = true,
                            errorHappened = true,
                            errorDesc = data.desc,
                        )
                    }
                }
            }
        }
    }

    /**
     * Pause 1 or 2 sets the paused flags and also shows sendUp. Any other value clears the paused
     * flags and leaves sendUp as it is.
     */
    fun updatePauseState(pause: Int) {
        val isChecked = pause == 1 || pause == 2
        setPaused(isChecked)
        if (isChecked) {
            updateState { it.copy(sendUpVisible = true) }
        }
    }

    private fun buildCommand(orderId: Int): SendCommandRequest {
        return SendCommandRequest().apply {
                printer_id = printerId
                order_id = orderId
                project_id = projectId
            }
    }

    /**
     * Printing-state handler that runs after the task and timestamp checks. It always applies the
     * progress fields and the tip error, then sets flags by state. Unknown states change nothing
     * further.
     */
    fun onPrintingMessage(data: PrinterMqttPrintingBean?) {
        if (data == null) return
        val payload = data.data ?: return
        // Needs an exact taskid match. Unlike isOwnTask, it has no device-id fallback, so a
        // message without a taskid cannot match a non-zero project.
        if (payload.taskid != projectId) return
        if (!isNewerTimestamp(data.timestamp)) return

        applyPrintingData(payload)
        // A tip only records lastError here. Later branches skip handleErrorCode for tips, so a
        // tip never becomes a blocking error.
        if (data.action == "tip") {
            setErrorCode(data.code)
        }

        // A null state returns here, after the progress fields and tip error have been applied.
        when (data.state ?: return) {
            "frequency_sweeping",
            "z_offset_calibrating",
            "nozzle_wiping",
                -> {
                // These states hide cancel and disallow part skip. The other preparation states
                // below do the opposite.
                updateState { it.copy(cancelVisible = false) }
                setPartSkipAllowed(false)
                setPaused(false)
                showMqttStatus(data.state, payload)
                applyProgressData(payload)
            }

            "hotbed_cooling_off",
            "ace_filament_feeding",
            "hotbed_heating",
            "auto_refill",
            "hotbed_cooling",
            "extfilbox_filament_feeding",
            "ace_filament_unfeeding",
            "nozzle_cooling_off",
            "nozzle_purging",
            "filament_cutting",
            "nozzle_heating",
            "extfilbox_filament_unfeeding",
            "nozzle_cooling",
                -> {
                updateState { it.copy(cancelVisible = true) }
                setPartSkipAllowed(true)
                setPaused(false)
                showMqttStatus(data.state, payload)
                applyProgressData(payload)
            }

            "printing",
            "paused",
            "pausing",
            "resuming",
            "resumed",
                -> {
                // isChecked is true only for "paused"; "pausing" still sets the paused flags below
                // but leaves isChecked false.
                updateState { it.copy(checkDef = true, isChecked = data.state == "paused") }
                setPartSkipAllowed(true)
                if (data.action != "tip") {
                    handleErrorCode(data.code)
                }
                when (data.state) {
                    "printing" -> {
                        setPaused(false)
                        showMqttStatus(data.state, payload)
                        applyProgressData(payload)
                    }

                    "paused",
                    "pausing",
                        -> {
                        setPaused(true)
                        showMqttStatus(data.state, payload)
                    }

                    "resuming",
                    "resumed",
                        -> {
                        setPaused(false)
                        showMqttStatus(data.state, payload)
                    }
                }
            }

            "drying" -> {
                // Only the first multi-colour box is read. A missing box still replaces
                // dryingSettings with an object whose fields are all null, and the remaining time
                // then shows as 0.
                val drying = payload.multi_color_box?.getOrNull(0)?.drying_setting
                printProject?.task_settings?.dry_mode = payload.dry_mode
                val settings = DryingSettings(
                    target_temp = drying?.dry_temp,
                    duration = drying?.duration,
                    dry_remain_time = drying?.dry_remain_time,
                )
                dryingSettings = settings
                val remainHour = settings.dry_remain_time ?: 0
                showMessage(
                    R.string.printer_drying_and_time.uiString(
                        DatetimeUtil.minuteToHourMinute(remainHour)
                    )
                )
                // Passes printStatus 12 so the control item takes 12 as its print status, the same
                // value applyPrintStatus treats as drying.
                updateDryMode(
                    dryMode = payload.dry_mode,
                    hasDryingSettings = true,
                    printStatus = 12,
                )
                resetDryingState()
            }

            "failed" -> {
                // The failed, stopped and finished states set the same flags and progress and emit
                // completion. Only "stoped" also clears the blocking error.
                updateState {
                    it.copy(
                        checkUp = false,
                        checkPause = true,
                        cancelVisible = false,
                        sendUpVisible = true,
                        checkLight = true,
                        checkLooper = true,
                        checkSkip = false,
                    )
                }
                resetPartSkip()
                updateProgress(payload.reportedProgress)
                showMqttStatus(data.state, payload)
                emitCompletion()
            }

            "downloading" -> {
                updateState { it.copy(checkPause = false, cancelVisible = true) }
                showMqttStatus(data.state, payload)
                updateProgress(payload.reportedProgress)
                // Leaves part skip and hides the refresh indicator.
                resetToIdle()
            }

            "flow_calibrating",
            "auto_leveling",
            "vibrating",
                -> {
                showMqttStatus(data.state, payload)
                refreshPreCancel()
                applyProgressData(payload)
            }

            "stoped" -> {
                updateState {
                    it.copy(
                        checkUp = false,
                        checkPause = true,
                        cancelVisible = false,
                        sendUpVisible = true,
                        checkLight = true,
                        checkLooper = true,
                        checkSkip = false,
                    )
                }
                resetPartSkip()
                updateProgress(payload.reportedProgress)
                showMqttStatus(data.state, payload)
                clearCurrentError(true)
                emitCompletion()
            }

            "finished" -> {
                updateState {
                    it.copy(
                        checkUp = false,
                        checkPause = true,
                        cancelVisible = false,
                        sendUpVisible = true,
                        checkLight = true,
                        checkLooper = true,
                        checkSkip = false,
                    )
                }
                resetPartSkip()
                updateProgress(payload.reportedProgress)
                showMqttStatus(data.state, payload)
                emitCompletion()
            }

            "updated" -> applySettings(payload)

            "fod" -> {
                showMqttStatus(data.state, payload)
                refreshPreCancel()
                if (data.action != "tip") {
                    handleErrorCode(data.code)
                }
            }

            "preheating" -> {
                updateState { it.copy(cancelVisible = true) }
                showMqttStatus(data.state, payload)
                setPartSkipAllowed(true)
                applyProgressData(payload)
            }

            "stopping" -> {
                updateState {
                    it.copy(
                        checkUp = false,
                        checkPause = false,
                        checkCancel = false,
                        checkLight = false,
                        checkSkip = false,
                    )
                }
                resetPartSkip()
                showMqttStatus(data.state, payload)
                clearCurrentError(true)
            }

            else -> Unit
        }
    }

    /**
     * Same task filter as onPrintingMessage but no timestamp check, so slice messages neither get
     * dropped as older nor move lastTimestamp.
     */
    fun onSliceMessage(data: PrinterMqttPrintingBean?) {
        if (data == null) return
        val payload = data.data ?: return
        if (payload.taskid != projectId) return
        applyPrintingData(payload)

        when (data.state ?: return) {
            "slicing" -> {
                updateState { it.copy(checkPause = false, cancelVisible = true) }
                showSliceStatus(data.state)
                updateProgress(payload.reportedProgress)
                resetToIdle()
            }

            "inQueue" -> {
                updateState { it.copy(checkPause = false, cancelVisible = true) }
                showSliceStatus(data.state)
                // Queued tasks show 0 progress no matter what the payload reports.
                reportProgress(0)
                resetToIdle()
            }

            "sliceSuccessProcessed" -> {
                updateState {
                    it.copy(
                        checkUp = true,
                        checkPause = true,
                        checkCancel = true,
                        checkLight = true,
                    )
                }
                emitEvent(FDMTaskDetailsEvent.SliceCompleted)
            }

            "sliceFailed",
            "sliceCancel",
                -> {
                updateState {
                    it.copy(
                        checkPause = true,
                        cancelVisible = false,
                        dfatVisible = true,
                        sendUpVisible = true,
                    )
                }
                showSliceStatus(data.state)
                resetPartSkip()
                emitEvent(FDMTaskDetailsEvent.SliceCompleted)
            }

            else -> Unit
        }
    }

    /**
     * Null fields keep the values already shown, so a partial message does not clear them. Fan
     * values go through setFanSpeed, and drying settings come only from the first multi-colour
     * box. A dry_mode of 0 leaves the dry-mode control unchanged.
     */
    private fun applyProgressData(data: MqttPrintingDataBean) {
        val remainTime = data.remain_time
        val printTime = data.print_time
        val currLayer = data.curr_layer
        val totalLayers = data.total_layers
        updateState {
            it.copy(
                remainingTime = remainTime ?: it.remainingTime,
                printTime = printTime ?: it.printTime,
                currLayer = currLayer ?: it.currLayer,
                totalLayer = totalLayers ?: it.totalLayer,
            )
        }
        applyFanSpeeds(
            modelFanSpeed = data.fan_speed_pct,
            auxFanSpeed = data.aux_fan_speed_pct,
            boxFanLevel = data.box_fan_level,
        )
        data.multi_color_box?.getOrNull(0)?.drying_setting?.let { drying ->
            dryingSettings = DryingSettings(
                target_temp = drying.dry_temp,
                duration = drying.duration,
                dry_remain_time = drying.dry_remain_time,
            )
        }
        if (data.dry_mode != 0) {
            printProject?.task_settings?.dry_mode = data.dry_mode
            updateDryMode(dryMode = data.dry_mode)
        }
    }

    /**
     * Also turns on the up, pause, cancel and light flags. checkSkip needs both the printer's
     * part-skip support and this flag, while partSkipEnabled in the state follows the flag alone.
     */
    fun setPartSkipAllowed(isChecked: Boolean) {
        partSkipEnabled = isChecked
        updateState {
            it.copy(
                checkUp = true,
                checkPause = true,
                checkCancel = true,
                checkLight = true,
                checkSkip = allowPartSkip && isChecked,
                partSkipEnabled = isChecked,
            )
        }
    }

    /**
     * Uses isOwnTask, so a message without a positive taskid can still match by device id, then
     * applies the shared timestamp check.
     */
    fun onFanMessage(data: PrinterMqttPrintingBean?) {
        if (data == null) return
        val payload = data.data ?: return
        if (!isOwnTask(data)) return
        if (!isNewerTimestamp(data.timestamp)) return

        applyFanSpeeds(
            modelFanSpeed = payload.fan_speed_pct,
            auxFanSpeed = payload.aux_fan_speed_pct,
            boxFanLevel = payload.box_fan_level,
        )
    }

    /**
     * Same filter as the fan handler. Values are copied as received, including zeros, unlike
     * applySettings, and then shown through refreshControlItem.
     */
    fun onTemperatureMessage(data: PrinterMqttPrintingBean?) {
        if (data == null) return
        val payload = data.data ?: return
        if (!isOwnTask(data)) return
        if (!isNewerTimestamp(data.timestamp)) return

        setTemperatures(
            currNozzle = payload.curr_nozzle_temp,
            targetNozzle = payload.target_nozzle_temp,
            currHotbed = payload.curr_hotbed_temp,
            targetHotbed = payload.target_hotbed_temp,
            currChamber = payload.curr_chamber_temp,
            targetChamber = payload.target_chamber_temp,
        )
        refreshControlItem()
    }

    /**
     * Hides the refresh indicator and turns part skip off.
     */
    private fun resetToIdle() {
        partSkipEnabled = false
        updateState { it.copy(visible = false) }
    }
    /**
     * Unmapped codes are ignored. A mapped one becomes lastError, and its description is shown
     * only when no blocking error holds the text.
     */
    fun setErrorCode(errorCode: Int?) {
        if (errorCode == null) return
        GlobalConstants.ERROR_MAP[errorCode]?.let { error ->
            lastError = error
            if (currentError == null) {
                updateState { it.copy(errorDesc = error.desc) }
            }
        }
    }

    /**
     * Same as resetToIdle except that the refresh indicator is shown.
     */
    fun resetToPauseState() {
        partSkipEnabled = false
        updateState { it.copy(visible = true) }
    }

    /**
     * Accepts the list only when the device id equals the snapshot's key and stores it as
     * received, including null.
     */
    fun onSkipPartInfo(data: SkipPartMqttReceiveInfo?) {
        if (printProject?.key != data?.deviceId) return
        skipParts = data?.data?.objects_skip_parts
    }

    /**
     * Maps the snapshot's numeric print_status, and for some statuses its pause or slice_status,
     * to flags, progress and status text. Statuses not listed change nothing here, but
     * updatePauseState still runs at the end.
     */
    private fun applyPrintStatus(data: PrintProjectV5Response) {
        when (data.print_status) {
            1 -> {
                setPartSkipAllowed(true)
                reportProgress(data.progress)
                // Only pause 0 to 5 are handled. Pause 1 and 2 show paused flags with sendUp, 4
                // drops the up and pause flags and clears the error, and 5 shows the refresh
                // indicator.
                when (data.pause) {
                    0,
                    3,
                        -> {
                        updateState { it.copy(cancelVisible = true) }
                        showHttpStatus(
                            state = data.print_status,
                            pause = data.pause,
                        )
                        setPaused(false)
                    }

                    1,
                    2,
                        -> {
                        updateState { it.copy(cancelVisible = true, sendUpVisible = true) }
                        showHttpStatus(
                            state = data.print_status,
                            pause = data.pause,
                        )
                        setPaused(true)
                    }

                    4 -> {
                        updateState { it.copy(checkUp = false, checkPause = false) }
                        resetPartSkip()
                        showHttpStatus(
                            state = data.print_status,
                            pause = data.pause,
                        )
                        clearCurrentError(true)
                    }

                    5 -> {
                        showHttpStatus(
                            state = data.print_status,
                            pause = data.pause,
                        )
                        resetToPauseState()
                    }
                }
            }

            2 -> {
                showHttpStatus(state = data.print_status)
                updateState {
                    it.copy(
                        checkUp = true,
                        checkPause = false,
                        checkLight = true,
                        checkLooper = true,
                        checkSkip = false,
                    )
                }
                resetPartSkip()
                reportProgress(data.progress)
                emitCompletion()
            }

            3 -> {
                updateState {
                    it.copy(
                        checkUp = true,
                        checkPause = false,
                        checkLight = true,
                        checkLooper = true,
                        checkSkip = false,
                    )
                }
                resetPartSkip()
                reportProgress(data.progress)
                showHttpStatus(state = data.print_status)
                clearCurrentError(true)
                emitCompletion()
            }

            4 -> {
                updateState { it.copy(isChecked = true) }
                showHttpStatus(state = data.print_status)
                reportProgress(data.progress)
                resetToIdle()
            }

            5 -> {
                showHttpStatus(state = data.print_status)
                resetToIdle()
            }

            6 -> {
                setPartSkipAllowed(true)
                updateState { it.copy(checkPause = false) }
                showHttpStatus(
                    state = data.print_status,
                    pause = data.pause,
                )
                reportProgress(data.progress)
                // A status 6 snapshot reaches this branch with pause 1 or 2 only when
                // normalizeResponse kept it, which happens for project_type 2.
                if (data.pause == 1 || data.pause == 2) {
                    updateState {
                        it.copy(
                            checkPause = true,
                            checkCancel = true,
                            checkLight = true,
                            checkLooper = true,
                            cancelVisible = true,
                            sendUpVisible = true,
                            checkSkip = true,
                        )
                    }
                    showHttpStatus(
                        state = data.print_status,
                        pause = data.pause,
                    )
                    setPaused(true)
                }
            }

            7 -> {
                updateState { it.copy(checkPause = false) }
                when (data.slice_status) {
                    1,
                    4,
                        -> {
                        showHttpStatus(
                            state = data.print_status,
                            sliceStatus = data.slice_status,
                        )
                        // Slice status 4 shows 0 progress; for example, status 1 with progress 35
                        // shows 35.
                        reportProgress(if (data.slice_status != 4) data.progress else 0)
                        resetToIdle()
                    }

                    2,
                    3,
                        -> {
                        showHttpStatus(
                            state = data.print_status,
                            sliceStatus = data.slice_status,
                        )
                        resetPartSkip()
                    }
                }
            }

            9,
            10,
            11,
            13,
                -> {
                showHttpStatus(state = data.print_status)
                refreshPreCancel()
            }

            12 -> {
                val temp = data.task_settings?.drying_settings
                dryingSettings = temp
                showMessage(
                    R.string.printer_drying_and_time.uiString(
                        DatetimeUtil.minuteToHourMinute(
                            temp?.dry_remain_time ?: 0
                        )
                    )
                )
                resetDryingState()
            }

            in 16..28 -> {
                // Statuses 16 through 28 keep the task controllable and pass target temperature,
                // unit and channel numbers from status_params into the status text.
                setPartSkipAllowed(true)
                updateState {
                    it.copy(
                        checkPause = true,
                        checkCancel = true,
                        checkLight = true,
                        checkLooper = true,
                        cancelVisible = true,
                        sendUpVisible = true,
                    )
                }
                reportProgress(data.progress)
                setPaused(false)
                showHttpStatus(
                    state = data.print_status,
                    targetTempUpperLimit = getStatusInt(data, "target_temp"),
                    unitNum = getStatusInt(data, "unit_no"),
                    channelNum = getStatusInt(data, "channel_no"),
                )
            }

            in 29..31 -> {
                // Statuses 29 through 31 disallow part skip and then turn off the up, pause, light
                // and looper flags set by setPartSkipAllowed just before.
                setPartSkipAllowed(false)
                updateState {
                    it.copy(
                        checkUp = false,
                        checkPause = false,
                        checkLight = false,
                        checkLooper = false,
                    )
                }
                reportProgress(data.progress)
                setPaused(false)
                showHttpStatus(
                    state = data.print_status,
                    targetTempUpperLimit = getStatusInt(data, "target_temp"),
                    unitNum = getStatusInt(data, "unit_no"),
                    channelNum = getStatusInt(data, "channel_no"),
                )
            }
        }
        // Runs for every status, so pause 1 or 2 sets the paused flags and sendUp even after a
        // branch has just cleared them.
        updatePauseState(data.pause)
    }

    /**
     * Handles the "updated" state. The speed mode is accepted only if it matches a known model. A
     * zero temperature keeps a stored non-zero one: for example, a stored 210 with an incoming 0
     * stays 210, while a stored 0 takes 0. Missing fan values fall back to the stored ones, so all
     * three fans are always re-applied.
     */
    private fun applySettings(data: MqttPrintingDataBean) {
        speedModels.forEach {
            if (it.print_speed_mode == data.settings.print_speed_mode) {
                printSpeedMode = data.settings.print_speed_mode
            }
        }
        // A zero reading keeps the previously known non-zero value.
        setTemperatures(
            currNozzle = if (data.curr_nozzle_temp != 0 || currNozzleTemp == 0) data.curr_nozzle_temp else currNozzleTemp,
            targetNozzle = if (data.settings.target_nozzle_temp != 0 || targetNozzleTemp == 0) {
                data.settings.target_nozzle_temp
            } else {
                targetNozzleTemp
            },
            currHotbed = if (data.curr_hotbed_temp != 0 || currHotbedTemp == 0) data.curr_hotbed_temp else currHotbedTemp,
            targetHotbed = if (data.settings.target_hotbed_temp != 0 || targetHotbedTemp == 0) {
                data.settings.target_hotbed_temp
            } else {
                targetHotbedTemp
            },
            currChamber = if (data.curr_chamber_temp != 0 || currChamberTemp == 0) data.curr_chamber_temp else currChamberTemp,
            targetChamber = if (data.settings.target_chamber_temp != 0 || targetChamberTemp == 0) {
                data.settings.target_chamber_temp
            } else {
                targetChamberTemp
            },
        )
        // Updates only selectedSpeedMode in the existing control item; the mode list itself is not
        // rebuilt.
        updateState { it.copy(controlItem = it.controlItem.copy(selectedSpeedMode = printSpeedMode)) }
        applyFanSpeeds(
            modelFanSpeed = data.settings.fan_speed_pct ?: modelFanSpeed,
            auxFanSpeed = data.settings.aux_fan_speed_pct ?: auxFanSpeed,
            boxFanLevel = data.settings.box_fan_level ?: boxFanLevel,
        )
        // Runs after setTemperatures so the merged values reach the temperature entries.
        refreshControlItem()
    }
}
