/*
 * Fan control state: a percent value, enabled and visible by default, bound to FAN_SPEED unless
 * overridden.
 */
package ac.cloud.workbench.control.model

data class FDMBasicFanUiModel(
    val percent: Int,
    val type: FDMBasicFanType = FDMBasicFanType.MODEL,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
    val controlField: FDMBasicFanControlField = FDMBasicFanControlField.FAN_SPEED,
)
