/*
 * Tests cloud-file and sliced-file screens of the workbench against the server store of
 * WorkbenchScreens. slice adds an FDM file to the store and returns the same JsonObject, so a test
 * can change the stored file after adding it. details builds a StartPrintBean, adding a printer
 * only for a non-zero id, and opens FDMSliceDetailsActivity until it shows the file's name. The
 * other tests open the file manager, the transfer list, the slice list or the printer picker in
 * the same way, by route or by a recorded intent. They then check the next recorded intent, the
 * store's JSON or the upload database.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.findBoundView
import ac.cloud.common.base.tap
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.printer.RenameActivity
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.main.activity.upload.UploadManagerI18NActivity
import ac.cloud.workbench.main.adapter.SliceDetailsItemAdapter
import ac.cloud.workbench.main.fragment.FileOtherFragment
import ac.cloud.workbench.onlineSlice.StartPrintActivity
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.concurrent.thread

/**
 * A cloud file renamed from its row's menu keeps its extension. The transfer list
 * cancels an upload. The sliced files of a model (all of them behind "more"), and a
 * sliced file's details (FDM and LCD, with the LCD file's exposure and lift), printed on the chosen
 * printer or, with none chosen yet, on one picked among those that can print it; tapped at a phone's
 * size.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class SliceFilesTest {

    /**
     * A new instance per test method gives each test its own WorkbenchScreens and store.
     */
    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    /** A sliced FDM file of the user in the stand-in's cloud, cut from model [modelId]. */
    private fun slice(name: String, modelId: Int = 0): JsonObject {
        // The file is created with machine_type 20001, and with stl_user_upload_id set to the
        // model id as a string (default "0").
        val file = screens.server.store.newFile(screens.userId, name, 1000, "")
        file.addProperty("machine_type", 20001)
        file.addProperty("stl_user_upload_id", modelId.toString())
        // Inserted at index 0 so the file heads the store's list; the object returned is the same
        // one the store holds.
        screens.server.store.files.add(0, file)
        return file
    }

    private fun details(file: JsonObject, printerId: Int): FDMSliceDetailsActivity {
        val bean = StartPrintBean().apply {
            // The file's id is passed as both of the first two arguments.
            setSliceFileInfo(file.get("id").asInt, file.get("id").asInt, file.get("filename").asString, fileExtension = "gcode")
            // A printerId of 0 means no printer is set on the bean, the case that
            // detailsWithoutAPrinterAskForOne uses.
            if (printerId != 0) setPrinterInfo(printerId, "", 20001, 1, "fdm-0001")
        }
        val screen = screens.open(FDMSliceDetailsActivity::class.java, "/main/FDMSliceDetailsActivity") { withParcelable("printBean", bean) }
        val name = screen.findViewById<TextView>(R.id.sliceName)
        // The wait compares the name on screen with the file's "filename" in the store, so it
        // passes only once the details are loaded.
        screens.waitFor("the details show the file's name") { name.text.toString() == file.get("filename").asString }
        return screen
    }

    @Test
    fun detailsPrintTheFileOnTheChosenPrinter() {
        val file = slice("cube.gcode")
        tap(details(file, 501).findViewById(R.id.printing_button))
        val start = shadowOf(screens.app).nextStartedActivity
        assertEquals(StartPrintActivity::class.java.name, start.component?.className)
        assertEquals(501, start.getIntExtra("printerId", 0))
        // The start-print intent carries a SendOrderRequest whose file_id must be the store file's
        // id.
        assertEquals(file.get("id").asInt, start.getParcelableExtra<SendOrderRequest>("cloud_print_param")!!.data!!.file_id)
    }

    @Test
    fun theLcdDetailsShowTheFilesResinPrintTimeExposureAndLift() {
        val file = slice("ring.pwmb")
        // Overwrites the 20001 that slice set, turning the file into an LCD one; this works
        // because slice returned the stored object.
        file.addProperty("machine_type", 107)
        file.addProperty("material_name", "Resin")
        // An estimate of 5400 seconds shows as "1h30min0s": 5400 = 3600 (1h) + 1800 (30min) + 0s.
        file.addProperty("estimate", 5400)
        file.addProperty("exposure_time", 2.5)
        file.addProperty("zup_height", 6)
        val bean = StartPrintBean().apply { setSliceFileInfo(file.get("id").asInt, file.get("id").asInt, "ring.pwmb", fileExtension = "pwmb") }
        val screen = screens.open(SliceDetailsActivity::class.java, "/main/SliceDetailsActivity") { withParcelable("printBean", bean) }
        val rows = screen.findViewById<View>(R.id.file_info).findViewById<RecyclerView>(R.id.recyclerView).adapter as SliceDetailsItemAdapter
        screens.waitFor("the file's details are listed") { rows.data.isNotEmpty() }
        // Each row is a label and its value joined together; the list's text is the failure
        // message.
        assertTrue(rows.data.toString(), rows.data.contains(screen.getString(R.string.main_slice_consumables) + "Resin"))
        assertTrue(rows.data.toString(), rows.data.contains(screen.getString(R.string.main_slice_print_duration) + "1h30min0s"))
        val settings = screen.findViewById<View>(R.id.slice_setting).findViewById<RecyclerView>(R.id.recyclerView).adapter as SliceDetailsItemAdapter
        // The expected exposure uses NumberFormatUtils.format(2.5f, 2), so it matches the screen
        // whatever decimal form that formatting produces.
        assertTrue(settings.data.toString(), settings.data.contains(screen.getString(R.string.main_time_of_exposure_s) + NumberFormatUtils.format(2.5f, 2)))
        // Unlike the other rows, the lift row puts single_colon between its label and its value.
        val lift = screen.getString(R.string.task_z_axis_Lifting_distance_mm) + screen.getString(R.string.single_colon) + NumberFormatUtils.format(6f, 2)
        assertTrue(settings.data.toString(), settings.data.contains(lift))
    }

    @Test
    fun aFileRenamedFromItsRowKeepsItsExtension() {
        val file = screens.server.store.newFile(screens.userId, "bracket.stl", 1000, "").also { screens.server.store.files.add(0, it) }
        val files = screens.open(FileManagerI18NActivity::class.java, "/main/FileManagerI18NActivity")
        val rows = files.findBoundView<RecyclerView>(R.id.file_recycler)
        // The ?. and toString give "null" until a row exists, so the wait simply keeps polling.
        screens.waitFor("the file is listed") { rows.findViewById<TextView>(R.id.file_name)?.text.toString() == "bracket.stl" }
        listOf(R.id.back_image, R.id.upload, R.id.iv_add_file, R.id.tv_can_print, R.id.tv_other).forEach { assertShows(files.findViewById(it)) }
        // The row's menu, then its first entry, "rename".
        tap(rows.getChildAt(0).findViewById(R.id.imageView))
        // Child 0 of the dialog's list is the "rename" entry.
        tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        // The rename screen is started for a result; this request is kept so its result can be
        // handed back to the file screen below.
        val request = shadowOf(files).nextStartedActivityForResult.intent
        val rename = screens.start(RenameActivity::class.java, request)
        // The field shows the name without its extension: "bracket.stl" becomes "bracket".
        assertEquals("bracket", rename.findViewById<EditText>(R.id.printer_name).text.toString())
        tap(rename.findViewById(R.id.clear_text))
        assertEquals("", rename.findViewById<EditText>(R.id.printer_name).text.toString())
        rename.findViewById<EditText>(R.id.printer_name).setText("bracket-v2")
        tap(rename.findViewById(R.id.commit_btn))

        screens.waitFor("the screen closes") { rename.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rename).resultCode)
        // The store gets the typed name with the old extension added back: "bracket-v2" + ".stl".
        assertEquals("bracket-v2.stl", file.get("old_filename").asString)
        // Robolectric does not deliver the result by itself, so it is passed to the file screen
        // here; the row can only show the new name after this.
        shadowOf(files).receiveResult(request, Activity.RESULT_OK, shadowOf(rename).resultIntent)
        screens.waitFor("the row shows the new name") { rows.findViewById<TextView>(R.id.file_name).text.toString() == "bracket-v2.stl" }
    }

    @Test
    fun aFileWithoutAnExtensionIsRenamedWhole() {
        val file = screens.server.store.newFile(screens.userId, "bracket", 1000, "").also { screens.server.store.files.add(0, it) }
        val files = screens.open(FileManagerI18NActivity::class.java, "/main/FileManagerI18NActivity")
        // A file of no known type is listed under "other".
        tap(files.findViewById(R.id.tv_other))
        // The wait holds until a FileOtherFragment exists and its view has been created, before
        // its list is read.
        screens.waitFor("the other files show") { files.supportFragmentManager.fragments.any { it is FileOtherFragment && it.view != null } }
        val rows = files.supportFragmentManager.fragments.filterIsInstance<FileOtherFragment>().single().mViewBind.fileRecycler
        screens.waitFor("the file is listed") { rows.findViewById<TextView>(R.id.file_name)?.text.toString() == "bracket" }
        tap(rows.getChildAt(0).findViewById(R.id.imageView))
        tap(ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0))
        val rename = screens.start(RenameActivity::class.java, shadowOf(files).nextStartedActivityForResult.intent)
        assertEquals("bracket", rename.findViewById<EditText>(R.id.printer_name).text.toString())
        rename.findViewById<EditText>(R.id.printer_name).setText("bracket-v2")
        tap(rename.findViewById(R.id.commit_btn))

        screens.waitFor("the screen closes") { rename.isFinishing }
        // With no extension to keep, the store's name is exactly the typed text.
        assertEquals("bracket-v2", file.get("old_filename").asString)
    }

    /** The file screen's transfer icon opens the transfer list, whose cancel drops a waiting upload. */
    @Test
    fun theTransferListCancelsAWaitingUpload() {
        val upload = UploadState.createEntity(screens.userId, File(screens.app.filesDir, "vase.stl").path, "vase.stl", "vase", 1, 2, 1000)
        // The insert runs on another thread and is joined, so the row is stored before the screen
        // opens and the call stays off the test's main thread.
        thread { UploadFileDataBase.getDataBaseDao().insert(upload) }.join()
        val files = screens.open(FileManagerI18NActivity::class.java, "/main/FileManagerI18NActivity")
        tap(files.findViewById(R.id.upload))
        val transfers = screens.start(UploadManagerI18NActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        val rows = transfers.findViewById<RecyclerView>(R.id.rcy_files)
        // Exactly one row is expected: the upload inserted above.
        screens.waitFor("the upload is listed") { rows.childCount == 1 }

        tap(rows.getChildAt(0).findViewById(R.id.iv_delete))
        screens.waitFor("the empty list shows") { transfers.findViewById<View>(R.id.layout_no_file_list).isShown }
        assertShows(transfers.findViewById(R.id.layout_no_file_list))
        tap(transfers.findViewById(R.id.back_image))
        assertTrue(transfers.isFinishing)
        var left: List<*>? = null
        // The query also runs on another thread; left is read only after join, so the assigned
        // value is there.
        thread { left = UploadFileDataBase.getDataBaseDao().queryAllFile(screens.userId) }.join()
        // The upload must be gone from the database, whether the query returns null or an empty
        // list.
        assertTrue(left.isNullOrEmpty())
    }

    @Test
    fun detailsWithoutAPrinterAskForOne() {
        // With no printer on the bean, the print button opens SelectPrinterActivity instead of
        // StartPrintActivity.
        tap(details(slice("cube.gcode"), 0).findViewById(R.id.printing_button))
        assertEquals(SelectPrinterActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun theSlicesOfAModelAreListed() {
        // Three slices belong to model 77 and one to model 78, so model 78's file must not be
        // counted.
        slice("a.gcode", 77)
        slice("b.gcode", 77)
        slice("c.gcode", 77)
        slice("other.gcode", 78)
        val bean = StartPrintBean().apply {
            setModelFileInfo(77, "model.stl", "", 0, 0)
            setPrinterInfo(501, "", 20001, 1, "fdm-0001")
        }
        val screen = screens.open(SliceFileActivity::class.java, "/main/SliceFileActivity") { withParcelable("printBean", bean) }
        val list = screen.findViewById<View>(R.id.mySlice).findViewById<RecyclerView>(R.id.rv_slice)
        // Only two of model 77's three slices show on the card; its "more" opens the full list.
        screens.waitFor("two of the model's three slices are listed") { list.adapter?.itemCount == 2 }
        // "More" lists them all.
        tap(screen.findViewById<View>(R.id.mySlice).findViewById(R.id.tv_more))
        val more = shadowOf(screens.app).nextStartedActivity
        assertEquals(SliceFileMoreActivity::class.java.name, more.component?.className)
        // "More" passes is_self as 1 for the user's own slices.
        assertEquals(1, more.getIntExtra("is_self", 0))
    }

    @Test
    fun theFileIsPrintedOnAPrinterPickedAmongThoseThatCanPrintIt() {
        val file = slice("cube.gcode")
        val bean = StartPrintBean().apply {
            setSliceFileInfo(file.get("id").asInt, file.get("id").asInt, "cube.gcode", fileExtension = "gcode")
            // fileType is set to 1 on the bean before SelectPrinterActivity reads it.
            fileType = 1
        }
        val screen = screens.open(SelectPrinterActivity::class.java, "/main/SelectPrinterActivity") { withParcelable("printBean", bean) }
        val usable = screen.findViewById<RecyclerView>(R.id.usedRecycler)
        screens.waitFor("the FDM printer is offered, the LCD one is not") {
            // The FDM printer (501) is in the usable list and the LCD printer in the unused one,
            // one printer each.
            usable.adapter?.itemCount == 1 && screen.findViewById<RecyclerView>(R.id.unusedRecycler).adapter?.itemCount == 1
        }
        assertShows(screen.findViewById(R.id.usedPrinter))
        // The tap goes on the row's layout_printing view, not on the row itself.
        tap(usable.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.layout_printing))
        val start = shadowOf(screens.app).nextStartedActivity
        assertEquals(StartPrintActivity::class.java.name, start.component?.className)
        assertEquals(501, start.getIntExtra("printerId", 0))
        // The picked printer (501) and the file's id must both reach StartPrintActivity.
        assertEquals(file.get("id").asInt, start.getParcelableExtra<SendOrderRequest>("cloud_print_param")!!.data!!.file_id)
    }
}
