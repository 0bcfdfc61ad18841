/*
 * Control center tabs; BASIC_CONTROL is the default selection in FDMControlCenterUiState.
 */
package ac.cloud.workbench.control.model

enum class FDMControlCenterTab {
    BASIC_CONTROL,
    MOVE_AXIS,
    INTELLIGENT_ASSIST,
}
