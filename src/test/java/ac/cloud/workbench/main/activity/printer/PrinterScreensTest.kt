package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.findBoundView
import ac.cloud.workbench.control.activity.ControlBeginnerGuideActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.adapter.PrintHistoryAdapter
import ac.cloud.workbench.main.adapter.PrinterListAdapter
import ac.cloud.workbench.main.adapter.PrinterTypeAdapter
import ac.cloud.workbench.task.activity.FDMProjectReportActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.with

/**
 * Jobs 16, 17, 20, 24 and 25: the printer list, a printer's details (the LCD guide tool's popup) and
 * its print history (a row opens its task's report), renaming it, picking the printer model to add
 * and the scan guide (2001) with its steps, against the stand-in's printers.
 */
@RunWith(RobolectricTestRunner::class)
class PrinterScreensTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun thePrinterListShowsThePrintersAndATapOpensTheDetailsOfItsKind() {
        val list = screens.open(PrinterListActivity::class.java, "/main/PrinterListActivity")
        val adapter = list.findBoundView<RecyclerView>(R.id.printer_list).adapter as PrinterListAdapter
        screens.waitFor("the printers are listed") { adapter.data.size == 2 }
        assertEquals(listOf("FDM Printer", "LCD Printer"), adapter.data.map { it.name })

        adapter.getOnItemClickListener()!!.onItemClick(adapter, list.window.decorView, 1)

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(LCDPrinterDetailsActivity::class.java.name, next.component?.className)
        assertEquals(502, next.getIntExtra("printerId", 0))
    }

    @Test
    fun theFdmDetailsShowThePrinterOfTheRoute() {
        val details = screens.open(FDMPrinterDetailsActivity::class.java, "/main/FDMPrinterDetailsActivity") {
            withInt("printerId", 501)
        }
        val name = details.findViewById<TextView>(R.id.printerName)
        screens.waitFor("the details are shown") { name.text.toString() == "FDM Printer" }
    }

    @Test
    fun theLcdGuideToolAsksInAPopupWhoseStartOpensTheGuide() {
        val details = screens.open(LCDPrinterDetailsActivity::class.java, "/main/LCDPrinterDetailsActivity") {
            withInt("printerId", 502)
        }
        val tools = details.toolsAdapter
        screens.waitFor("the tools are listed") { tools.data.any { it.type_function_id == 30 } }

        tools.getOnItemClickListener()!!.onItemClick(tools, View(details), tools.data.indexOfFirst { it.type_function_id == 30 })
        ShadowLooper.idleMainLooper()
        val popup = details.beginnerGuidePopup!!
        assertEquals(details.getString(R.string.printer_noviceguide_alter_desc), popup.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(details.getString(R.string.printer_noviceguide_alter_btn_start), popup.findViewById<TextView>(R.id.bt_right).text.toString())

        popup.findViewById<View>(R.id.bt_right).performClick()
        assertEquals(ControlBeginnerGuideActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun addingByScreenCodeListsTheSteps() {
        val scan = screens.open(ScanAddPrinterActivity::class.java, "/main/ScanAddPrinterActivity") {
            withInt("modelId", 20001).withIntegerArrayList("net_function_ids", arrayListOf(2001, 2003)).withString("name", "FDM Printer")
        }
        val steps = scan.findViewById<RecyclerView>(R.id.rcy_step)
        screens.waitFor("the steps are listed") { steps.childCount == 1 }
        assertEquals("1. Turn the printer on and open its network page. ", (steps.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun renamingAPrinterStoresTheNewNameAndHandsItBack() {
        // As the details screen's "rename" entry starts it.
        val rename = screens.start(
            RenameActivity::class.java,
            Intent(screens.app, RenameActivity::class.java)
                .putExtra("type", "printer").putExtra("id", 501).putExtra("name", "FDM Printer")
        )
        rename.findViewById<EditText>(R.id.printer_name).setText("Workshop FDM")
        rename.findViewById<TextView>(R.id.commit_btn).performClick()

        screens.waitFor("the screen closes") { rename.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rename).resultCode)
        assertEquals("Workshop FDM", shadowOf(rename).resultIntent.getStringExtra("name"))
        assertEquals("Workshop FDM", screens.server.store.printer(501)!!.get("name").asString)
    }

    @Test
    fun theModelPickerSortsTheModelsIntoTheirGridsAndATapStartsTheirDefaultSetup() {
        val select = screens.open(PrinterTypeSelectActivity::class.java, "/main/PrinterTypeSelectActivity")
        val lcd = select.findViewById<RecyclerView>(R.id.lcd_recycler).adapter as PrinterTypeAdapter
        val fdm = select.findViewById<RecyclerView>(R.id.fdm_recycler).adapter as PrinterTypeAdapter
        screens.waitFor("the models are shown") { lcd.data.isNotEmpty() && fdm.data.isNotEmpty() }
        assertEquals(listOf("LCD Printer"), lcd.data.map { it.name })
        assertEquals(listOf("FDM Printer"), fdm.data.map { it.name })

        // The stand-in's models set up their network through the printer's hotspot (2003).
        lcd.getOnItemClickListener()!!.onItemClick(lcd, select.window.decorView, 0)

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(PrinterResetNetworkActivity::class.java.name, next.component?.className)
        assertEquals(107, next.getIntExtra("modelId", 0))
    }

    @Test
    fun theHistoryRowOfTheDetailsListsThePrintersOwnPrintsAndARowOpensItsReport() {
        val store = screens.server.store
        val tasks = mapOf(501 to "bracket.gcode", 502 to "ring.pwmb").map { (id, name) ->
            val order = JsonObject().with("data" to JsonObject().with("filename" to name))
            store.startProject(screens.userId, store.printer(id)!!, order).apply { addProperty("print_status", 2) }.get("id").asInt
        }
        val details = screens.open(FDMPrinterDetailsActivity::class.java, "/main/FDMPrinterDetailsActivity") {
            withInt("printerId", 501)
        }

        details.mViewBind.printerHistoryLayout.root.performClick()

        val history = screens.start(PrintHistoryActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        val prints = history.findBoundView<RecyclerView>(R.id.recycler).adapter as PrintHistoryAdapter
        screens.waitFor("the printer's prints are listed") { prints.data.isNotEmpty() }
        assertEquals(listOf("bracket.gcode"), prints.data.map { it.gcode_name })

        prints.getOnItemClickListener()!!.onItemClick(prints, history.window.decorView, 0)

        val report = shadowOf(history).nextStartedActivityForResult.intent
        assertEquals(FDMProjectReportActivity::class.java.name, report.component?.className)
        assertEquals(tasks[0], report.getIntExtra("projectId", 0))
    }

    @Test
    fun aModelThatSetsUpByScanningOpensItsGuideWithTheOtherWay() {
        screens.server.store.printerType(20001)!!.addProperty("net_default_function", 2001)
        // No step rows: their item layout is not this test's concern.
        screens.server.store.catalog.getAsJsonObject("printer_help").add("add_help_tips", JsonArray())
        val select = screens.open(PrinterTypeSelectActivity::class.java, "/main/PrinterTypeSelectActivity")
        val fdm = select.findViewById<RecyclerView>(R.id.fdm_recycler).adapter as PrinterTypeAdapter
        screens.waitFor("the models are shown") { fdm.data.isNotEmpty() }

        fdm.getOnItemClickListener()!!.onItemClick(fdm, select.window.decorView, 0)

        val guide = screens.start(ScanAddPrinterActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.other).visibility)
        guide.findViewById<View>(R.id.other).performClick()
        val other = shadowOf(screens.app).nextStartedActivity
        assertEquals(PrinterResetNetworkActivity::class.java.name, other.component?.className)
        assertEquals(20001, other.getIntExtra("modelId", 0))
    }
}
