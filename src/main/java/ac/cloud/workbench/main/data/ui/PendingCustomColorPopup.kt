/*
 * Sealed type limited to the Gradient and Luminous variants, so a when over it needs no else
 * branch.
 */
package ac.cloud.workbench.main.data.ui

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.workbench.main.popup.MultiColorCustomGradientPopupState
import ac.cloud.workbench.main.popup.MultiColorCustomLuminousPopupState

sealed class PendingCustomColorPopup {
    /**
     * editColorItem is nullable, so this variant can hold only its gradient popup state.
     */
    data class Gradient(
        val editColorItem: MultiColorItemColorBean?,
        val state: MultiColorCustomGradientPopupState,
    ) : PendingCustomColorPopup()

    /**
     * Same shape as Gradient, but it pairs the nullable color item with luminous popup state.
     */
    data class Luminous(
        val editColorItem: MultiColorItemColorBean?,
        val state: MultiColorCustomLuminousPopupState,
    ) : PendingCustomColorPopup()
}
