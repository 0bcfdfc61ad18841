package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.onlineSlice.StartPrintActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 53-55: the sliced files of a model, and a sliced file's details, printed on the chosen
 * printer or, with none chosen yet, on one picked among those that can print it.
 */
@RunWith(RobolectricTestRunner::class)
class SliceFilesTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    /** A sliced FDM file of the user in the stand-in's cloud, cut from model [modelId]. */
    private fun slice(name: String, modelId: Int = 0): JsonObject {
        val file = screens.server.store.newFile(screens.userId, name, 1000, "")
        file.addProperty("machine_type", 20001)
        file.addProperty("stl_user_upload_id", modelId.toString())
        screens.server.store.files.add(0, file)
        return file
    }

    private fun details(file: JsonObject, printerId: Int): FDMSliceDetailsActivity {
        val bean = StartPrintBean().apply {
            setSliceFileInfo(file.get("id").asInt, file.get("id").asInt, file.get("filename").asString, fileExtension = "gcode")
            if (printerId != 0) setPrinterInfo(printerId, "", 20001, 1, "fdm-0001")
        }
        val screen = screens.open(FDMSliceDetailsActivity::class.java, "/main/FDMSliceDetailsActivity") { withParcelable("printBean", bean) }
        val name = screen.findViewById<TextView>(R.id.sliceName)
        screens.waitFor("the details show the file's name") { name.text.toString() == file.get("filename").asString }
        return screen
    }

    @Test
    fun detailsPrintTheFileOnTheChosenPrinter() {
        val file = slice("cube.gcode")
        details(file, 501).findViewById<View>(R.id.printing_button).performClick()
        val start = shadowOf(screens.app).nextStartedActivity
        assertEquals(StartPrintActivity::class.java.name, start.component?.className)
        assertEquals(501, start.getIntExtra("printerId", 0))
        assertEquals(file.get("id").asInt, start.getParcelableExtra<SendOrderRequest>("cloud_print_param")!!.data!!.file_id)
    }

    @Test
    fun detailsWithoutAPrinterAskForOne() {
        details(slice("cube.gcode"), 0).findViewById<View>(R.id.printing_button).performClick()
        assertEquals(SelectPrinterActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun theSlicesOfAModelAreListed() {
        slice("a.gcode", 77)
        slice("b.gcode", 77)
        slice("other.gcode", 78)
        val bean = StartPrintBean().apply {
            setModelFileInfo(77, "model.stl", "", 0, 0)
            setPrinterInfo(501, "", 20001, 1, "fdm-0001")
        }
        val screen = screens.open(SliceFileActivity::class.java, "/main/SliceFileActivity") { withParcelable("printBean", bean) }
        val list = screen.findViewById<View>(R.id.mySlice).findViewById<RecyclerView>(R.id.rv_slice)
        screens.waitFor("the model's two slices are listed") { list.adapter?.itemCount == 2 }
    }

    @Test
    fun theFileIsPrintedOnAPrinterPickedAmongThoseThatCanPrintIt() {
        val file = slice("cube.gcode")
        val bean = StartPrintBean().apply {
            setSliceFileInfo(file.get("id").asInt, file.get("id").asInt, "cube.gcode", fileExtension = "gcode")
            fileType = 1
        }
        val screen = screens.open(SelectPrinterActivity::class.java, "/main/SelectPrinterActivity") { withParcelable("printBean", bean) }
        val usable = screen.findViewById<RecyclerView>(R.id.usedRecycler)
        screens.waitFor("the FDM printer is offered, the LCD one is not") {
            usable.adapter?.itemCount == 1 && screen.findViewById<RecyclerView>(R.id.unusedRecycler).adapter?.itemCount == 1
        }
        usable.measure(0, 0)
        usable.layout(0, 0, 1080, 1920)
        usable.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_printing).performClick()
        val start = shadowOf(screens.app).nextStartedActivity
        assertEquals(StartPrintActivity::class.java.name, start.component?.className)
        assertEquals(501, start.getIntExtra("printerId", 0))
        assertEquals(file.get("id").asInt, start.getParcelableExtra<SendOrderRequest>("cloud_print_param")!!.data!!.file_id)
    }
}
