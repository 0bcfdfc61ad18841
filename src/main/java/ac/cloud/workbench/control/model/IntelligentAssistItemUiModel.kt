/*
 * Describes one assist toggle, which is hidden and unchecked by default.
 */
package ac.cloud.workbench.control.model

data class IntelligentAssistItemUiModel(
    val isVisible: Boolean = false,
    val isChecked: Boolean = false,
    val name: String = "",
)
