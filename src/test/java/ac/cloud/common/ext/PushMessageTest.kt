/*
 * Calls handlePushMessage() directly on push beans of different types and reads the next intent
 * started on the application. A task push opens the FDM task details when machine_class is 1. A
 * report push with machine_class 0 opens the LCD report. A type the handler does not match starts
 * nothing.
 */
package ac.cloud.common.ext

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.shop.bean.MessagePushBean
import ac.cloud.workbench.task.activity.FDMTaskDetailsActivity
import ac.cloud.workbench.task.activity.LCDProjectReportActivity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A push message that the main screen hands on opens the task screen of its printer's
 * machine class (0 resin, else FDM).
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    /**
     * ARouter is pointed at this application as the field is built, before any push is handled.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also { routeFromThisApp(it) }

    @Test
    fun aTaskPushOfAnFdmPrinterOpensItsTaskDetailsWithNoNegativePrinterId() {
        // printer_id is -3 and content_id the string "88"; the assertions expect printerId 0 and
        // projectId 88.
        MessagePushBean(content_id = "88", type = GlobalConstants.JPushType.TASK_DETAIL.value, printer_id = -3, machine_class = 1)
            .handlePushMessage()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(FDMTaskDetailsActivity::class.java.name, next.component?.className)
        assertEquals(88, next.getIntExtra("projectId", 0))
        assertEquals(0, next.getIntExtra("printerId", -1))
    }

    @Test
    fun aReportPushOfAResinPrinterOpensTheLcdReport() {
        // machine_class 0 selects the resin report screen.
        MessagePushBean(content_id = "12", type = GlobalConstants.JPushType.PROJECT_REPORT.value, machine_class = 0)
            .handlePushMessage()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(LCDProjectReportActivity::class.java.name, next.component?.className)
        assertEquals(12, next.getIntExtra("projectId", 0))
    }

    @Test
    fun aPushOfAnotherTypeOpensNothing() {
        // Type -1 is expected to match no handler.
        MessagePushBean(content_id = "5", type = -1).handlePushMessage()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
