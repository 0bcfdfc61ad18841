/*
 * Derives UI flags from the load status: settings are available only on SUCCESS, and the skeleton
 * shows only while LOADING.
 */
package ac.cloud.workbench.control.model

val FDMIntelligentAssistUiState.isAssistantSettingsAvailable: Boolean
    get() = assistantSettingsLoadStatus == FDMBasicControlDataLoadStatus.SUCCESS

val FDMIntelligentAssistUiState.isSkeletonVisible: Boolean
    get() = assistantSettingsLoadStatus == FDMBasicControlDataLoadStatus.LOADING
