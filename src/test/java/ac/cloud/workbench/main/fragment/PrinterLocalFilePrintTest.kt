package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.findBoundView
import ac.cloud.common.base.tap
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.mqtt.Record
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.FDMPrintableFileNewActivity
import ac.cloud.workbench.main.activity.printer.FDMPrinterLocalFilePrintNextActivity
import ac.cloud.workbench.onlineSlice.StartPrintActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.printer.PrinterStandIns

/**
 * The printer tab of "Print" lists the printer's own files; a folder opens in the next
 * screen, and printing a file there starts it on the printer from the start-print screen (the tab,
 * the rows, the file's print and start tapped at a phone's size).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PrinterLocalFilePrintTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    private fun records(list: RecyclerView) = adapter(list).data.map { (it as Record).filename }

    private fun adapter(list: RecyclerView) = list.adapter as BaseQuickAdapter<*, *>

    /** The row of the file [name] in [list]. */
    private fun row(list: RecyclerView, name: String) = list.findViewHolderForAdapterPosition(records(list).indexOf(name))!!.itemView

    @Test
    fun aFileInAPrinterFolderPrintsOnThePrinter() {
        // The printer's topics, as its details screen (the way to "Print") subscribed them.
        env.subscribePrinter(20001, "fdm-0001")
        val bean = StartPrintBean().apply { setPrinterInfo(501, "", 20001, 1, "fdm-0001") }
        val files = env.open(FDMPrintableFileNewActivity::class.java, env.route("/main/FDMPrintableFileNewActivity").withParcelable("printBean", bean))
        tap(files.findViewById(R.id.tv_local))

        val localTab = { files.supportFragmentManager.findFragmentByTag("f1")?.childFragmentManager?.findFragmentByTag("f0") }
        env.waitFor("the printer tab is shown") { localTab()?.isResumed == true }
        val local = localTab()!!.requireView().findBoundView<RecyclerView>(R.id.fileRecycler)
        env.waitFor("the printer's files are listed") { records(local) == listOf("models", "cube.gcode", "calibration.gcode") && local.childCount == 3 }

        tap(row(local, "models"))
        val folder = env.start(FDMPrinterLocalFilePrintNextActivity::class.java)
        val inFolder = folder.findBoundView<RecyclerView>(R.id.file_recycler)
        env.waitFor("the folder's file is listed") { records(inFolder) == listOf("vase.gcode") && inFolder.childCount == 1 }

        tap(row(inFolder, "vase.gcode").findViewById(R.id.rl_print))
        val start = env.start(StartPrintActivity::class.java)
        tap(start.findViewById(ac.cloud.workbench.onlineSlice.R.id.txt_start_print))
        env.waitFor("the printer prints the file") { PrinterStandIns.printer(501)!!.filename == "vase.gcode" }
        assertEquals("preheating", PrinterStandIns.printer(501)!!.taskState)
    }
}
