/*
 * Holds the list of colors currently picked in a multi-color luminous popup.
 */
package ac.cloud.workbench.main.popup

data class MultiColorCustomLuminousPopupState(
    val selectedColors: List<Int>
)
