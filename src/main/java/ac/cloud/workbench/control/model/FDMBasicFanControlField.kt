/*
 * Names the control field for each fan, which FDMBasicControlUiState pairs with one fan type.
 */
package ac.cloud.workbench.control.model

enum class FDMBasicFanControlField {
    FAN_SPEED,
    AUX_FAN_SPEED,
    BOX_FAN_PERCENT
}
