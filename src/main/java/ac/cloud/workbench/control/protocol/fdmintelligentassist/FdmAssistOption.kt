package ac.cloud.workbench.control.protocol.fdmintelligentassist

/**
 * The switches of the FDM intelligent assist tab (the printer's assistant setting options 0..5).
 */
enum class FdmAssistOption {
    BELT_DETECTION,
    STEP_LOSS_DETECTION,
    AUTO_REFILL,
    FILAMENT_OUTAGE_REMINDER,
    CLOGGING_REMINDER,
    REMAINING_AMOUNT_DETECTION
}
