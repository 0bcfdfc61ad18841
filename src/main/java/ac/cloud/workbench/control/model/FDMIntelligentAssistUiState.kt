/*
 * Holds one immutable snapshot of the intelligent-assist screen and derives group, section and
 * divider visibility purely from each item's isVisible flag. The divider checks imply a primary
 * order of filament outage, clogging, auto refill, then remaining amount, and a secondary order of
 * belt then step loss. Every item defaults to hidden, so a default state shows no assist content.
 */
package ac.cloud.workbench.control.model

data class FDMIntelligentAssistUiState(
    val isMachineControlEnabled: Boolean = true,
    val isPrintingAssistEnabled: Boolean = true,
    val beltDetection: IntelligentAssistItemUiModel = IntelligentAssistItemUiModel(),
    val stepLossDetection: IntelligentAssistItemUiModel = IntelligentAssistItemUiModel(),
    val autoRefill: IntelligentAssistItemUiModel = IntelligentAssistItemUiModel(),
    val filamentOutageReminder: IntelligentAssistItemUiModel = IntelligentAssistItemUiModel(),
    val cloggingReminder: IntelligentAssistItemUiModel = IntelligentAssistItemUiModel(),
    val remainingAmountDetection: IntelligentAssistItemUiModel = IntelligentAssistItemUiModel(),
    val assistantSettingsLoadStatus: FDMBasicControlDataLoadStatus = FDMBasicControlDataLoadStatus.LOADING,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
) {
    /**
     * True when any of the four primary items is visible.
     */
    val isPrintingAssistPrimaryGroupVisible: Boolean
        get() = filamentOutageReminder.isVisible ||
            cloggingReminder.isVisible ||
            autoRefill.isVisible ||
            remainingAmountDetection.isVisible

    val isPrintingAssistSecondaryGroupVisible: Boolean
        get() = beltDetection.isVisible || stepLossDetection.isVisible

    /**
     * The assist section shows if either group has a visible item.
     */
    val isPrintingAssistVisible: Boolean
        get() = isPrintingAssistPrimaryGroupVisible || isPrintingAssistSecondaryGroupVisible

    /**
     * For example, with every item hidden and both arguments false, this returns false.
     */
    fun hasVisibleContent(
        isPrinterInfoVisible: Boolean,
        isUseAgreementsVisible: Boolean,
    ): Boolean = isPrinterInfoVisible || isUseAgreementsVisible || isPrintingAssistVisible

    /**
     * Shown only when auto refill is visible and remaining amount is also visible.
     */
    fun isAutoRefillDividerVisible(): Boolean = autoRefill.isVisible && remainingAmountDetection.isVisible

    fun isBeltDetectionDividerVisible(): Boolean = beltDetection.isVisible && stepLossDetection.isVisible

    /**
     * A divider goes under clogging only if a later primary item is visible, so clogging and
     * remaining amount visible with auto refill hidden still gives true.
     */
    fun isCloggingDividerVisible(): Boolean =
        cloggingReminder.isVisible && (autoRefill.isVisible || remainingAmountDetection.isVisible)

    /**
     * Needs any primary item below filament outage to be visible, otherwise the divider would
     * dangle at the group's end.
     */
    fun isFilamentOutageDividerVisible(): Boolean =
        filamentOutageReminder.isVisible && (cloggingReminder.isVisible || autoRefill.isVisible || remainingAmountDetection.isVisible)
}
