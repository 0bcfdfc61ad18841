/*
 * Turns printer MQTT payloads into FDMBasicControlUiState for fans, temperatures and lights, and
 * into plain maps of the reported values. Each public mapper takes the current state and returns a
 * copy, or returns the state unchanged when the payload has no data. Query replies decide which
 * fan, temperature and light rows are visible, while printing reports mostly refresh numbers. A
 * fan report only changes a fan that an earlier query made visible, so the fan query must run
 * before reports can move its percent. Fan values are clamped to 0..100, and lights are filtered
 * by an FDMBasicLightSupport that by default supports all lights.
 */
package ac.cloud.workbench.control.mapper

import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttData
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse
import ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttData
import ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightData
import ac.cloud.publicbean.main.data.response.PrinterLightListData
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.workbench.control.model.FDMBasicControlUiState
import ac.cloud.workbench.control.model.FDMBasicFanControlField
import ac.cloud.workbench.control.model.FDMBasicFanType
import ac.cloud.workbench.control.model.FDMBasicFanUiModel
import ac.cloud.workbench.control.model.FDMBasicLightSupport
import ac.cloud.workbench.control.model.FDMBasicLightType
import ac.cloud.workbench.control.model.FDMBasicLightUiModel
import ac.cloud.workbench.control.model.FDMBasicTemperatureUiModel

object FDMBasicControlMapper {

    /**
     * These bounds clamp every fan value, whether it is a speed or a box fan level; for example
     * 130 becomes 100 and -5 becomes 0.
     */
    private const val MIN_PERCENT = 0
    private const val MAX_PERCENT = 100
    /**
     * A light whose status equals this is off; any other status, such as 2, counts as on.
     */
    private const val LIGHT_STATUS_OFF = 0

    /**
     * Each fan keeps its visibility and control field, and only its percent can change. The
     * percent changes only when that fan is already visible and the report has a non-null value
     * for it.
     */
    fun mapFanReport(
        state: FDMBasicControlUiState,
        mqttData: PrinterMqttPrintingBean?
    ): FDMBasicControlUiState {
        val data = mqttData?.data ?: return state
        return state.copy(
            modelFanSpeed = data.toModelFanReport(state.modelFanSpeed),
            auxiliaryFanSpeed = data.toAuxiliaryFanReport(state.auxiliaryFanSpeed),
            boxFanSpeed = data.toBoxFanReport(state.boxFanSpeed)
        )
    }

    /**
     * Unlike mapFanReport, this ignores visibility and collects every non-null fan value from the
     * report, clamped to 0..100. A null bean or null data gives an empty map.
     */
    fun mapFanReportReportedValues(
        mqttData: PrinterMqttPrintingBean?
    ): Map<FDMBasicFanType, Int> {
        return mqttData?.data?.let {
            mapFanReportedValues(
                fanSpeedPct = it.fan_speed_pct,
                auxFanSpeedPct = it.aux_fan_speed_pct,
                boxFanLevel = it.box_fan_level
            )
        }.orEmpty()
    }

    /**
     * Each fan becomes visible only if its field is non-null, and it is bound to its control
     * field. It takes the clamped value, or keeps its old percent when the field is null.
     */
    fun mapFanQuery(
        state: FDMBasicControlUiState,
        response: FDMBasicFanMqttResponse
    ): FDMBasicControlUiState {
        val data = response.data ?: return state
        return state.copy(
            modelFanSpeed = data.toModelFan(state.modelFanSpeed),
            auxiliaryFanSpeed = data.toAuxiliaryFan(state.auxiliaryFanSpeed),
            boxFanSpeed = data.toBoxFan(state.boxFanSpeed)
        )
    }

    fun mapFanQueryReportedValues(
        response: FDMBasicFanMqttResponse
    ): Map<FDMBasicFanType, Int> {
        return response.data?.let { data ->
            mapFanReportedValues(
                fanSpeedPct = data.fanSpeedPct,
                auxFanSpeedPct = data.auxFanSpeedPct,
                boxFanLevel = data.boxFanLevel
            )
        }.orEmpty()
    }

    /**
     * Nozzle and hot bed are always shown and take the report's readings as given. The chamber is
     * shown only if it is already visible or the report has a non-zero current or target.
     */
    fun mapTemperatureReport(
        state: FDMBasicControlUiState,
        mqttData: PrinterMqttPrintingBean?
    ): FDMBasicControlUiState {
        val data = mqttData?.data ?: return state
        return state.copy(
            nozzleTemperature = data.toNozzleTemperatureReport(state.nozzleTemperature),
            hotBedTemperature = data.toHotBedTemperatureReport(state.hotBedTemperature),
            chamberTemperature = data.toChamberTemperatureReport(state.chamberTemperature)
        )
    }

    /**
     * Nozzle and hot bed become visible and keep their old readings for null fields. The chamber's
     * visibility follows whether either chamber field is non-null.
     */
    fun mapTemperatureQuery(
        state: FDMBasicControlUiState,
        response: FDMBasicTemperatureMqttResponse
    ): FDMBasicControlUiState {
        val data = response.data ?: return state
        return state.copy(
            nozzleTemperature = data.toNozzleTemperature(state.nozzleTemperature),
            hotBedTemperature = data.toHotBedTemperature(state.hotBedTemperature),
            chamberTemperature = data.toChamberTemperature(state.chamberTemperature)
        )
    }

    /**
     * Only entries with a known type code whose type is supported become visible, and each takes
     * its on/off value from its status.
     */
    fun mapLightQuery(
        state: FDMBasicControlUiState,
        response: PrinterLightMqttResponse,
        lightSupport: FDMBasicLightSupport = FDMBasicLightSupport.allSupported()
    ): FDMBasicControlUiState {
        // Lights missing from the response stay hidden
        val initialState = state.copy(
            boxLight = state.boxLight.copy(isVisible = false),
            cameraLight = state.cameraLight.copy(isVisible = false),
            nozzleLight = state.nozzleLight.copy(isVisible = false)
        )
        // Lights are applied in list order, so a type listed twice ends with its last entry. Null
        // data or a null list leaves all three lights hidden.
        return response.data?.lights?.fold(initialState) { acc, light ->
            light.toLightState(acc, lightSupport)
        } ?: initialState
    }

    /**
     * toMap keeps the last pair for each key, so a type listed twice reports its last status; for
     * example [BOX on, BOX off] gives BOX=false.
     */
    fun mapLightQueryReportedValues(
        response: PrinterLightMqttResponse,
        lightSupport: FDMBasicLightSupport = FDMBasicLightSupport.allSupported()
    ): Map<FDMBasicLightType, Boolean> {
        return response.data?.lights
            ?.mapNotNull { it.toReportedLightValue(lightSupport) }
            ?.toMap()
            .orEmpty()
    }

    /**
     * Unlike mapLightQuery, this does not hide the other lights first, so the changed light
     * becomes visible and the others keep their current state. Null data, an unknown type code or
     * an unsupported type returns the state unchanged.
     */
    fun mapLightChange(
        state: FDMBasicControlUiState,
        response: PrinterLightChangeMqttResponse,
        lightSupport: FDMBasicLightSupport = FDMBasicLightSupport.allSupported()
    ): FDMBasicControlUiState {
        return response.data?.toLightState(state, lightSupport) ?: state
    }

    /**
     * Returns a one-entry map for a known, supported light, or an empty map otherwise.
     */
    fun mapLightChangeReportedValues(
        response: PrinterLightChangeMqttResponse,
        lightSupport: FDMBasicLightSupport = FDMBasicLightSupport.allSupported()
    ): Map<FDMBasicLightType, Boolean> {
        return response.data?.toReportedLightValue(lightSupport)?.let(::mapOf).orEmpty()
    }

    /**
     * For example, fanSpeedPct 130 gives percent 100 and a visible fan, while null keeps the old
     * percent but hides the fan.
     */
    private fun FDMBasicFanMqttData.toModelFan(
        model: FDMBasicFanUiModel
    ): FDMBasicFanUiModel {
        return model.copy(
            percent = fanSpeedPct?.coerceIn(MIN_PERCENT, MAX_PERCENT) ?: model.percent,
            isVisible = fanSpeedPct != null,
            controlField = FDMBasicFanControlField.FAN_SPEED
        )
    }

    /**
     * A hidden fan keeps its percent, so report values for a fan that no query has shown are
     * dropped.
     */
    private fun MqttPrintingDataBean.toModelFanReport(
        model: FDMBasicFanUiModel
    ): FDMBasicFanUiModel {
        return model.copy(
            percent = if (model.isVisible) {
                fan_speed_pct?.coerceIn(MIN_PERCENT, MAX_PERCENT) ?: model.percent
            } else {
                model.percent
            }
        )
    }

    /**
     * Follows the same rules as toModelFan, using the auxiliary speed and the AUX_FAN_SPEED
     * control field.
     */
    private fun FDMBasicFanMqttData.toAuxiliaryFan(
        model: FDMBasicFanUiModel
    ): FDMBasicFanUiModel {
        return model.copy(
            percent = auxFanSpeedPct?.coerceIn(MIN_PERCENT, MAX_PERCENT) ?: model.percent,
            isVisible = auxFanSpeedPct != null,
            controlField = FDMBasicFanControlField.AUX_FAN_SPEED
        )
    }

    private fun MqttPrintingDataBean.toAuxiliaryFanReport(
        model: FDMBasicFanUiModel
    ): FDMBasicFanUiModel {
        return model.copy(
            percent = if (model.isVisible) {
                aux_fan_speed_pct?.coerceIn(MIN_PERCENT, MAX_PERCENT) ?: model.percent
            } else {
                model.percent
            }
        )
    }

    /**
     * The box fan level is clamped with the same percent bounds as the speeds.
     */
    private fun FDMBasicFanMqttData.toBoxFan(
        model: FDMBasicFanUiModel
    ): FDMBasicFanUiModel {
        return model.copy(
            percent = boxFanLevel?.coerceIn(MIN_PERCENT, MAX_PERCENT) ?: model.percent,
            isVisible = boxFanLevel != null,
            controlField = FDMBasicFanControlField.BOX_FAN_PERCENT
        )
    }

    private fun MqttPrintingDataBean.toBoxFanReport(
        model: FDMBasicFanUiModel
    ): FDMBasicFanUiModel {
        return model.copy(
            percent = if (model.isVisible) {
                box_fan_level?.coerceIn(MIN_PERCENT, MAX_PERCENT) ?: model.percent
            } else {
                model.percent
            }
        )
    }

    /**
     * The report's readings overwrite the model directly, with no fallback to the previous values.
     */
    private fun MqttPrintingDataBean.toNozzleTemperatureReport(
        model: FDMBasicTemperatureUiModel
    ): FDMBasicTemperatureUiModel {
        return model.copy(
            current = curr_nozzle_temp,
            target = target_nozzle_temp,
            isVisible = true
        )
    }

    private fun MqttPrintingDataBean.toHotBedTemperatureReport(
        model: FDMBasicTemperatureUiModel
    ): FDMBasicTemperatureUiModel {
        return model.copy(
            current = curr_hotbed_temp,
            target = target_hotbed_temp,
            isVisible = true
        )
    }

    private fun MqttPrintingDataBean.toChamberTemperatureReport(
        model: FDMBasicTemperatureUiModel
    ): FDMBasicTemperatureUiModel {
        // Once the chamber is shown it stays shown, and later reports copy even zero readings into
        // it. Until then, a report with both values at 0 keeps the old readings and leaves it
        // hidden.
        val isVisible = model.isVisible || curr_chamber_temp != 0 || target_chamber_temp != 0
        return model.copy(
            current = if (isVisible) curr_chamber_temp else model.current,
            target = if (isVisible) target_chamber_temp else model.target,
            isVisible = isVisible
        )
    }

    /**
     * A null field keeps the previous reading; for example, currNozzleTemp null with
     * targetNozzleTemp 200 keeps the old current and sets the target to 200.
     */
    private fun FDMBasicTemperatureMqttData.toNozzleTemperature(
        model: FDMBasicTemperatureUiModel
    ): FDMBasicTemperatureUiModel {
        return model.copy(
            current = currNozzleTemp ?: model.current,
            target = targetNozzleTemp ?: model.target,
            isVisible = true
        )
    }

    private fun FDMBasicTemperatureMqttData.toHotBedTemperature(
        model: FDMBasicTemperatureUiModel
    ): FDMBasicTemperatureUiModel {
        return model.copy(
            current = currHotBedTemp ?: model.current,
            target = targetHotBedTemp ?: model.target,
            isVisible = true
        )
    }

    private fun FDMBasicTemperatureMqttData.toChamberTemperature(
        model: FDMBasicTemperatureUiModel
    ): FDMBasicTemperatureUiModel {
        // Unlike the report path, a query hides the chamber again when both chamber fields are
        // null.
        val isVisible = currChamberTemp != null || targetChamberTemp != null
        return model.copy(
            current = currChamberTemp ?: model.current,
            target = targetChamberTemp ?: model.target,
            isVisible = isVisible
        )
    }

    /**
     * Used both by the fold in the query path and by the change path. An unknown type code or an
     * unsupported type returns the state it was given, so that entry neither shows nor changes a
     * light.
     */
    private fun PrinterLightData.toLightState(
        state: FDMBasicControlUiState,
        lightSupport: FDMBasicLightSupport
    ): FDMBasicControlUiState {
        val lightType = type.toLightType() ?: return state
        if (!lightSupport.isSupported(lightType)) return state
        return state.copyLightState(
            lightType = lightType,
            isOn = status != LIGHT_STATUS_OFF,
            isEnabled = true
        )
    }

    /**
     * Uses the same filtering as toLightState, but returns a type-to-on pair, or null so that
     * mapNotNull drops the entry.
     */
    private fun PrinterLightData.toReportedLightValue(
        lightSupport: FDMBasicLightSupport
    ): Pair<FDMBasicLightType, Boolean>? {
        val lightType = type.toLightType() ?: return null
        if (!lightSupport.isSupported(lightType)) return null
        return lightType to (status != LIGHT_STATUS_OFF)
    }

    /**
     * A null code or any code other than these three gives null, which callers treat as an entry
     * to skip.
     */
    private fun Int?.toLightType(): FDMBasicLightType? {
        return when (this) {
            1 -> FDMBasicLightType.NOZZLE
            2 -> FDMBasicLightType.BOX
            3 -> FDMBasicLightType.CAMERA
            else -> null
        }
    }

    /**
     * The when has no else branch, so every light type needs a matching support flag here for the
     * code to compile.
     */
    private fun FDMBasicLightSupport.isSupported(lightType: FDMBasicLightType): Boolean {
        return when (lightType) {
            FDMBasicLightType.CAMERA -> supportCameraLight
            FDMBasicLightType.BOX -> supportBoxLight
            FDMBasicLightType.NOZZLE -> supportNozzleLight
        }
    }

    private fun FDMBasicControlUiState.copyLightState(
        lightType: FDMBasicLightType,
        isOn: Boolean,
        isEnabled: Boolean
    ): FDMBasicControlUiState {
        return when (lightType) {
            FDMBasicLightType.CAMERA -> copy(
                cameraLight = cameraLight.withLightState(isOn, isEnabled)
            )
            FDMBasicLightType.BOX -> copy(
                boxLight = boxLight.withLightState(isOn, isEnabled)
            )
            FDMBasicLightType.NOZZLE -> copy(
                nozzleLight = nozzleLight.withLightState(isOn, isEnabled)
            )
        }
    }

    private fun FDMBasicLightUiModel.withLightState(
        isOn: Boolean,
        isEnabled: Boolean
    ): FDMBasicLightUiModel {
        // The enabled flag is stored as visibility; callers in this object always pass true, so an
        // applied light is always shown.
        return copy(isOn = isOn, isVisible = isEnabled)
    }

    /**
     * The map holds only the fans whose value is non-null, each clamped; for example (40, null,
     * 120) gives MODEL=40 and BOX=100.
     */
    private fun mapFanReportedValues(
        fanSpeedPct: Int?,
        auxFanSpeedPct: Int?,
        boxFanLevel: Int?
    ): Map<FDMBasicFanType, Int> {
        return buildMap {
            fanSpeedPct?.let { put(FDMBasicFanType.MODEL, it.toSafePercent()) }
            auxFanSpeedPct?.let { put(FDMBasicFanType.AUXILIARY, it.toSafePercent()) }
            boxFanLevel?.let { put(FDMBasicFanType.BOX, it.toSafePercent()) }
        }
    }

    private fun Int.toSafePercent(): Int {
        return coerceIn(MIN_PERCENT, MAX_PERCENT)
    }
}
