/*
 * A notification callback that, when fired, passes its three integers, in constructor order, to
 * openTaskDetails.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.notifacation.NotificationControlManager

class TripleValueCallback(
    private val firstValue: Int,
    private val secondValue: Int,
    private val thirdValue: Int,
) :
    NotificationControlManager.OnNotificationCallback {
    override fun onCallback() {
        openTaskDetails(firstValue, secondValue, thirdValue)
    }
}
