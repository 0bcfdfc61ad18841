/*
 * Identifies the three fans, and each default fan model in FDMBasicControlUiState uses one.
 */
package ac.cloud.workbench.control.model

enum class FDMBasicFanType {
    MODEL,
    AUXILIARY,
    BOX
}
