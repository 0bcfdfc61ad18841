/*
 * On invocation, marks the popup as stopping and then tells the fragment the popup was dismissed,
 * in that order.
 */
package ac.cloud.workbench.control.fragment

import ac.cloud.workbench.control.popup.FdmExtrudeStatusBottomPopup

class FdmMoveAxisPopupDismissAction(
    private val popup: FdmExtrudeStatusBottomPopup,
    private val fragment: FDMMoveAxisFragment,
) : Function0<Unit> {
    override fun invoke(): Unit {
        popup.markStopping()
        fragment.onPopupDismissed()
        return Unit
    }
}
