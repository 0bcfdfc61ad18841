package ac.cloud.workbench.onlineSlice

import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.common.ext.openStartPrint
import ac.cloud.publicbean.main.data.ModelFileBean
import ac.cloud.publicbean.main.data.PrinterInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.task.activity.FDMTaskDetailsActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean
import ac.cloud.workbench.onlineSlice.surface.EglView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 59, 60, 62, 63 and 64: openSliceEditor picks the slicer by printer type and consumables, and
 * openStartPrint opens the start-print screen; each screen opens on its layout. Job 61: the colour
 * slicer's colour edit paints the model in the slots' colours and returns them. The slice settings
 * return the chosen template, which the slicer shows. Starting the print
 * sends the start order and opens the task it made.
 */
@RunWith(RobolectricTestRunner::class)
class SliceEditorTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    private fun bean(machineType: Int, boxes: List<MultiColorBox>? = null, extension: String = "stl") = StartPrintBean(
        modelFileBean = ModelFileBean(model_file_name = "box.$extension", model_file_url = "", file_extension = extension),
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

    @Test
    fun startingThePrintSendsTheStartOrderAndOpensItsTask() {
        val request = SendOrderRequest(data = SendOrderData(file_id = 0, project_type = 1))
        val screen = opened(StartPrintActivity::class.java) { openStartPrint(501, 20001, request) }
        screen.findViewById<View>(R.id.txt_start_print).performClick()
        screens.waitFor("the task of the print opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val task = shadowOf(screens.app).nextStartedActivity
        assertEquals(FDMTaskDetailsActivity::class.java.name, task.component?.className)
        val project = screens.server.store.projectsOf(screens.userId).single()
        assertEquals(501, project.get("printer_id").asInt)
        assertEquals(project.get("id").asInt, task.getIntExtra("projectId", 0))
    }

    @Test
    fun theSliceSettingsReturnAChoiceThatTheSlicerShows() {
        val slicer = opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001)) }
        val config = slicer.findViewById<TextView>(R.id.printingConfig)
        screens.waitFor("the default settings are shown") { config.text.endsWith("0.20mm Standard") }

        slicer.findViewById<View>(R.id.tv_slice_setting).performClick()
        val request = shadowOf(slicer).nextStartedActivityForResult
        assertEquals(FDMSliceSettingActivity::class.java.name, request.intent.component?.className)
        val settings = screens.start(FDMSliceSettingActivity::class.java, request.intent)
        val layerHeight = settings.findViewById<TextView>(R.id.tv_layer_height_value)
        screens.waitFor("the templates are shown") { layerHeight.text.isNotEmpty() }
        settings.findViewById<View>(R.id.bt_confirm).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertEquals(4, shadowOf(settings).resultIntent.getIntegerArrayListExtra("data")!!.size)

        // Template 0, its second configuration, support on (0 flips to 1), brim off.
        shadowOf(slicer).receiveResult(request.intent, Activity.RESULT_OK, Intent().putIntegerArrayListExtra("data", arrayListOf(0, 1, 0, 1)))
        assertTrue(config.text.endsWith("0.12mm Fine"))
        assertTrue(slicer.findViewById<TextView>(R.id.tv_auto_support).text.endsWith(slicer.getString(R.string.fdm_open)))
    }

    @Test
    fun hollowingOpensModelProcessingWithTheModelsLeastSize() {
        val slicer = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        slicer.findViewById<View>(R.id.tv_hollow).performClick()
        val processing = shadowOf(slicer).nextStartedActivityForResult.intent
        assertEquals(ModelProcessingActivity::class.java.name, processing.component?.className)
        assertTrue(processing.hasExtra("leastValue"))
        assertNotNull(screens.start(ModelProcessingActivity::class.java, processing).findViewById(R.id.containerView))
    }

    @Test
    fun colourEditPaintsTheModelInTheSlotColoursAndReturnsThem() {
        File(screens.app.externalCacheDir, "acmeprint.obj").writeText("v 0 0 0\nv 20 0 0\nv 0 20 10\nf 1 2 3\n")
        val slicer = opened(FDMColorSliceActivity::class.java) { openSliceEditor(bean(20001, listOf(box(1)), "obj")) }
        val model = slicer.findViewById<ViewGroup>(R.id.containerView).getChildAt(0) as EglView
        screens.waitFor("the model is loaded") { model.getModelHeight() == 10f }
        ShadowLooper.idleMainLooper()

        // The white model matches no slot: the screen asks to take the slots' colours first.
        slicer.findViewById<View>(R.id.txt_edit_color).performClick()
        screens.waitFor("the sync question shows") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_next_reminder)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_next_reminder).performClick()
        val edit = screens.start(FDMColorEditActivity::class.java, shadowOf(slicer).nextStartedActivityForResult.intent)

        // What the GL thread does once the surface is there (Robolectric makes no GL surface).
        (edit.findViewById<ViewGroup>(R.id.containerView).getChildAt(0) as EglView).osgInstance.init(1080, 1920, 5)
        val singleColour = edit.findViewById<View>(R.id.sw_single_color)
        screens.waitFor("the model's colours are applied") { singleColour.isEnabled }
        edit.findViewById<View>(R.id.txt_save).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        @Suppress("UNCHECKED_CAST")
        val colours = shadowOf(edit).resultIntent.getSerializableExtra("data") as HashMap<String, NativeMultiColorBean>
        val part = colours.getValue("acmeprint.obj")
        assertEquals(listOf(255, 0, 0, 0), listOf(part.red, part.green, part.blue, part.amsIndex))
    }
}
