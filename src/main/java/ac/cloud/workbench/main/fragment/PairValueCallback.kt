/*
 * A notification callback that, when fired, calls openReportByType with the two integers given at
 * construction.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.ext.openReportByType
import ac.cloud.common.notifacation.NotificationControlManager

class PairValueCallback(private val firstValue: Int, private val secondValue: Int) :
    NotificationControlManager.OnNotificationCallback {
    override fun onCallback() {
        openReportByType(firstValue, secondValue)
    }
}
