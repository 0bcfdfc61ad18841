/*
 * Sends a direct print command through PrinterCommandSender, builds the start-print screen it
 * leaves as the application's next started intent, taps "start printing", and polls the cloud
 * store until the print order arrives. The printer and type passed to sendPrintCommand decide
 * which screen the test expects: 501 with 20001 leads to FDMStartPrintActivity, and 502 with 107
 * leads to LCDStartPrintActivity. Each test builds its own WorkbenchScreens and stops it
 * afterwards, so no store contents carry over between tests.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.tap
import ac.cloud.common.ext.PrinterCommandSender
import ac.cloud.publicbean.main.data.request.SendCommandData
import ac.cloud.publicbean.main.data.request.SendCommandRequest
import ac.cloud.workbench.main.WorkbenchScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A direct print of the plate picker (MultiDiskSelectActivity) hands the command to the start-print
 * screen of the printer's type; "start printing" there, tapped at a phone's size, sends the print
 * order (order 1) to the cloud.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class StartPrintScreensTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aDirectPrintOpensTheFdmStartPrintScreenWhichSendsThePrintOrder() {
        // The command names printer 501, order 1 and file cube.stl; the final assertion reads the
        // file name back from the order the cloud recorded.
        val command = SendCommandRequest().also {
            it.printer_id = 501
            it.order_id = 1
            it.data = SendCommandData().also { data ->
                data.file_id = 7001
                data.plate_id = 1
                data.file_name = "cube.stl"
            }
        }

        // The call itself returns no screen; it leaves an intent on the application, which
        // nextStartedActivity takes (and consumes) so start() can build it.
        PrinterCommandSender.sendPrintCommand(501, "fdm-0001", 20001, command, "", "", null)
        val screen = screens.start(FDMStartPrintActivity::class.java, shadowOf(screens.app).nextStartedActivity)

        assertNotNull(screen.findViewById(R.id.rv_content))
        tap(screen.findViewById(R.id.txt_start_print))
        // Both ids are matched, so an order for another printer does not end the wait.
        screens.waitFor("the print order reaches the cloud") {
            screens.server.store.orders.any { it.get("order_id")?.asInt == 1 && it.get("printer_id")?.asInt == 501 }
        }
        // last() picks the newest matching order if more than one was recorded.
        val order = screens.server.store.orders.last { it.get("order_id")?.asInt == 1 }
        assertEquals("cube.stl", order.getAsJsonObject("data").get("file_name").asString)
    }

    @Test
    fun aDirectPrintToAnLcdPrinterOpensTheLcdStartPrintScreen() {
        // Only file_name is set on this command; printer_id and order_id are not set on this
        // object, though the wait below expects 502 and 1 in the recorded order.
        val command = SendCommandRequest().also {
            it.data = SendCommandData().also { data -> data.file_name = "ring.pwmx" }
        }

        PrinterCommandSender.sendPrintCommand(502, "lcd-0001", 107, command, "", "", null)
        val screen = screens.start(LCDStartPrintActivity::class.java, shadowOf(screens.app).nextStartedActivity)

        tap(screen.findViewById(R.id.txt_start_print))
        screens.waitFor("the print order reaches the cloud") {
            screens.server.store.orders.any { it.get("order_id")?.asInt == 1 && it.get("printer_id")?.asInt == 502 }
        }
    }
}
