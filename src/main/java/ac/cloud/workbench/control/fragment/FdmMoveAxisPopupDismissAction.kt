package ac.cloud.workbench.control.fragment

import ac.cloud.workbench.control.popup.FdmExtrudeStatusBottomPopup
import kotlin.Unit as t_2
import kotlin.Function0 as a_2

class FdmMoveAxisPopupDismissAction(
    private val popup: FdmExtrudeStatusBottomPopup,
    private val fragment: FDMMoveAxisFragment,
) : a_2<t_2> {
    override fun invoke(): t_2 {
        // The popup is marked as stopping before the fragment learns of the dismissal.
        popup.markStopping()
        fragment.onPopupDismissed()
        return t_2
    }
}
