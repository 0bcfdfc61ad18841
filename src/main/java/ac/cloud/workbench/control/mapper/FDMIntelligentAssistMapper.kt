/*
 * Turns assist-setting reports from MQTT property messages and from printer device settings into
 * either a new UI state or a map from option to on/off. Integer option codes 0 to 5 select one of
 * six switch items, and only a value of exactly 1 counts as checked. For a report, all six
 * switches are hidden first and then only the reported ones are shown. A write keeps the current
 * state and updates only the checked flags. Device settings can optionally hide everything first,
 * then show and set each non-null setting.
 */
package ac.cloud.workbench.control.mapper

import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.publicbean.mqtt.PrinterDeviceSettingsState
import ac.cloud.workbench.control.model.FDMIntelligentAssistUiState
import ac.cloud.workbench.control.model.IntelligentAssistItemUiModel
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistOption

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.google.gson.annotations.SerializedName

/**
 * Maps MQTT property payloads and device settings into FDM intelligent assist UI state.
 */
object FDMIntelligentAssistMapper {

    /**
     * One decoded entry of the assistant_settings list. An option of -1 matches no code in the
     * when branches or in toAssistantOption, so such an entry is skipped.
     */
    data class AssistantSettingItem(
        @SerializedName("option")
        val option: Int = -1,
        @SerializedName("value")
        val value: Int = -1
    )

    /**
     * Maps MQTT property payloads into the intelligent assist UI state.
     */
    fun mapProperties(
        currentState: FDMIntelligentAssistUiState,
        response: MqttReceivedPropertiesResponse
    ): FDMIntelligentAssistUiState {
        val isWrite = response.action == "write"
        /**
         * The hidden state is built before the payload is read, so a report with a missing or
         * unparsable assistant_settings returns every switch hidden. A write in that case returns
         * currentState unchanged.
         */
        var state = hideAllSwitchItems(currentState)

        val rawSettings = response.data?.get("assistant_settings") ?: return finalizeState(
            isWrite, state, currentState
        )
        val assistantSettings = parseAssistantSettings(rawSettings) ?: return finalizeState(
            isWrite, state, currentState
        )

        // A write updates the current state; a report starts from the hidden state.
        state = finalizeState(isWrite, state, currentState)
        /**
         * Example: a report with [{option:2,value:1}] hides all six switches, then shows
         * autoRefill as checked. A write with the same data keeps currentState's visibility and
         * only checks autoRefill. If an option appears twice, the later entry wins; unknown codes
         * leave the state as it is.
         */
        for (item in assistantSettings) {
            state = when (item.option) {
                0 -> state.copy(beltDetection = state.beltDetection.withValue(item.value, isWrite))
                1 -> state.copy(stepLossDetection = state.stepLossDetection.withValue(item.value, isWrite))
                2 -> state.copy(autoRefill = state.autoRefill.withValue(item.value, isWrite))
                3 -> state.copy(filamentOutageReminder = state.filamentOutageReminder.withValue(item.value, isWrite))
                4 -> state.copy(cloggingReminder = state.cloggingReminder.withValue(item.value, isWrite))
                5 -> state.copy(remainingAmountDetection = state.remainingAmountDetection.withValue(item.value, isWrite))
                else -> state
            }
        }

        return state
    }

    /**
     * Returns only the options present in the payload, so an absent option is missing from the map
     * rather than false. Unknown codes are dropped, any value other than 1 maps to false, and a
     * repeated option keeps its last value.
     */
    fun mapPropertiesReportedValues(
        response: MqttReceivedPropertiesResponse
    ): Map<FdmAssistOption, Boolean> {
        val rawSettings = response.data?.get("assistant_settings")
            ?: return emptyMap()
        val assistantSettings = parseAssistantSettings(rawSettings)
            ?: return emptyMap()
        return buildMap {
            for (item in assistantSettings) {
                toAssistantOption(item.option)?.let { assistOption ->
                    put(assistOption, item.value == 1)
                }
            }
        }
    }

    /**
     * Maps printer device settings into intelligent assist UI state.
     */
    fun mapDeviceSettings(
        currentState: FDMIntelligentAssistUiState,
        state: PrinterDeviceSettingsState,
        hideAll: Boolean
    ): FDMIntelligentAssistUiState {
        // With hideAll false, switches whose setting is null keep their current visibility. Every
        // non-null setting is forced visible, because keepVisibility is false.
        var uiState = if (hideAll) hideAllSwitchItems(currentState) else currentState

        state.beltDetection?.let { value ->
            uiState = uiState.copy(
                beltDetection = uiState.beltDetection.withValue(value.toInt(), keepVisibility = false)
            )
        }
        state.stepLossDetection?.let { value ->
            uiState = uiState.copy(
                stepLossDetection = uiState.stepLossDetection.withValue(value.toInt(), keepVisibility = false)
            )
        }
        state.autoFeed?.let { value ->
            uiState = uiState.copy(
                autoRefill = uiState.autoRefill.withValue(value.toInt(), keepVisibility = false)
            )
        }
        state.filamentBreakAlert?.let { value ->
            uiState = uiState.copy(
                filamentOutageReminder = uiState.filamentOutageReminder.withValue(value.toInt(), keepVisibility = false)
            )
        }
        state.clogAlert?.let { value ->
            uiState = uiState.copy(
                cloggingReminder = uiState.cloggingReminder.withValue(value.toInt(), keepVisibility = false)
            )
        }
        state.remainingDetection?.let { value ->
            uiState = uiState.copy(
                remainingAmountDetection = uiState.remainingAmountDetection.withValue(value.toInt(), keepVisibility = false)
            )
        }

        return uiState
    }

    /**
     * Uses the same field-to-option pairing as mapDeviceSettings. A null setting is left out of
     * the map instead of being reported as false.
     */
    fun mapDeviceSettingsReportedValues(
        state: PrinterDeviceSettingsState
    ): Map<FdmAssistOption, Boolean> {
        return buildMap {
            state.beltDetection?.let { value ->
                put(FdmAssistOption.BELT_DETECTION, value.toInt() == 1)
            }
            state.stepLossDetection?.let { value ->
                put(FdmAssistOption.STEP_LOSS_DETECTION, value.toInt() == 1)
            }
            state.autoFeed?.let { value ->
                put(FdmAssistOption.AUTO_REFILL, value.toInt() == 1)
            }
            state.filamentBreakAlert?.let { value ->
                put(FdmAssistOption.FILAMENT_OUTAGE_REMINDER, value.toInt() == 1)
            }
            state.clogAlert?.let { value ->
                put(FdmAssistOption.CLOGGING_REMINDER, value.toInt() == 1)
            }
            state.remainingDetection?.let { value ->
                put(FdmAssistOption.REMAINING_AMOUNT_DETECTION, value.toInt() == 1)
            }
        }
    }

    private fun parseAssistantSettings(rawValue: Any): List<AssistantSettingItem>? {
        return try {
            // The raw value is serialized back to JSON so that Gson can bind it to the typed list.
            // Any exception, for example a value shaped as an object rather than a list, yields
            // null, which callers treat the same as having no settings.
            val json = Gson().toJson(rawValue)
            // The anonymous TypeToken subclass keeps the generic element type, so entries become
            // AssistantSettingItem rather than untyped maps.
            val type = object : TypeToken<List<AssistantSettingItem>>() {}.type
            Gson().fromJson(json, type)
        } catch (_: Exception) {
            null
        }
    }

    private fun hideAllSwitchItems(
        state: FDMIntelligentAssistUiState
    ): FDMIntelligentAssistUiState {
        return state.copy(
            beltDetection = state.beltDetection.hide(),
            stepLossDetection = state.stepLossDetection.hide(),
            autoRefill = state.autoRefill.hide(),
            filamentOutageReminder = state.filamentOutageReminder.hide(),
            cloggingReminder = state.cloggingReminder.hide(),
            remainingAmountDetection = state.remainingAmountDetection.hide()
        )
    }

    private fun IntelligentAssistItemUiModel.withValue(
        value: Int,
        keepVisibility: Boolean
    ): IntelligentAssistItemUiModel {
        // keepVisibility true, as in the write path, preserves the current isVisible; false always
        // makes the item visible. A value of 2 or -1 leaves the item unchecked.
        return copy(
            isVisible = if (keepVisibility) this.isVisible else true,
            isChecked = value == 1
        )
    }

    private fun IntelligentAssistItemUiModel.hide(): IntelligentAssistItemUiModel {
        return copy(isVisible = false)
    }

    private fun finalizeState(
        isWrite: Boolean,
        state: FDMIntelligentAssistUiState,
        currentState: FDMIntelligentAssistUiState
    ): FDMIntelligentAssistUiState {
        // A write discards the hidden-all state, so the switches the user sees do not disappear
        // when only some options are echoed back.
        return if (isWrite) currentState else state
    }

    /**
     * These codes must stay in step with the when branches in mapProperties, or the two mapping
     * paths will disagree about which option a code means.
     */
    private fun toAssistantOption(option: Int): FdmAssistOption? = when (option) {
        0 -> FdmAssistOption.BELT_DETECTION
        1 -> FdmAssistOption.STEP_LOSS_DETECTION
        2 -> FdmAssistOption.AUTO_REFILL
        3 -> FdmAssistOption.FILAMENT_OUTAGE_REMINDER
        4 -> FdmAssistOption.CLOGGING_REMINDER
        5 -> FdmAssistOption.REMAINING_AMOUNT_DETECTION
        else -> null
    }
}
