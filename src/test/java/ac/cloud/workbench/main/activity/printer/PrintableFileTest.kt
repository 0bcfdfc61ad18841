/*
 * Checks that the "Print" entry on a printer's details screen lists only the cloud files whose
 * machine_type matches that printer's kind. It also checks that an FDM file's row leads, through
 * its details dialog, to the start-print screen, and that an empty FDM list leads to the model
 * library. filesListed adds one file of type 20001 and one of type 107 to the server store. It
 * then opens the details screen by route, waits for it to load and clicks its print layout.
 * Finally it starts the recorded screen, keeps it in print and returns the listed ids for the
 * tests to compare with the store.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import ac.cloud.workbench.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ac.cloud.common.base.tap
import ac.cloud.workbench.onlineSlice.StartPrintActivity

/**
 * A printer's "Print" on its details lists the cloud files that its type can print; at a
 * phone's size a tap on a file shows its details, whose print opens the start-print screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PrintableFileTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * WorkbenchScreens and its own server store.
     */
    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    /** The screen of printable files that [filesListed] opened last. */
    private var print: Activity? = null

    /** Opens the details of the printer, taps "Print" and returns the ids of the files listed. */
    private fun <D : Activity, P : Activity> filesListed(details: Class<D>, printerId: Int, screen: Class<P>): List<Int> {
        val store = screens.server.store
        // Both files go in at index 0, one per machine_type, so each printer kind's list can be
        // checked to hold its own file and not the other's: 501 is paired with the 20001 file and
        // 502 with the 107 file.
        store.files.add(0, store.newFile(screens.userId, "cube.gcode", 1000, "").apply { addProperty("machine_type", 20001) })
        store.files.add(0, store.newFile(screens.userId, "part.pwmb", 1000, "").apply { addProperty("machine_type", 107) })
        // The route is built from the class's simple name, for example
        // "/main/FDMPrinterDetailsActivity".
        val shown = screens.open(details, "/main/${details.simpleName}") { withInt("printerId", printerId) }
        val name = shown.findViewById<TextView>(R.id.printerName)
        // The print layout is clicked only once the printer's name has text, that is, after the
        // details have loaded.
        screens.waitFor("the details are shown") { name.text.isNotEmpty() }

        shown.findViewById<View>(R.id.printLayout).performClick()

        // Robolectric only records the intent of the click, so that intent is taken from the
        // application's shadow and started here; the screen is kept in print so a test can tap its
        // rows afterwards.
        val print = screens.start(screen, shadowOf(screens.app).nextStartedActivity).also { print = it }
        // This is a lambda so that each poll reads the adapter's current data, not a list captured
        // before loading finished.
        val files = { (print.findViewById<RecyclerView>(R.id.file_recycler).adapter as BaseQuickAdapter<*, *>).data }
        screens.waitFor("the files are listed") { files().isNotEmpty() }
        return files().map { (it as FileResponse).id }
    }

    /**
     * Looks up a store file's id by its "old_filename"; first throws if no file has that name.
     */
    private fun fileNamed(name: String) = screens.server.store.files.first { it.get("old_filename")?.asString == name }.get("id").asInt

    @Test
    fun theFdmPrintListsTheFdmFiles() {
        val listed = filesListed(FDMPrinterDetailsActivity::class.java, 501, FDMPrintableFileNewActivity::class.java)
        // Exactly one id is expected, the 20001 file, so the list of printer 501 must leave out
        // the 107 file.
        assertEquals(listOf(fileNamed("cube.gcode")), listed)
        val rows = print!!.findViewById<RecyclerView>(R.id.file_recycler)
        // The row is tapped only after its view holder exists; the tap shows a dialog whose
        // txt_print opens StartPrintActivity.
        screens.waitFor("the file's row is laid out") { rows.findViewHolderForAdapterPosition(0) != null }
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(ShadowDialog.getLatestDialog().findViewById(ac.cloud.common.R.id.txt_print))
        assertEquals(StartPrintActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    /** With no file to print, the empty page's button leads to the main screen's model library. */
    @Test
    fun theEmptyFdmListLeadsToTheModelLibrary() {
        // No files are added here before the list opens, and the test relies on the FDM list
        // coming up empty.
        val shown = screens.open(FDMPrinterDetailsActivity::class.java, "/main/FDMPrinterDetailsActivity") { withInt("printerId", 501) }
        val name = shown.findViewById<TextView>(R.id.printerName)
        screens.waitFor("the details are shown") { name.text.isNotEmpty() }
        shown.findViewById<View>(R.id.printLayout).performClick()
        val print = screens.start(FDMPrintableFileNewActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        val button = { print.findViewById<View>(ac.cloud.common.R.id.button) }
        // The button is looked up again on each poll because the empty page may not be inflated
        // yet.
        screens.waitFor("the empty page is shown") { button()?.visibility == View.VISIBLE }

        button()!!.performClick()

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The model library is reached through MainActivity, with the destination given as a
        // "destination_id" extra.
        assertEquals("/modelbase/ModelBaseHomeFragment", next.getStringExtra("destination_id"))
    }

    @Test
    fun theLcdPrintListsTheLcdFiles() {
        val listed = filesListed(LCDPrinterDetailsActivity::class.java, 502, LCDPrintableFileNewActivity::class.java)
        // The LCD printer 502 must list only the 107 file, the mirror of the FDM test.
        assertEquals(listOf(fileNamed("part.pwmb")), listed)
    }
}
