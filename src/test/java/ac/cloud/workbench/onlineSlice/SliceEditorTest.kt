package ac.cloud.workbench.onlineSlice

import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.common.ext.openStartPrint
import ac.cloud.publicbean.main.data.ModelFileBean
import ac.cloud.publicbean.main.data.PrinterInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.response.MultiColorBox
import android.app.Activity
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 59, 60, 63 and 64: openSliceEditor picks the slicer by printer type and consumables, and
 * openStartPrint opens the start-print screen; each screen opens on its layout.
 */
@RunWith(RobolectricTestRunner::class)
class SliceEditorTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    private fun bean(machineType: Int, boxes: List<MultiColorBox>? = null) = StartPrintBean(
        modelFileBean = ModelFileBean(model_file_name = "box.stl", model_file_url = "", file_extension = "stl"),
        printerInfo = PrinterInfo(printer_id = if (machineType >= 10000) 501 else 502, printer_machine_type = machineType),
        multiColorBoxList = boxes
    )

    private fun box(vararg slotStatus: Int) = MultiColorBox(
        id = 1, edit_status = 0,
        slots = ArrayList(slotStatus.mapIndexed { i, status -> MultiColorBox.Slot(upId = i, type = "PLA", color = listOf(255, 0, 0), edit_status = 0, status = status) })
    )

    /** Runs the route the app's call starts and sets the screen up. */
    private fun <T : Activity> opened(type: Class<T>, navigate: () -> Unit): T {
        navigate()
        val intent = shadowOf(screens.app).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return screens.start(type, intent)
    }

    @Test
    fun anLcdPrinterOpensTheLcdSlicer() {
        val screen = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        assertNotNull(screen.findViewById(R.id.model_reset))
    }

    @Test
    fun anFdmPrinterWithoutUsableSlotsOpensTheSingleColourSlicer() {
        opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001)) }
        // Slots without a box (status 4) are not usable either.
        val screen = opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001, listOf(box(4, 4)))) }
        assertNotNull(screen.findViewById(R.id.model_reset))
    }

    @Test
    fun anFdmPrinterWithAUsableSlotOpensTheColourSlicer() {
        val screen = opened(FDMColorSliceActivity::class.java) { openSliceEditor(bean(20001, listOf(box(4, 1)))) }
        assertNotNull(screen.findViewById(R.id.model_reset))
    }

    @Test
    fun startPrintOpensWithItsTitle() {
        val screen = opened(StartPrintActivity::class.java) { openStartPrint(501, 20001, SendOrderRequest()) }
        assertEquals(screen.getString(R.string.main_start_printing), screen.findViewById<TextView>(R.id.title).text.toString())
    }
}
