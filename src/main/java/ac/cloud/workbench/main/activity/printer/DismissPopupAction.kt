/*
 * Wraps a BeginnerGuideBottomPopup as a no-argument function that dismisses it when invoked.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.popup.BeginnerGuideBottomPopup

internal class DismissPopupAction(private val popup: BeginnerGuideBottomPopup) : () -> Unit {
    override fun invoke() {
        popup.dismiss()
    }
}
