package ac.cloud.workbench.onlineSlice

import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.common.ext.openStartPrint
import ac.cloud.publicbean.main.data.ModelFileBean
import ac.cloud.publicbean.main.data.PrinterInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.workbench.task.activity.FDMTaskDetailsActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import ac.cloud.uikit.RulerView
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonObject
import ac.cloud.workbench.onlineSlice.adapter.OnlineSliceTemplateAdapter
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean
import ac.cloud.workbench.onlineSlice.surface.EglView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ac.cloud.workbench.onlineSlice.hollow.ModelHollowManager
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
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
 * openStartPrint opens the start-print screen; each screen opens on its layout. The slicers' rotate
 * and scale popups turn and size the model whose matrix the order carries. Jobs 60 and 61: the
 * colour slicer maps the model's colours to the slots that hold them, in the colour edit and in the
 * order, and the colour edit paints the model in the slots' colours, or in one colour picked, and
 * returns them. The slice settings return the chosen template, which the slicer shows; the LCD
 * slicer lists its printer's templates and shows the chosen one's parameters. Starting the print
 * sends the start order and opens the task it made. With the printer's box as the cloud gives it, the
 * colour slicer that the model preview opens, its colour edit and the start-print screen's slot
 * picker each send a colour to its own slot.
 */
@RunWith(RobolectricTestRunner::class)
class SliceEditorTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    private fun bean(machineType: Int, boxes: List<MultiColorBox>? = null, extension: String = "stl") = StartPrintBean(
        modelFileBean = ModelFileBean(model_file_name = "box.$extension", model_file_url = "", file_extension = extension),
        printerInfo = PrinterInfo(printer_id = if (machineType >= 10000) 501 else 502, printer_machine_type = machineType, printer_size_x = 250f, printer_size_y = 250f, printer_size_z = 250f),
        multiColorBoxList = boxes
    )

    private fun box(vararg slotStatus: Int, colour: (Int) -> List<Int> = { listOf(255, 0, 0) }) = MultiColorBox(
        id = 1, edit_status = 0,
        slots = ArrayList(slotStatus.mapIndexed { i, status -> MultiColorBox.Slot(upId = i, type = "PLA", color = colour(i), edit_status = 0, status = status) })
    )

    /** The model file the slicers read, a triangle 20 x 20 x 10 mm. */
    private fun model(extension: String) = File(screens.app.externalCacheDir, "acmeprint.$extension")
        .writeText("v 0 0 0\nv 20 0 0\nv 0 20 10\nf 1 2 3\n")

    private fun EglView.loaded() = screens.waitFor("the model is loaded") { getModelHeight() == 10f }

    private fun modelOf(screen: Activity) = screen.findViewById<ViewGroup>(R.id.containerView).getChildAt(0) as EglView

    /** Turns the model 90 degrees about x, then scales it to half, through the screen's popups. */
    private fun rotateAndHalve(screen: Activity) {
        screen.findViewById<View>(R.id.rotateImg).performClick()
        val rotate = ShadowDialog.getLatestDialog()
        assertTrue(rotate.isShowing)
        rotate.findViewById<RulerView>(R.id.xRulerView).setRange(-180f, 180f, 90f, 1f, 10)
        screen.findViewById<View>(R.id.zoomImg).performClick()
        val percent = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.xPercent)
        percent.requestFocus()
        percent.setText("50")
    }

    /** 90 degrees about x at half size: x stays, y turns to z and z to -y (column-major). */
    private fun assertTurnedAndHalved(matrix: String) {
        val m = matrix.split(",").map { it.trim().toFloat() }
        listOf(0 to 0.5f, 5 to 0f, 6 to 0.5f, 9 to -0.5f, 10 to 0f).forEach { (i, v) -> assertEquals("m[$i] of $matrix", v, m[i], 1e-4f) }
    }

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
        // The model's triangles, which hollowing saves back, are read from its (binary) STL file.
        val triangle = floatArrayOf(0f, 0f, 0f, 20f, 0f, 0f, 0f, 20f, 10f)
        val stl = ByteBuffer.allocate(84 + 50).order(ByteOrder.LITTLE_ENDIAN).position(80) as ByteBuffer
        stl.putInt(1).putFloat(0f).putFloat(0f).putFloat(1f)
        triangle.forEach { stl.putFloat(it) }
        File(screens.app.externalCacheDir, "acmeprint.stl").writeBytes(stl.array())
        ModelHollowManager.instance.modelVertexArray = null
        val slicer = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        modelOf(slicer).osgInstance.init(1080, 1920, 5)
        screens.waitFor("the model's triangles are read") { ModelHollowManager.instance.modelVertexArray?.contentEquals(triangle) == true }
        slicer.findViewById<View>(R.id.tv_hollow).performClick()
        val processing = shadowOf(slicer).nextStartedActivityForResult.intent
        assertEquals(ModelProcessingActivity::class.java.name, processing.component?.className)
        assertTrue(processing.hasExtra("leastValue"))
        assertNotNull(screens.start(ModelProcessingActivity::class.java, processing).findViewById(R.id.containerView))
    }

    @Test
    fun theRotateAndScalePopupsChangeTheMatrixTheStartOrderCarries() {
        model("obj")
        val slicer = opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001, extension = "obj")) }
        modelOf(slicer).osgInstance.init(1080, 1920, 5)
        screens.waitFor("the model is loaded") { slicer.findViewById<TextView>(R.id.model_size).text.isNotEmpty() }
        rotateAndHalve(slicer)

        slicer.findViewById<View>(R.id.startPrint).performClick()
        val start = shadowOf(screens.app).nextStartedActivity
        assertEquals(StartPrintActivity::class.java.name, start.component?.className)
        assertTurnedAndHalved(start.getParcelableExtra<SendOrderRequest>("cloud_print_param")!!.data!!.matrix!!)
    }

    /** The colour slicer on a white model, once it has coloured the model from the slots. */
    private fun colourSlicer(vararg slotColours: List<Int>, taskType: Int = 0): FDMColorSliceActivity {
        model("obj")
        val slots = box(*IntArray(slotColours.size) { 1 }) { slotColours[it] }
        val slicer = opened(FDMColorSliceActivity::class.java) { openSliceEditor(bean(20001, listOf(slots), "obj").apply { this.taskType = taskType }) }
        modelOf(slicer).loaded()
        screens.waitFor("the model is coloured") { slicer.findViewById<View>(R.id.layoutAllParam).isShown }
        return slicer
    }

    /** The colour edit that the slicer started, saved after [edits]: the model's part as it returns it. */
    private fun savedEdit(slicer: Activity, edits: (FDMColorEditActivity) -> Unit = {}): NativeMultiColorBean {
        val edit = screens.start(FDMColorEditActivity::class.java, shadowOf(slicer).nextStartedActivityForResult.intent)
        // What the GL thread does once the surface is there (Robolectric makes no GL surface).
        modelOf(edit).osgInstance.init(1080, 1920, 5)
        screens.waitFor("the model's colours are applied") { edit.findViewById<View>(R.id.sw_single_color).isEnabled }
        edits(edit)
        edit.findViewById<View>(R.id.txt_save).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        @Suppress("UNCHECKED_CAST")
        return (shadowOf(edit).resultIntent.getSerializableExtra("data") as HashMap<String, NativeMultiColorBean>).getValue("acmeprint.obj")
    }

    private val white = listOf(255, 255, 255)
    private val red = listOf(255, 0, 0)

    @Test
    fun theDirectPrintMapsTheModelToTheSlotHoldingItsColourAndCarriesItsMatrix() {
        // Slot 1 holds white PLA, like the model; slot 2 red. Task type 2 prints from the slicer.
        val slicer = colourSlicer(white, red, taskType = 2)
        rotateAndHalve(slicer)
        val orders = mutableListOf<JsonObject>()
        screens.server.store.orderListeners.add { orders.add(it) }
        slicer.findViewById<View>(R.id.fl_start_printer).performClick()
        screens.waitFor("the print order is sent") { orders.isNotEmpty() }
        assertTurnedAndHalved(orders.single().getAsJsonObject("data").get("matrix").asString)
        val part = orders.single().getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(0, part.get("ams_index").asInt)
        assertEquals("PLA", part.get("material_type").asString)
    }

    @Test
    fun colourEditStartsFromTheSlotsHoldingTheModelsColours() {
        val slicer = colourSlicer(white, red)
        // The colours are in the slots already: the edit opens at once.
        slicer.findViewById<View>(R.id.txt_edit_color).performClick()
        val part = savedEdit(slicer)
        assertEquals(listOf(255, 255, 255, 0), listOf(part.red, part.green, part.blue, part.amsIndex))
    }

    /**
     * The colour slicer as the model preview's print button opens it for the ACE printer (501): its
     * box as the cloud gives it, box 1 with white PLA, black PLA and red PETG in slots 0 to 2, whose
     * ams index is the box's 1 * 4 plus the slot (4 to 6).
     */
    private fun colourSlicerFromThePreview(): FDMColorSliceActivity {
        model("obj")
        val preview = screens.open(ModelPreviewActivity::class.java, screens.route("/file/ModelPreviewActivity").withParcelable("printBean", bean(20001, extension = "obj")))
        preview.findViewById<View>(R.id.layout_button_print).performClick()
        screens.waitFor("the colour slicer opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val slicer = opened(FDMColorSliceActivity::class.java) {}
        modelOf(slicer).loaded()
        screens.waitFor("the model is coloured") { slicer.findViewById<View>(R.id.layoutAllParam).isShown }
        return slicer
    }

    @Test
    fun thePrintFromThePreviewSendsTheWhiteModelToTheWhiteSlot() {
        val slicer = colourSlicerFromThePreview()
        slicer.findViewById<View>(R.id.fl_start_printer).performClick()
        // The start-print screen opens with a snapshot of the model.
        screens.waitFor("the start-print screen opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val start = opened(StartPrintActivity::class.java) {}
        start.findViewById<View>(R.id.txt_start_print).performClick()
        screens.waitFor("the print order is sent") { screens.server.store.orders.any { it.has("ams_info") } }
        val part = screens.server.store.orders.last { it.has("ams_info") }.getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(4, part.get("ams_index").asInt)
        assertEquals("PLA", part.get("material_type").asString)
    }

    @Test
    fun theColourEditFromThePreviewStartsFromTheWhiteSlot() {
        val slicer = colourSlicerFromThePreview()
        slicer.findViewById<View>(R.id.txt_edit_color).performClick()
        assertEquals(4, savedEdit(slicer).amsIndex)
    }

    @Test
    fun theStartPrintScreensSlotPickerSendsThePartToThePickedSlot() {
        // A white PLA part of a sliced file; the screen fetches the printer's box itself.
        val part = AmsBoxMapping(ams_color = mutableListOf(255, 255, 255), material_type = "PLA", paint_color = mutableListOf(255, 255, 255))
        val request = SendOrderRequest(data = SendOrderData(file_id = 0, project_type = 1), ams_info = AmsInfo(mutableListOf(part), true))
        val screen = opened(StartPrintActivity::class.java) { openStartPrint(501, 20001, request) }
        val rows = screen.findViewById<RecyclerView>(R.id.rv_material)
        screens.waitFor("the part is matched to a slot") { rows.adapter?.itemCount == 1 }
        val parts = rows.adapter as BaseQuickAdapter<*, *>
        parts.getOnItemClickListener()!!.onItemClick(parts, rows, 0)
        val slots = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_color).adapter as BaseQuickAdapter<*, *>
        // The black PLA of slot 1.
        slots.getOnItemClickListener()!!.onItemClick(slots, rows, 1)
        screen.findViewById<View>(R.id.txt_start_print).performClick()
        screens.waitFor("the print order is sent") { screens.server.store.orders.any { it.has("ams_info") } }
        val sent = screens.server.store.orders.last { it.has("ams_info") }.getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(5, sent.get("ams_index").asInt)
    }

    @Test
    fun colourEditPaintsTheModelInTheSlotColoursAndReturnsThem() {
        val slicer = colourSlicer(red)
        // The white model matches no slot: the screen asks to take the slots' colours first.
        slicer.findViewById<View>(R.id.txt_edit_color).performClick()
        screens.waitFor("the sync question shows") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_next_reminder)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_next_reminder).performClick()
        val part = savedEdit(slicer)
        assertEquals(listOf(255, 0, 0, 0), listOf(part.red, part.green, part.blue, part.amsIndex))
    }

    @Test
    fun oneColourPickedInTheEditColoursTheWholeModel() {
        val slicer = colourSlicer(white, listOf(0, 0, 0))
        slicer.findViewById<View>(R.id.txt_edit_color).performClick()
        val part = savedEdit(slicer) { edit ->
            // The user turns the switch to one colour, then picks the black slot.
            val oneColour = edit.findViewById<SwitchCompat>(R.id.sw_single_color)
            oneColour.isPressed = true
            oneColour.isChecked = true
            val colours = edit.findViewById<RecyclerView>(R.id.rv_color).adapter as BaseQuickAdapter<*, *>
            colours.getOnItemClickListener()!!.onItemClick(colours, View(edit), 1)
        }
        assertEquals(listOf(0, 0, 0, 1), listOf(part.red, part.green, part.blue, part.amsIndex))
    }

    @Test
    fun theLcdSlicerListsThePrintersTemplatesAndTheChosenOneShowsItsParameters() {
        val slicer = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        val templates = slicer.findViewById<RecyclerView>(R.id.recycler_template).adapter as OnlineSliceTemplateAdapter
        screens.waitFor("the templates are listed") { templates.data.isNotEmpty() }
        assertEquals(listOf("Standard resin", "My template"), templates.data.map { it.name })

        // A tap on the chosen template shows its parameters.
        templates.getOnItemClickListener()!!.onItemClick(templates, View(slicer), 0)

        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        val names = ArrayList<View>()
        popup.window!!.decorView.findViewsWithText(names, "Standard resin", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(names.isNotEmpty())
    }
}
