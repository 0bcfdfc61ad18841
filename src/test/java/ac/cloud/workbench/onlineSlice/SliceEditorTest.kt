package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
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
import java.util.concurrent.TimeUnit
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * openSliceEditor picks the slicer by printer type and consumables, and
 * openStartPrint opens the start-print screen; each screen opens with its back and reset-view
 * controls showing. The slicers' rotate and scale popups turn and size the model whose matrix the
 * order carries; model processing's shell reset puts the thickness back to 2.0. The
 * colour slicer maps the model's colours to the slots that hold them, in the colour edit and in the
 * order, and the colour edit paints the model in the slots' colours, or in one colour picked, and
 * returns them. The slice settings return the chosen template, which the slicer shows; the LCD
 * slicer lists its printer's templates and shows the chosen one's parameters, closed by its stow icon,
 * and edits the user's own template in its popup, which sends no value out of its range. Starting the print
 * sends the start order and opens the task it made. With the printer's box as the cloud gives it, the
 * colour slicer that the model preview opens, its colour edit and the start-print screen's slot
 * picker each send a colour to its own slot; a colour picked in the colour edit is the one the slicer's
 * order carries. The screens are used at a phone's size, by taps on what they show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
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

    /**
     * Turns the model 90 degrees about x, then scales it to half, through the screen's popups (the
     * rotate popup opened from its icon and closed by its OK).
     */
    private fun rotateAndHalve(screen: Activity) {
        tap(screen.findViewById(R.id.rotateImg))
        val rotate = ShadowDialog.getLatestDialog()
        assertTrue(rotate.isShowing)
        rotate.findViewById<RulerView>(R.id.xRulerView).setRange(-180f, 180f, 90f, 1f, 10)
        tap(rotate.findViewById(R.id.ok))
        assertFalse(rotate.isShowing)
        tap(screen.findViewById(R.id.zoomImg))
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

    /** The slicer's back, reset view and [more] show on the screen. */
    private fun assertControlsShow(screen: Activity, vararg more: Int) =
        (listOf(R.id.back_image, R.id.model_reset) + more.toList()).forEach { assertShows(screen.findViewById(it)) }

    @Test
    fun anLcdPrinterOpensTheLcdSlicer() {
        val screen = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        assertControlsShow(screen, R.id.tv_hollow)
    }

    @Test
    fun anFdmPrinterWithoutUsableSlotsOpensTheSingleColourSlicer() {
        opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001)) }
        // Slots without a box (status 4) are not usable either.
        val screen = opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001, listOf(box(4, 4)))) }
        assertControlsShow(screen, R.id.tv_slice_setting)
    }

    @Test
    fun anFdmPrinterWithAUsableSlotOpensTheColourSlicer() {
        val screen = opened(FDMColorSliceActivity::class.java) { openSliceEditor(bean(20001, listOf(box(4, 1)))) }
        assertControlsShow(screen)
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
        val options = screen.findViewById<RecyclerView>(R.id.rv_printing_options)
        screens.waitFor("the printer's options are listed") { options.childCount == 2 }
        assertEquals(listOf("Auto leveling", "Time-lapse"), (0 until 2).map { options.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
        tap(screen.findViewById(R.id.txt_start_print))
        screens.waitFor("the task of the print opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val task = shadowOf(screens.app).nextStartedActivity
        assertEquals(FDMTaskDetailsActivity::class.java.name, task.component?.className)
        val project = screens.server.store.projectsOf(screens.userId).single()
        assertEquals(501, project.get("printer_id").asInt)
        assertEquals(project.get("id").asInt, task.getIntExtra("projectId", 0))
        val settings = screens.server.store.orders.last { it.get("order_id")?.asInt == 1 }.getAsJsonObject("data").getAsJsonObject("task_settings")
        assertEquals(mapOf("auto_leveling" to 1, "time_lapse" to 0), settings.entrySet().associate { it.key to it.value.asInt })
    }

    @Test
    fun theSliceSettingsReturnAChoiceThatTheSlicerShows() {
        val slicer = opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001)) }
        val config = slicer.findViewById<TextView>(R.id.printingConfig)
        screens.waitFor("the default settings are shown") { config.text.endsWith("0.20mm Standard") }

        tap(slicer.findViewById(R.id.tv_slice_setting))
        val request = shadowOf(slicer).nextStartedActivityForResult
        assertEquals(FDMSliceSettingActivity::class.java.name, request.intent.component?.className)
        val settings = screens.start(FDMSliceSettingActivity::class.java, request.intent)
        val layerHeight = settings.findViewById<TextView>(R.id.tv_layer_height_value)
        screens.waitFor("the templates are shown") { layerHeight.text.isNotEmpty() }
        tap(settings.findViewById(R.id.bt_confirm))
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
        tap(slicer.findViewById(R.id.tv_hollow))
        val processing = shadowOf(slicer).nextStartedActivityForResult.intent
        assertEquals(ModelProcessingActivity::class.java.name, processing.component?.className)
        assertTrue(processing.hasExtra("leastValue"))
        // The shell's reset puts its thickness back to 2.0.
        val shell = screens.start(ModelProcessingActivity::class.java, processing).findViewById<View>(R.id.include_shell)
        listOf(R.id.go_back, R.id.model_reset).forEach { assertShows(shell.rootView.findViewById(it)) }
        tap(shell.findViewById(R.id.tv_reset))
        assertEquals("2.0", shell.findViewById<EditText>(R.id.et_thickness_value).text.toString())
        assertShows(shell.findViewById(R.id.tv_confirm))
    }

    @Test
    fun theRotateAndScalePopupsChangeTheMatrixTheStartOrderCarries() {
        model("obj")
        // Task type 1, as the preview's print sets it: the slicer offers to print.
        val slicer = opened(FDMOnlineSliceActivity::class.java) { openSliceEditor(bean(20001, extension = "obj").apply { taskType = 1 }) }
        modelOf(slicer).osgInstance.init(1080, 1920, 5)
        screens.waitFor("the model is loaded") { slicer.findViewById<TextView>(R.id.model_size).text.isNotEmpty() }
        rotateAndHalve(slicer)

        tap(slicer.findViewById(R.id.startPrint))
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

    /**
     * The colour edit that the slicer started, saved after [edits] and its result handed back to the
     * slicer: the model's part as it returns it.
     */
    private fun savedEdit(slicer: Activity, edits: (FDMColorEditActivity) -> Unit = {}): NativeMultiColorBean {
        val request = shadowOf(slicer).nextStartedActivityForResult.intent
        val edit = screens.start(FDMColorEditActivity::class.java, request)
        // What the GL thread does once the surface is there (Robolectric makes no GL surface).
        modelOf(edit).osgInstance.init(1080, 1920, 5)
        screens.waitFor("the model's colours are applied") { edit.findViewById<View>(R.id.sw_single_color).isEnabled }
        assertControlsShow(edit, R.id.img_color_next, R.id.img_color_reset)
        edits(edit)
        tap(edit.findViewById(R.id.txt_save))
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(slicer).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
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
        tap(slicer.findViewById(R.id.fl_start_printer))
        screens.waitFor("the print order is sent") { orders.isNotEmpty() }
        assertTurnedAndHalved(orders.single().getAsJsonObject("data").get("matrix").asString)
        val part = orders.single().getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(0, part.get("ams_index").asInt)
        assertEquals("PLA", part.get("material_type").asString)
    }

    @Test
    fun aScaleConfirmedInTheColourSlicerIsTheOneItsOrderCarries() {
        val slicer = colourSlicer(white, red, taskType = 2)
        tap(slicer.findViewById(R.id.zoomImg))
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<EditText>(R.id.xPercent).apply { requestFocus(); setText("150") }
        tap(popup.findViewById(R.id.ok))
        val orders = mutableListOf<JsonObject>()
        screens.server.store.orderListeners.add { orders.add(it) }
        tap(slicer.findViewById(R.id.fl_start_printer))
        screens.waitFor("the print order is sent") { orders.isNotEmpty() }
        val data = orders.single().getAsJsonObject("data")
        val m = data.get("matrix").asString.split(",").map { it.trim().toFloat() }
        listOf(0, 5, 10).forEach { assertEquals("m[$it] of $m", 1.5f, m[it], 1e-4f) }
        // The triangle's 20 x 20 x 10 mm at 150%.
        assertEquals(30f, data.getAsJsonObject("slice_size").get("size_x").asFloat, 1e-3f)
    }

    @Test
    fun colourEditStartsFromTheSlotsHoldingTheModelsColours() {
        val slicer = colourSlicer(white, red)
        // The colours are in the slots already: the edit opens at once.
        tap(slicer.findViewById(R.id.txt_edit_color))
        val part = savedEdit(slicer)
        assertEquals(listOf(255, 255, 255, 0), listOf(part.red, part.green, part.blue, part.amsIndex))
    }

    /**
     * The colour slicer as the model preview's print button opens it for the ACE printer (501): its
     * box as the cloud gives it, box 0 with white PLA, black PLA and red PETG in slots 0 to 2, whose
     * ams index is the box's 0 * 4 plus the slot (0 to 2).
     */
    private fun colourSlicerFromThePreview(): FDMColorSliceActivity {
        model("obj")
        val preview = screens.open(ModelPreviewActivity::class.java, screens.route("/file/ModelPreviewActivity").withParcelable("printBean", bean(20001, extension = "obj")))
        tap(preview.findViewById(R.id.layout_button_print))
        screens.waitFor("the colour slicer opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val slicer = opened(FDMColorSliceActivity::class.java) {}
        modelOf(slicer).loaded()
        screens.waitFor("the model is coloured") { slicer.findViewById<View>(R.id.layoutAllParam).isShown }
        return slicer
    }

    @Test
    fun thePrintFromThePreviewSendsTheWhiteModelToTheWhiteSlot() {
        val slicer = colourSlicerFromThePreview()
        tap(slicer.findViewById(R.id.fl_start_printer))
        // The start-print screen opens with a snapshot of the model.
        screens.waitFor("the start-print screen opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val start = opened(StartPrintActivity::class.java) {}
        tap(start.findViewById(R.id.txt_start_print))
        screens.waitFor("the print order is sent") { screens.server.store.orders.any { it.has("ams_info") } }
        val part = screens.server.store.orders.last { it.has("ams_info") }.getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(0, part.get("ams_index").asInt)
        assertEquals("PLA", part.get("material_type").asString)
    }

    @Test
    fun theColourEditFromThePreviewStartsFromTheWhiteSlot() {
        val slicer = colourSlicerFromThePreview()
        tap(slicer.findViewById(R.id.txt_edit_color))
        assertEquals(0, savedEdit(slicer).amsIndex)
    }

    @Test
    fun theStartPrintScreensSlotPickerSendsThePartToThePickedSlot() {
        // A white PLA part of a sliced file; the screen fetches the printer's box itself.
        val part = AmsBoxMapping(ams_color = mutableListOf(255, 255, 255), material_type = "PLA", paint_color = mutableListOf(255, 255, 255))
        val request = SendOrderRequest(data = SendOrderData(file_id = 0, project_type = 1), ams_info = AmsInfo(mutableListOf(part), true))
        val screen = opened(StartPrintActivity::class.java) { openStartPrint(501, 20001, request) }
        val rows = screen.findViewById<RecyclerView>(R.id.rv_material)
        screens.waitFor("the part is matched to a slot") { rows.adapter?.itemCount == 1 }
        tap(rows.getChildAt(0))
        // The picker lists the box's four slots; the black PLA is slot 1.
        val slots = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_color)
        assertEquals(4, slots.childCount)
        tap(slots.getChildAt(1))
        tap(screen.findViewById(R.id.txt_start_print))
        screens.waitFor("the print order is sent") { screens.server.store.orders.any { it.has("ams_info") } }
        val sent = screens.server.store.orders.last { it.has("ams_info") }.getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(1, sent.get("ams_index").asInt)
    }

    @Test
    fun colourEditPaintsTheModelInTheSlotColoursAndReturnsThem() {
        val slicer = colourSlicer(red)
        // The white model matches no slot: the screen asks to take the slots' colours first.
        tap(slicer.findViewById(R.id.txt_edit_color))
        screens.waitFor("the sync question shows") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_next_reminder)?.isShown == true }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_reminder))
        val part = savedEdit(slicer)
        assertEquals(listOf(255, 0, 0, 0), listOf(part.red, part.green, part.blue, part.amsIndex))
    }

    @Test
    fun oneColourPickedInTheEditColoursTheWholeModelAndTheSliceOrderCarriesItsSlot() {
        val slicer = colourSlicer(white, listOf(0, 0, 0), taskType = 2)
        tap(slicer.findViewById(R.id.txt_edit_color))
        val part = savedEdit(slicer) { edit ->
            // The user turns the switch to one colour, then picks the black slot.
            tap(edit.findViewById<SwitchCompat>(R.id.sw_single_color))
            tap(edit.findViewById<RecyclerView>(R.id.rv_color).getChildAt(1))
        }
        assertEquals(listOf(0, 0, 0, 1), listOf(part.red, part.green, part.blue, part.amsIndex))

        // Back in the slicer, its slice order sends the model to the black slot.
        val orders = mutableListOf<JsonObject>()
        screens.server.store.orderListeners.add { orders.add(it) }
        tap(slicer.findViewById(R.id.fl_start_printer))
        screens.waitFor("the slice order is sent") { orders.isNotEmpty() }
        val sent = orders.single().getAsJsonObject("ams_info").getAsJsonArray("ams_box_mapping").single().asJsonObject
        assertEquals(1, sent.get("ams_index").asInt)
        assertEquals(listOf(0, 0, 0), sent.getAsJsonArray("ams_color").map { it.asInt })
    }

    @Test
    fun theLcdSlicerListsThePrintersTemplatesAndTheChosenOneShowsItsParameters() {
        val slicer = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        val templates = slicer.findViewById<RecyclerView>(R.id.recycler_template).adapter as OnlineSliceTemplateAdapter
        screens.waitFor("the templates are listed") { templates.data.isNotEmpty() }
        assertEquals(listOf("Standard resin", "My template"), templates.data.map { it.name })

        // A tap on the chosen template shows its parameters.
        tap(slicer.findViewById<RecyclerView>(R.id.recycler_template).getChildAt(0))

        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        val names = ArrayList<View>()
        popup.window!!.decorView.findViewsWithText(names, "Standard resin", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(names.isNotEmpty())
        assertShows(popup.findViewById(R.id.btnSave))
        tap(popup.findViewById(R.id.file_stow))
        assertFalse(popup.isShowing)
    }

    @Test
    fun theLcdSlicersOwnTemplateIsEditedInItsPopupAndAValueOutOfItsRangeIsNotSent() {
        val slicer = opened(LCDOnlineSliceActivity::class.java) { openSliceEditor(bean(107)) }
        val list = slicer.findViewById<RecyclerView>(R.id.recycler_template)
        val templates = list.adapter as OnlineSliceTemplateAdapter
        screens.waitFor("the templates are listed") { templates.data.isNotEmpty() }
        // Choosing the user's own template opens its edit popup.
        tap(list.getChildAt(1))
        val popup = ShadowDialog.getLatestDialog()
        val exposure = popup.findViewById<EditText>(R.id.et_expose_time)
        assertEquals("2.0", exposure.text.toString())
        listOf(R.id.et_thickness_type, R.id.et_z_down_speed, R.id.switch_add_support, R.id.et_support_min_length).forEach { assertShows(popup.findViewById(it)) }

        exposure.setText("99")
        tap(popup.findViewById(R.id.commit_btn))
        repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertTrue("an exposure past 60 s is not sent", popup.isShowing)

        assertShows(exposure)
        exposure.setText("3.5")
        tap(popup.findViewById(R.id.commit_btn))
        screens.waitFor("the edit is saved and the popup closes") { !popup.isShowing }
        screens.waitFor("the templates are loaded again with the edit") { templates.data[1].setting.exposure_time.toFloat() == 3.5f }
        assertEquals(5, templates.data[1].setting.bott_layers)
    }
}
