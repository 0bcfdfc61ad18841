/*
 * Holds the UI state of an FDM printer's basic controls (temperatures, fan speeds and lights) and
 * merges the user's edits with values the device sends back over MQTT. A user edit records the
 * value shown before the first unconfirmed change in a pending map, sets a target on that type's
 * ControlValue and updates the state at once. sendFanCommand and sendLightCommand register one
 * ControlJob per type, whose callback later settles the value. Query and report handlers map
 * responses through FDMBasicControlMapper, feed the reported values to the controllers, then
 * re-apply pending targets so an in-flight edit is not overwritten. Updates that touch
 * temperatures or fans end with applyControlEnabled to refresh the enabled flags.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.protocol.control.ControlJob
import ac.cloud.common.protocol.control.ControlValue
import ac.cloud.common.protocol.control.cancelControlJob
import ac.cloud.common.protocol.control.scheduleControlJob
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse
import ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendFDMQueryFanRequest
import ac.cloud.publicbean.main.data.request.SendFDMQueryTemperatureRequest
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.publicbean.main.data.response.TempLimitData
import ac.cloud.workbench.control.mapper.FDMBasicControlMapper
import ac.cloud.workbench.control.model.FDMBasicControlDataLoadStatus
import ac.cloud.workbench.control.model.FDMBasicControlUiState
import ac.cloud.workbench.control.model.FDMBasicFanControlField
import ac.cloud.workbench.control.model.FDMBasicFanType
import ac.cloud.workbench.control.model.FDMBasicFanUiModel
import ac.cloud.workbench.control.model.FDMBasicLightSupport
import ac.cloud.workbench.control.model.FDMBasicLightType
import ac.cloud.workbench.control.model.FDMBasicLightUiModel
import ac.cloud.workbench.control.model.FDMBasicTemperatureType
import ac.cloud.workbench.control.model.FDMBasicTemperatureUiModel
import ac.cloud.workbench.control.model.isSkeletonVisible

import com.cloud.internet.viewmodel.BaseViewModel

import fdmcontrol.ControlRequestFactory
import fdmcontrol.ControlStatusParser
import fdmcontrol.TemperatureLimitCalculator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FDMBasicControlViewModel : BaseViewModel() {

    /**
     * Limit used by calculateTemperatures while the state does not ask for the busy limit; may
     * stay null until setTempLimits is called.
     */
    private var normalTempLimit: TempLimitData? = null
    /**
     * Preferred while useBusyTemperatureLimit is set, with the normal limit as fallback when this
     * is null; it is also always passed to the calculator on its own.
     */
    private var busyTempLimit: TempLimitData? = null
    /**
     * Second switch for temperature editing: temperatures are enabled only when this and
     * isMachineControlEnabled are both true, while fans need only the machine flag.
     */
    private var temperatureControlEnabled = false
    private val requestFactory = ControlRequestFactory()
    private val temperatureCalculator = TemperatureLimitCalculator()
    /**
     * Its parse result feeds onLightStatusChanged and sets machine control, the busy-limit choice
     * and the fan and light lock flags, not only light values.
     */
    private val lightStateParser = ControlStatusParser()

    /**
     * Single source of truth: every change replaces the whole immutable state, so each step must
     * read the latest value before copying it.
     */
    private val uiStateFlow = MutableStateFlow(FDMBasicControlUiState())
    val uiState: StateFlow<FDMBasicControlUiState> = uiStateFlow

    /**
     * Passed to every light mapper call, so it must be set before light responses arrive for
     * unsupported lights to be handled.
     */
    private var lightSupport = FDMBasicLightSupport()
    /**
     * Per light, the isOn value shown before the first unconfirmed edit; later edits keep the
     * first entry so a rollback can restore it.
     */
    private val pendingLightStates = mutableMapOf<FDMBasicLightType, Boolean>()

    /**
     * Per fan, the percent shown before the first unconfirmed edit; filled by
     * cachePendingFanPercent and removed on confirmation, on a settled report or on flush.
     */
    private val pendingFanPercents = mutableMapOf<FDMBasicFanType, Int>()

    /**
     * One ControlValue for every enum entry, built once, so getValue on any FDMBasicFanType never
     * throws.
     */
    private val fanControllers = FDMBasicFanType.values().associateWith { _ ->
        ControlValue<Int>()
    }

    /**
     * Same as the fan controllers: every light type has exactly one ControlValue for the life of
     * the view model.
     */
    private val lightControllers = FDMBasicLightType.values().associateWith { _ ->
        ControlValue<Boolean>()
    }

    /**
     * At most one job per fan type; scheduleCommand cancels the one it replaces.
     */
    private val fanCommandJobs = mutableMapOf<FDMBasicFanType, ControlJob>()
    private val lightCommandJobs = mutableMapOf<FDMBasicLightType, ControlJob>()

    // ---------------------------------------------------------------------------
    // Internal helpers
    // ---------------------------------------------------------------------------

    private fun selectTempLimit(): TempLimitData? =
        if (uiStateFlow.value.useBusyTemperatureLimit) busyTempLimit ?: normalTempLimit
        else normalTempLimit

    /**
     * Both the device flag from the parsed status and the local temperature switch must be true;
     * setTemperature returns early otherwise.
     */
    fun canControlTemperature(): Boolean =
        uiStateFlow.value.isMachineControlEnabled && temperatureControlEnabled

    private fun withFanSpeed(
        state: FDMBasicControlUiState,
        type: FDMBasicFanType,
        percent: Int,
    ): FDMBasicControlUiState {
        // Keeps the UI in range whatever the caller passes, e.g. 130 becomes 100 and -5 becomes 0.
        val clamped = percent.coerceIn(0, 100)
        // Exhaustive when over the enum, so a new fan type fails to compile until it is mapped
        // here and in the other per-type helpers.
        return when (type) {
            FDMBasicFanType.MODEL     -> state.copy(modelFanSpeed     = state.modelFanSpeed.copy(percent = clamped))
            FDMBasicFanType.AUXILIARY -> state.copy(auxiliaryFanSpeed = state.auxiliaryFanSpeed.copy(percent = clamped))
            FDMBasicFanType.BOX       -> state.copy(boxFanSpeed       = state.boxFanSpeed.copy(percent = clamped))
        }
    }

    /**
     * Only isOn changes; visibility and other light fields are kept from the given state.
     */
    private fun withLightState(
        state: FDMBasicControlUiState,
        type: FDMBasicLightType,
        isOn: Boolean,
    ): FDMBasicControlUiState = when (type) {
        FDMBasicLightType.BOX    -> state.copy(boxLight    = state.boxLight.copy(isOn = isOn))
        FDMBasicLightType.CAMERA -> state.copy(cameraLight = state.cameraLight.copy(isOn = isOn))
        FDMBasicLightType.NOZZLE -> state.copy(nozzleLight = state.nozzleLight.copy(isOn = isOn))
    }

    /**
     * Read-side mirror of withLightState, used to capture the shown value before an edit or as a
     * fallback on confirmation.
     */
    private fun getLightUiModel(state: FDMBasicControlUiState, type: FDMBasicLightType): FDMBasicLightUiModel =
        when (type) {
            FDMBasicLightType.BOX    -> state.boxLight
            FDMBasicLightType.CAMERA -> state.cameraLight
            FDMBasicLightType.NOZZLE -> state.nozzleLight
        }

    /**
     * Read-side mirror of withFanSpeed; returns the already clamped value stored in the state.
     */
    private fun getFanPercent(state: FDMBasicControlUiState, type: FDMBasicFanType): Int =
        when (type) {
            FDMBasicFanType.MODEL     -> state.modelFanSpeed.percent
            FDMBasicFanType.AUXILIARY -> state.auxiliaryFanSpeed.percent
            FDMBasicFanType.BOX       -> state.boxFanSpeed.percent
        }

    /**
     * Only isEnabled is replaced, so percent and controlField survive every enable refresh.
     */
    private fun withFanControlEnabled(
        model: FDMBasicFanUiModel,
        enabled: Boolean,
    ): FDMBasicFanUiModel = model.copy(isEnabled = enabled)

    private fun withTemperatureControlEnabled(
        model: FDMBasicTemperatureUiModel,
        enabled: Boolean,
    ): FDMBasicTemperatureUiModel = model.copy(isEnabled = enabled)

    /** 取消并移除该 key 对应的命令任务。 */
    private fun <K> cancelJob(key: K, jobs: MutableMap<K, ControlJob>) {
        // With no job for the key, remove returns null and nothing is cancelled, so calling this
        // twice is harmless.
        jobs.remove(key)?.let { cancelControlJob(it) }
    }

    /** 取消所有待执行的命令任务并清空 map。 */
    private fun <K> cancelAllJobs(jobs: MutableMap<K, ControlJob>) {
        // Cancels first and clears afterwards, so no job stays registered that was never
        // cancelled.
        jobs.values.forEach { cancelControlJob(it) }
        jobs.clear()
    }

    /**
     * 按 key 登记命令任务并安排其回调。
     * 如果该 key 已有另一个任务，先取消旧任务。
     */
    private fun <K> scheduleCommand(
        job: ControlJob,
        key: K,
        jobs: MutableMap<K, ControlJob>,
        action: () -> Unit,
    ) {
        // put returns the job it replaced, so the swap and the lookup of the old job happen in one
        // step.
        val previous = jobs.put(key, job)
        // Re-registering the same job under its key must not cancel it, hence the inequality
        // check.
        if (previous != null && previous != job) {
            cancelControlJob(previous)
        }
        // Scheduled only after registration, so the callback's cancelJob finds this job in the
        // map.
        scheduleControlJob(job, action = action)
    }

    // ---------------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------------

    /** 骨架屏不再显示时取消页面加载超时任务。 */
    fun cancelLoadTimeout() {
        // Query handlers set their load status to SUCCESS before calling here, so this check sees
        // the updated state; while the skeleton is still visible the timeout keeps running.
        if (!uiStateFlow.value.isSkeletonVisible()) {
            cancelUniqueJob(LOAD_TIMEOUT_JOB_KEY)
        }
    }

    /**
     * Only stores the limits and emits no state; they take effect on the next
     * calculateTemperatures call.
     */
    fun setTempLimits(normal: TempLimitData?, busy: TempLimitData?) {
        normalTempLimit = normal
        busyTempLimit = busy
    }

    fun buildFanQueryRequest(deviceId: Int): SendFDMQueryFanRequest =
        requestFactory.buildFanQueryRequest(deviceId)

    /**
     * The percent is clamped to 0..100 again, and the control field comes from the fan's current
     * UI model, so the request follows whatever field the last mapped response stored.
     */
    fun buildFanCommandRequest(
        deviceId: Int,
        type: FDMBasicFanType,
        percent: Int,
    ): BaseCommandRequest =
        requestFactory.buildFanCommandRequest(deviceId, type, percent.coerceIn(0, 100), findFanControlField(type))

    fun buildControlRequest(deviceId: Int): BaseCommandRequest =
        requestFactory.buildControlRequest(deviceId)

    fun buildLightCommandRequest(
        deviceId: Int,
        type: FDMBasicLightType,
        isOn: Boolean,
    ): BaseCommandRequest = requestFactory.buildLightCommandRequest(deviceId, type, isOn)

    fun buildTemperatureQueryRequest(deviceId: Int): SendFDMQueryTemperatureRequest =
        requestFactory.buildTemperatureQueryRequest(deviceId)

    /**
     * Only a floor of 0 is applied here, e.g. -10 becomes 0; no upper limit is checked in this
     * method.
     */
    fun buildTemperatureCommandRequest(
        deviceId: Int,
        type: FDMBasicTemperatureType,
        targetTemperature: Int,
    ): BaseCommandRequest =
        requestFactory.buildTemperatureCommandRequest(deviceId, type, targetTemperature.coerceAtLeast(0))

    /**
     * May return null, e.g. when the factory has no limits to work from; callers must handle that.
     */
    fun calculateTemperatures(type: FDMBasicTemperatureType): IntArray? =
        temperatureCalculator.calculate(type, selectTempLimit(), busyTempLimit)

    fun updateLightSupport(
        supportCameraLight: Boolean,
        supportNozzleLight: Boolean,
        supportBoxLight: Boolean,
    ) {
        // Parameter order differs from the constructor's, so named arguments keep each flag on its
        // own light.
        lightSupport = FDMBasicLightSupport(
            supportBoxLight    = supportBoxLight,
            supportCameraLight = supportCameraLight,
            supportNozzleLight = supportNozzleLight,
        )
        // Visibility can only be switched off here: each light's isVisible is ANDed with its
        // support flag.
        uiStateFlow.value = uiStateFlow.value.applyLightSupport(lightSupport)
    }

    fun setTemperatureControlEnabled(enabled: Boolean) {
        temperatureControlEnabled = enabled
        // No field changes except the enabled flags, which are recomputed from the new switch.
        uiStateFlow.value = uiStateFlow.value.applyControlEnabled()
    }

    fun onLightStatusChanged(status: Int) {
        val parsed = lightStateParser.parse(status)
        // The four flags are copied from one parse result, then applyControlEnabled makes the
        // temperature and fan enabled flags follow the new machine-control value.
        uiStateFlow.value = uiStateFlow.value.copy(
            isMachineControlEnabled  = parsed.isMachineControlEnabled,
            useBusyTemperatureLimit = parsed.useBusyTemperatureLimit,
            fanLocked              = parsed.fanLocked,
            lightLocked            = parsed.lightLocked,
        ).applyControlEnabled()
    }

    fun onFanQueried(response: FDMBasicFanMqttResponse?) {
        // Marked SUCCESS before the null check, so a null response still ends the fan loading
        // state.
        uiStateFlow.value = uiStateFlow.value.copy(
            fanLoadStatus = FDMBasicControlDataLoadStatus.SUCCESS,
        )
        cancelLoadTimeout()
        if (response == null) return
        // Mapped from the current state before the controllers are updated; the pending targets
        // are then laid over this mapped state.
        val withFanState = FDMBasicControlMapper.mapFanQuery(uiStateFlow.value, response)
        // Settled fans lose their pending entry and job here, so applyPendingFanStates below
        // resolves them from the reported value.
        applyFanReportedValues(FDMBasicControlMapper.mapFanQueryReportedValues(response))
        uiStateFlow.value = withFanState.applyPendingFanStates().applyControlEnabled()
    }

    /**
     * Periodic report path: unlike onFanQueried it leaves the load status untouched, and a null
     * report changes nothing.
     */
    fun onFanReported(present: PrinterMqttPrintingBean?) {
        if (present == null) return
        val withFanState = FDMBasicControlMapper.mapFanReport(uiStateFlow.value, present)
        applyFanReportedValues(FDMBasicControlMapper.mapFanReportReportedValues(present))
        uiStateFlow.value = withFanState.applyPendingFanStates().applyControlEnabled()
    }

    fun onLightQueried(response: PrinterLightMqttResponse?) {
        // Same order as the fan query: SUCCESS first, then the timeout check, then the null guard.
        uiStateFlow.value = uiStateFlow.value.copy(
            lightLoadStatus = FDMBasicControlDataLoadStatus.SUCCESS,
        )
        cancelLoadTimeout()
        if (response == null) return
        val withLightState = FDMBasicControlMapper.mapLightQuery(uiStateFlow.value, response, lightSupport)
        applyLightReportedValues(FDMBasicControlMapper.mapLightQueryReportedValues(response, lightSupport))
        // No applyControlEnabled here because the enabled refresh never touches light models.
        uiStateFlow.value = withLightState.applyPendingLightStates()
    }

    /**
     * Change notifications follow the same map, report and re-apply order as onLightQueried but
     * leave the load status as it is.
     */
    fun onLightChanged(response: PrinterLightChangeMqttResponse?) {
        if (response == null) return
        val withLightState = FDMBasicControlMapper.mapLightChange(uiStateFlow.value, response, lightSupport)
        applyLightReportedValues(FDMBasicControlMapper.mapLightChangeReportedValues(response, lightSupport))
        uiStateFlow.value = withLightState.applyPendingLightStates()
    }

    /**
     * Temperatures have no pending map or controller, so the mapped report replaces the shown
     * values directly.
     */
    fun onTemperatureReported(present: PrinterMqttPrintingBean?) {
        if (present == null) return
        uiStateFlow.value = FDMBasicControlMapper
            .mapTemperatureReport(uiStateFlow.value, present)
            .applyControlEnabled()
    }

    fun onTemperatureQueried(response: FDMBasicTemperatureMqttResponse?) {
        // The load status is set even when the response is null, as in the other query handlers.
        uiStateFlow.value = uiStateFlow.value.copy(
            temperatureLoadStatus = FDMBasicControlDataLoadStatus.SUCCESS,
        )
        cancelLoadTimeout()
        if (response == null) return
        uiStateFlow.value = FDMBasicControlMapper
            .mapTemperatureQuery(uiStateFlow.value, response)
            .applyControlEnabled()
    }

    /**
     * Changes only the displayed target; sending the command is left to
     * buildTemperatureCommandRequest and the caller.
     */
    fun setTemperature(type: FDMBasicTemperatureType, targetTemperature: Int) {
        val currentState = uiStateFlow.value
        if (!canControlTemperature()) return

        uiStateFlow.value = when (type) {
            FDMBasicTemperatureType.NOZZLE   -> currentState.copy(
                nozzleTemperature  = currentState.nozzleTemperature.copy(target = targetTemperature.coerceAtLeast(0))
            )
            FDMBasicTemperatureType.HOT_BED  -> currentState.copy(
                hotBedTemperature  = currentState.hotBedTemperature.copy(target = targetTemperature.coerceAtLeast(0))
            )
            FDMBasicTemperatureType.CHAMBER  -> currentState.copy(
                chamberTemperature = currentState.chamberTemperature.copy(target = targetTemperature.coerceAtLeast(0))
            )
        }.applyControlEnabled()
    }

    fun setFanSpeed(type: FDMBasicFanType, percent: Int) {
        // Fans need only machine control, not the temperature switch; when it is off nothing is
        // cached or targeted.
        if (!uiStateFlow.value.isMachineControlEnabled) return
        // Cached before the state changes so the saved value is the pre-edit one, e.g. 40 while
        // the user moves to 60 and then 80.
        cachePendingFanPercent(type)
        val normalized = percent.coerceIn(0, 100)
        // The controller gets the clamped value, matching what the UI and the request builder use.
        fanControllers.getValue(type).setTarget(normalized)
        updateFanSpeed(type, normalized)
    }

    /**
     * Public display-only update: it sets no controller target and records no pending value, and
     * withFanSpeed still clamps the percent.
     */
    fun updateFanSpeed(type: FDMBasicFanType, percent: Int) {
        val currentState = uiStateFlow.value
        if (!currentState.isMachineControlEnabled) return
        uiStateFlow.value = withFanSpeed(currentState, type, percent).applyControlEnabled()
    }

    fun flushPendingFan() {
        // Snapshot taken before clearing so the restore loop below still sees every pending fan.
        val pending = pendingFanPercents.toMap()
        pendingFanPercents.clear()
        // Controllers are reset before resolving, so resolve works from the saved percent and not
        // from an old target.
        fanControllers.values.forEach { it.reset() }
        cancelAllJobs(fanCommandJobs)

        var merged = uiStateFlow.value
        // Only fans that had a pending edit are rewritten; the others keep their current percent.
        pending.forEach { (type, savedPercent) ->
            merged = withFanSpeed(merged, type, fanControllers.getValue(type).resolve(savedPercent))
        }
        uiStateFlow.value = merged.applyControlEnabled()
    }

    fun setLightState(type: FDMBasicLightType, isOn: Boolean) {
        // Only the first edit records the original, so repeated toggles still restore the value
        // shown before editing began.
        if (type !in pendingLightStates) {
            pendingLightStates[type] = getLightUiModel(uiStateFlow.value, type).isOn
        }
        // Unlike setFanSpeed there is no machine-control check, so lights can be toggled whatever
        // that flag says.
        lightControllers.getValue(type).setTarget(isOn)
        updateLightState(type, isOn)
    }

    fun updateLightState(type: FDMBasicLightType, isOn: Boolean) {
        // Display-only update, as with updateFanSpeed.
        uiStateFlow.value = withLightState(uiStateFlow.value, type, isOn)
    }

    fun flushPendingLights() {
        // Snapshot, clear, reset and cancel mirror flushPendingFan, so neither a pending entry nor
        // a job survives the flush.
        val pending = pendingLightStates.toMap()
        pendingLightStates.clear()
        lightControllers.values.forEach { it.reset() }
        cancelAllJobs(lightCommandJobs)

        var merged = uiStateFlow.value
        pending.forEach { (type, savedIsOn) ->
            merged = withLightState(merged, type, lightControllers.getValue(type).resolve(savedIsOn))
        }
        uiStateFlow.value = merged
    }

    // ---------------------------------------------------------------------------
    // Command scheduling
    // ---------------------------------------------------------------------------

    /** 为风扇命令登记任务，任务触发时调用 [onFanSpeedConfirmed]。 */
    fun sendFanCommand(
        key: ControlJob,
        type: FDMBasicFanType,
        expectedPercent: Int,
    ) {
        // The callback captures expectedPercent, so a later send for the same fan cancels this job
        // and checks its own value.
        scheduleCommand(key, type, fanCommandJobs) { onFanSpeedConfirmed(type, expectedPercent) }
    }

    fun onFanSpeedConfirmed(type: FDMBasicFanType, percent: Int) {
        val value = fanControllers.getValue(type)
        // When onTimeout returns false the job, the pending entry and the state are all left as
        // they are.
        if (!value.onTimeout(percent)) return
        cancelJob(type, fanCommandJobs)
        // Falls back to the shown percent when a report has already removed the pending entry.
        val pendingPercent = pendingFanPercents.remove(type)
            ?: getFanPercent(uiStateFlow.value, type)
        // The resolved value goes through withFanSpeed, so it is clamped again before being shown.
        uiStateFlow.value = withFanSpeed(uiStateFlow.value, type, value.resolve(pendingPercent)).applyControlEnabled()
    }

    /** 为灯光命令登记任务，任务触发时调用 [onLightStateConfirmed]。 */
    fun sendLightCommand(
        key: ControlJob,
        type: FDMBasicLightType,
        expectedState: Boolean,
    ) {
        // Same scheduling rule as fans: a new command for a light replaces and cancels that
        // light's earlier job.
        scheduleCommand(key, type, lightCommandJobs) { onLightStateConfirmed(type, expectedState) }
    }

    fun onLightStateConfirmed(type: FDMBasicLightType, isOn: Boolean) {
        val value = lightControllers.getValue(type)
        // Same gate as for fans: nothing changes unless the controller accepts the timeout.
        if (!value.onTimeout(isOn)) return
        cancelJob(type, lightCommandJobs)
        // Falls back to the shown isOn when no pending original remains.
        val pendingIsOn = pendingLightStates.remove(type)
            ?: getLightUiModel(uiStateFlow.value, type).isOn
        uiStateFlow.value = withLightState(uiStateFlow.value, type, value.resolve(pendingIsOn))
    }

    // ---------------------------------------------------------------------------
    // Reported / pending value merging
    // ---------------------------------------------------------------------------

    private fun applyFanReportedValues(values: Map<FDMBasicFanType, Int>) {
        // Only the types present in the map are touched; fans missing from a response keep their
        // pending state.
        values.forEach { (type, percent) ->
            val value = fanControllers.getValue(type)
            value.onReported(percent)
            // After the report, a controller that is no longer pending means the edit settled, so
            // its saved original and job are dropped.
            if (!value.isPending()) {
                pendingFanPercents.remove(type)
                cancelJob(type, fanCommandJobs)
            }
        }
    }

    private fun applyLightReportedValues(values: Map<FDMBasicLightType, Boolean>) {
        values.forEach { (type, isOn) ->
            val value = lightControllers.getValue(type)
            value.onReported(isOn)
            // Same settle rule as fans, applied per light type.
            if (!value.isPending()) {
                pendingLightStates.remove(type)
                cancelJob(type, lightCommandJobs)
            }
        }
    }

    private fun cachePendingFanPercent(type: FDMBasicFanType) {
        // Keeps the earliest value: a second edit before confirmation must not overwrite the
        // original.
        if (pendingFanPercents.containsKey(type)) return
        pendingFanPercents[type] = getFanPercent(uiStateFlow.value, type)
    }

    private fun FDMBasicControlUiState.applyPendingFanStates(): FDMBasicControlUiState {
        var merged = this
        // Runs for every fan type, not only the pending ones, each with the freshly mapped percent
        // as the fallback passed to resolve.
        fanControllers.forEach { (type, value) -> merged = withFanSpeed(merged, type, value.resolve(getFanPercent(merged, type))) }
        return merged
    }

    private fun FDMBasicControlUiState.applyPendingLightStates(): FDMBasicControlUiState {
        var merged = this
        // Like applyPendingFanStates, every light type is resolved with the mapped isOn as the
        // fallback.
        lightControllers.forEach { (type, value) -> merged = withLightState(merged, type, value.resolve(getLightUiModel(merged, type).isOn)) }
        return merged
    }

    private fun FDMBasicControlUiState.applyLightSupport(support: FDMBasicLightSupport): FDMBasicControlUiState = copy(
        boxLight    = boxLight.copy(isVisible    = boxLight.isVisible    && support.supportBoxLight),
        cameraLight = cameraLight.copy(isVisible = cameraLight.isVisible && support.supportCameraLight),
        nozzleLight = nozzleLight.copy(isVisible = nozzleLight.isVisible && support.supportNozzleLight),
    )

    /**
     * Lights are not touched; temperatures need both switches while fans need only
     * isMachineControlEnabled.
     */
    private fun FDMBasicControlUiState.applyControlEnabled(): FDMBasicControlUiState = copy(
        nozzleTemperature  = withTemperatureControlEnabled(nozzleTemperature, isMachineControlEnabled && temperatureControlEnabled),
        hotBedTemperature  = withTemperatureControlEnabled(hotBedTemperature, isMachineControlEnabled && temperatureControlEnabled),
        chamberTemperature = withTemperatureControlEnabled(chamberTemperature, isMachineControlEnabled && temperatureControlEnabled),
        modelFanSpeed      = withFanControlEnabled(modelFanSpeed, isMachineControlEnabled),
        auxiliaryFanSpeed  = withFanControlEnabled(auxiliaryFanSpeed, isMachineControlEnabled),
        boxFanSpeed        = withFanControlEnabled(boxFanSpeed, isMachineControlEnabled),
    )

    /**
     * Reads the current state when the request is built, so it reflects the most recently mapped
     * controlField.
     */
    private fun findFanControlField(type: FDMBasicFanType): FDMBasicFanControlField =
        when (type) {
            FDMBasicFanType.MODEL     -> uiStateFlow.value.modelFanSpeed.controlField
            FDMBasicFanType.AUXILIARY -> uiStateFlow.value.auxiliaryFanSpeed.controlField
            FDMBasicFanType.BOX       -> uiStateFlow.value.boxFanSpeed.controlField
        }

    companion object {
        /**
         * Key under which the page load timeout job is registered; cancelLoadTimeout cancels it
         * through cancelUniqueJob.
         */
        private const val LOAD_TIMEOUT_JOB_KEY = "fdm_basic_control_page_load_timeout"
    }

}
