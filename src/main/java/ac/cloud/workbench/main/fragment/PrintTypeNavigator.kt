/*
 * Responds to an event message by finishing the activities of the print flow picked by the global
 * print type; the message itself is never read. Each branch finishes its own fixed set of screens.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.workbench.main.activity.printer.LCDPrintableFileNewActivity
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.main.activity.workbench.FileManagerCNActivity
import ac.cloud.workbench.main.activity.workbench.SliceDetailsActivity
import ac.cloud.workbench.main.activity.workbench.SliceFileActivity
import com.blankj.utilcode.util.ActivityUtils

object PrintTypeNavigator : ((EventMessage) -> Unit) {
    // Closes the activities belonging to the current print flow.
    override fun invoke(message: EventMessage) {
        when (GlobalConstants.PRINT_TYPE) {
            // Type 1 also closes the file manager and LCD printable file screens.
            1 -> {
                ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
                ActivityUtils.finishActivity(FileManagerCNActivity::class.java)
                ActivityUtils.finishActivity(SliceFileActivity::class.java)
                ActivityUtils.finishActivity(LCDPrintableFileNewActivity::class.java)
            }

            // Type 2 also closes the slice details screen, besides the slice file and printer
            // selection screens.
            2 -> {
                ActivityUtils.finishActivity(SliceFileActivity::class.java)
                ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
                ActivityUtils.finishActivity(SliceDetailsActivity::class.java)
            }

            // Type 3 closes only printer selection and slice file; any other type finishes
            // nothing.
            3 -> {
                ActivityUtils.finishActivity(SelectPrinterActivity::class.java)
                ActivityUtils.finishActivity(SliceFileActivity::class.java)
            }

            else -> Unit
        }
    }
}
