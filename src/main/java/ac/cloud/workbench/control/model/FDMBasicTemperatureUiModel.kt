/*
 * Current and target temperature for display; enabled and visible unless overridden.
 */
package ac.cloud.workbench.control.model

data class FDMBasicTemperatureUiModel(
    val current: Int,
    val target: Int,
    val isEnabled: Boolean = true,
    val isVisible: Boolean = true,
)
