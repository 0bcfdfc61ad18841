/*
 * Drives the workbench's printer screens against the server store that WorkbenchScreens provides.
 * This store holds printers 501 (FDM, model 20001) and 502 (LCD, model 107). Each test opens a
 * screen by route with screens.open, or by intent with screens.start, and waits for the store's
 * data to show. It then taps views and checks either the intent that Robolectric recorded on the
 * application or activity shadow, or the store's JSON after the change. Recorded intents are taken
 * one at a time, so in a test that taps several entries in a row, each check reads the intent of
 * the tap just before it.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.activity.ControlBeginnerGuideActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.adapter.PrintHistoryAdapter
import ac.cloud.workbench.main.adapter.PrinterListAdapter
import ac.cloud.workbench.main.adapter.PrinterTypeAdapter
import ac.cloud.workbench.task.activity.FDMProjectReportActivity
import ac.cloud.workbench.task.activity.LCDTaskDetailsActivity
import android.Manifest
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.cloud.with
import standin.printer.PrinterStandIns

/**
 * The printer list, a printer's details (the LCD guide tool's popup) and
 * its print history (a row opens its task's report), renaming it, picking the printer model to add
 * and the scan guide (2001) with its steps, against the stand-in's printers, at a phone's size, each
 * tap at its view's centre through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PrinterScreensTest {

    /**
     * A new instance per test method gives each test its own WorkbenchScreens and store.
     */
    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun thePrinterListShowsThePrintersAndATapOpensTheDetailsOfItsKind() {
        val list = screens.open(PrinterListActivity::class.java, "/main/PrinterListActivity")
        val rows = list.mViewBind.printerList
        val adapter = rows.adapter as PrinterListAdapter
        // The wait holds until exactly two printers are listed, and their order is then asserted.
        screens.waitFor("the printers are listed") { adapter.data.size == 2 }
        assertEquals(listOf("FDM Printer", "LCD Printer"), adapter.data.map { it.name })

        assertShows(list.findViewById(R.id.add_printer))

        // Position 1 is "LCD Printer" by the order asserted above, so the details screen that
        // opens must be the LCD one, carrying id 502.
        tap(rows.findViewHolderForAdapterPosition(1)!!.itemView)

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
        // The wait compares the name's text, so it only passes once the details for printer 501
        // have been loaded and bound.
        screens.waitFor("the details are shown") { name.text.toString() == "FDM Printer" }
    }

    @Test
    fun theLcdGuideToolAsksInAPopupWhoseStartOpensTheGuide() {
        val details = screens.open(LCDPrinterDetailsActivity::class.java, "/main/LCDPrinterDetailsActivity") {
            withInt("printerId", 502)
        }
        val tools = details.toolsAdapter
        // The wait is for the tool whose type_function_id is 30, which this test treats as the
        // guide tool, matched by id rather than by its place in the list.
        screens.waitFor("the tools are listed") { tools.data.any { it.type_function_id == 30 } }

        // The row is found by indexOfFirst on the same id, so the tap reaches the guide tool even
        // if the store lists the tools in another order.
        tap(details.mViewBind.toolLayout.recyclerView.findViewHolderForAdapterPosition(tools.data.indexOfFirst { it.type_function_id == 30 })!!.itemView)
        // The popup is read from the activity's beginnerGuidePopup after the tap; !! fails the
        // test if the tap showed no popup.
        val popup = details.beginnerGuidePopup!!
        assertEquals(details.getString(R.string.printer_noviceguide_alter_desc), popup.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(details.getString(R.string.printer_noviceguide_alter_btn_start), popup.findViewById<TextView>(R.id.bt_right).text.toString())

        // The right button is the popup's start button, per the string checked just above.
        tap(popup.findViewById(R.id.bt_right))
        assertEquals(ControlBeginnerGuideActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun addingByScreenCodeListsTheSteps() {
        val scan = screens.open(ScanAddPrinterActivity::class.java, "/main/ScanAddPrinterActivity") {
            // These extras are what the scan guide reads: the model, its network function ids and
            // the printer's name.
            withInt("modelId", 20001).withIntegerArrayList("net_function_ids", arrayListOf(2001, 2003)).withString("name", "FDM Printer")
        }
        val steps = scan.findViewById<RecyclerView>(R.id.rcy_step)
        // Exactly one step row is expected from the store's help tips.
        screens.waitFor("the steps are listed") { steps.childCount == 1 }
        // The row is cast to TextView, so the step's view is itself the text; note the expected
        // text ends in a space.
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
        // Clearing first checks that clear_text empties the field before the new name is typed.
        tap(rename.findViewById(R.id.clear_text))
        assertEquals("", rename.findViewById<EditText>(R.id.printer_name).text.toString())
        rename.findViewById<EditText>(R.id.printer_name).setText("Workshop FDM")
        tap(rename.findViewById(R.id.commit_btn))

        screens.waitFor("the screen closes") { rename.isFinishing }
        // Besides saving the name to the store, the rename screen returns RESULT_OK with the new
        // name, so its caller can update itself without reloading.
        assertEquals(Activity.RESULT_OK, shadowOf(rename).resultCode)
        assertEquals("Workshop FDM", shadowOf(rename).resultIntent.getStringExtra("name"))
        // The store's printer 501 must now carry the typed name.
        assertEquals("Workshop FDM", screens.server.store.printer(501)!!.get("name").asString)
    }

    @Test
    fun theModelPickerSortsTheModelsIntoTheirGridsAndATapStartsTheirDefaultSetup() {
        val select = screens.open(PrinterTypeSelectActivity::class.java, "/main/PrinterTypeSelectActivity")
        val lcd = select.findViewById<RecyclerView>(R.id.lcd_recycler).adapter as PrinterTypeAdapter
        val fdm = select.findViewById<RecyclerView>(R.id.fdm_recycler).adapter as PrinterTypeAdapter
        screens.waitFor("the models are shown") { lcd.data.isNotEmpty() && fdm.data.isNotEmpty() }
        assertEquals(listOf("LCD Printer"), lcd.data.map { it.name })
        // Each grid gets only its own kind: the LCD grid has just "LCD Printer" and the FDM grid
        // just "FDM Printer".
        assertEquals(listOf("FDM Printer"), fdm.data.map { it.name })

        // The stand-in's models set up their network through the printer's hotspot (2003).
        tap(select.findViewById<RecyclerView>(R.id.lcd_recycler).findViewHolderForAdapterPosition(0)!!.itemView)

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(PrinterResetNetworkActivity::class.java.name, next.component?.className)
        // Position 0 of the LCD grid is model 107, which goes on to PrinterResetNetworkActivity.
        assertEquals(107, next.getIntExtra("modelId", 0))
    }

    @Test
    fun theHistoryRowOfTheDetailsListsThePrintersOwnPrintsAndARowOpensItsReport() {
        val store = screens.server.store
        // Starts one project on each printer (501 with bracket.gcode, 502 with ring.pwmb); mapOf
        // keeps insertion order, so tasks[0] is the id of the 501 project.
        val tasks = mapOf(501 to "bracket.gcode", 502 to "ring.pwmb").map { (id, name) ->
            val order = JsonObject().with("data" to JsonObject().with("filename" to name))
            // startProject returns the project's JSON, on which print_status is set to 2 before
            // its id is taken.
            store.startProject(screens.userId, store.printer(id)!!, order).apply { addProperty("print_status", 2) }.get("id").asInt
        }
        val details = screens.open(FDMPrinterDetailsActivity::class.java, "/main/FDMPrinterDetailsActivity") {
            withInt("printerId", 501)
        }

        // The history row is tapped only once it is shown, that is, once the details have loaded.
        screens.waitFor("the details are shown") { details.mViewBind.printerHistoryLayout.root.isShown }
        tap(details.mViewBind.printerHistoryLayout.root)

        val history = screens.start(PrintHistoryActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        val prints = history.mViewBind.recycler.adapter as PrintHistoryAdapter
        screens.waitFor("the printer's prints are listed") { prints.data.isNotEmpty() }
        // Only bracket.gcode is expected: the history of printer 501 must leave out the project of
        // printer 502.
        assertEquals(listOf("bracket.gcode"), prints.data.map { it.gcode_name })

        tap(history.mViewBind.recycler.findViewHolderForAdapterPosition(0)!!.itemView)

        // A history row opens its report for a result, so the intent is read from the history
        // activity's shadow, not from the application's.
        val report = shadowOf(history).nextStartedActivityForResult.intent
        assertEquals(FDMProjectReportActivity::class.java.name, report.component?.className)
        // The report must be that of the 501 project, tasks[0].
        assertEquals(tasks[0], report.getIntExtra("projectId", 0))
    }

    @Test
    fun aModelThatSetsUpByScanningOpensItsGuideWithTheOtherWay() {
        // Sets model 20001's net_default_function to 2001 in the store before the picker loads, so
        // a tap on the FDM model opens the scan guide instead of PrinterResetNetworkActivity.
        screens.server.store.printerType(20001)!!.addProperty("net_default_function", 2001)
        // No step rows: their item layout is not this test's concern.
        screens.server.store.catalog.getAsJsonObject("printer_help").add("add_help_tips", JsonArray())
        val select = screens.open(PrinterTypeSelectActivity::class.java, "/main/PrinterTypeSelectActivity")
        val fdm = select.findViewById<RecyclerView>(R.id.fdm_recycler).adapter as PrinterTypeAdapter
        screens.waitFor("the models are shown") { fdm.data.isNotEmpty() }

        tap(select.findViewById<RecyclerView>(R.id.fdm_recycler).findViewHolderForAdapterPosition(0)!!.itemView)

        val guide = screens.start(ScanAddPrinterActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        tap(guide.findViewById(R.id.other))
        val other = shadowOf(screens.app).nextStartedActivity
        // The guide's "other" entry then falls back to PrinterResetNetworkActivity for the same
        // model, 20001.
        assertEquals(PrinterResetNetworkActivity::class.java.name, other.component?.className)
        assertEquals(20001, other.getIntExtra("modelId", 0))
    }

    /** The words shown in the latest dialog (the more menu, the delete popup, a tip). */
    private fun latestDialogShows(text: String) =
        ArrayList<View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun theLcdDetailsTakeTheTapsOnMoreTheTaskCardTheHistoryRowAndTheFirmwareBanner() {
        val store = screens.server.store
        // Marks printer 502's firmware as needing an update to 2.3.1, so the details show the
        // firmware banner.
        store.printer(502)!!.getAsJsonObject("version").apply {
            addProperty("need_update", 1)
            addProperty("target_version", "2.3.1")
        }
        val order = JsonObject().with("printer_id" to 502, "order_id" to 1, "data" to JsonObject().with("filename" to "ring.pwmb"))
        store.startProject(screens.userId, store.printer(502)!!, order)
        // Sends the order to printer 502 through PrinterStandIns.command; the wait below holds
        // until the store shows is_printing as 2 for that printer.
        PrinterStandIns.command(502, order.toString())
        screens.waitFor("printer busy") { store.printer(502)!!.get("is_printing").asInt == 2 }
        val details = screens.open(LCDPrinterDetailsActivity::class.java, "/main/LCDPrinterDetailsActivity") { withInt("printerId", 502) }
        // Both the task card and the firmware banner must be shown before the taps, since the task
        // card depends on the project and the banner on the version set above.
        screens.waitFor("the task card and the banner") { details.mViewBind.printerTaskLayout.isShown && details.mViewBind.firmwareLayout.isShown }

        tap(details.mViewBind.toolbar.modelMoreImage)
        // The more menu is checked only by its rename entry's text.
        assertTrue("rename, firmware, delete", latestDialogShows(details.getString(R.string.main_rename)).isNotEmpty())
        // The menu is dismissed so that it is not left showing over the details while their views
        // are tapped.
        ShadowDialog.getLatestDialog().dismiss()
        // Each tap below is followed by taking the next recorded intent, so each assertion reads
        // the screen opened by the tap just before it.
        tap(details.mViewBind.printerTaskLayout)
        assertEquals(LCDTaskDetailsActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
        tap(details.mViewBind.printerHistoryLayout.root)
        assertEquals(PrintHistoryActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
        // The busy printer is not updated: the banner's tap tells so.
        tap(details.mViewBind.gotoUpdate)
        // With printer 502 busy, the banner's tap shows the "not updated" tip instead of starting
        // an update.
        assertTrue(latestDialogShows(details.getString(R.string.mine_holder_not_update_tips)).isNotEmpty())
    }

    @Test
    fun deletingAPrinterFromMoreUnbindsIt() {
        val details = screens.open(FDMPrinterDetailsActivity::class.java, "/main/FDMPrinterDetailsActivity") { withInt("printerId", 501) }
        // The more image must be shown before it can be tapped through the window.
        screens.waitFor("the details are shown") { details.mViewBind.toolbar.modelMoreImage.isShown }

        tap(details.mViewBind.toolbar.modelMoreImage)
        // single() also asserts that exactly one view in the menu shows the delete text.
        tap(latestDialogShows(details.getString(R.string.common_delete)).single())
        // The confirm popup is found by its message text; rootView then reaches its tv_confirm
        // button.
        tap(latestDialogShows(details.getString(R.string.main_is_delete_printer)).single().rootView.findViewById(R.id.tv_confirm))

        // After the confirm, the store's printer 501 must have user_id 0; the details screen is
        // then expected to finish.
        screens.waitFor("the printer is unbound") { screens.server.store.printer(501)!!.get("user_id").asInt == 0 }
        screens.waitFor("the details close") { details.isFinishing }
    }

    @Test
    fun theScanButtonOfTheModelPickerOpensTheScanner() {
        shadowOf(screens.app).grantPermissions(Manifest.permission.CAMERA)
        val select = screens.open(PrinterTypeSelectActivity::class.java, "/main/PrinterTypeSelectActivity")

        // On the picker, commit_btn is the button that opens ScanCodeActivity, as the next
        // assertion shows.
        tap(select.findViewById(R.id.commit_btn))

        val scan = screens.start(ScanCodeActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        assertShows(scan.findViewById(R.id.ivRight))
        tap(scan.findViewById(R.id.ivLeft))
        // ivLeft finishes the scanner screen at once, with no further wait.
        assertTrue(scan.isFinishing)
    }
}
