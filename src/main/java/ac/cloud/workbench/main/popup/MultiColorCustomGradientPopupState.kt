package ac.cloud.workbench.main.popup

/**
 * Snapshot of the gradient popup: its direction (icon type) and the chosen colours, so the popup
 * can be reopened with them after a custom solid colour was added.
 */
data class MultiColorCustomGradientPopupState(
    val iconType: Int,
    val selectedColors: List<Int>
)
