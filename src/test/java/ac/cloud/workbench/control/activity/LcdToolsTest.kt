package ac.cloud.workbench.control.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.ReleaseFilmAdapter
import ac.cloud.workbench.main.activity.printer.LCDPrinterDetailsActivity
import ac.cloud.workbench.main.activity.printer.tapFunction
import android.app.Application
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.printer.PrinterStandIns

/**
 * The LCD printer's tools as its details screen opens them (each row
 * its screen; release film, resin feed in/out, beginner guide (zeroing, printing a sample file), M7 Pro automatic
 * intervention and advanced switches from its advanced list). Each order reaches the printer
 * stand-in, and its answer comes back to the screen (a switch stays as set past the order's
 * time-out, and flips back with a toast when no answer comes); once the printer reports busy, a
 * release film reset is refused. At a phone's size each page shows its own buttons and words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class LcdToolsTest {

    private val env = ControlScreens()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = env.stop()

    private fun confirmDialog() {
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The release film screen of the free LCD printer, as its details open it, with its counters shown. */
    private fun openReleaseFilm(): ReleaseFilmActivity {
        env.subscribePrinter(107, "lcd-0001")
        val screen = env.open(
            ReleaseFilmActivity::class.java,
            env.route("/control/ReleaseFilmActivity")
                .withInt("printerId", 502).withString("printerKey", "lcd-0001").withInt("printerStatus", 1)
                .withString("title", "Release film").withString("printerReleaseFilmUrl", "")
        )
        val adapter = screen.mViewBind.settingsRecycler.adapter as ReleaseFilmAdapter
        env.waitFor("counters of the printer") { adapter.data.map { it.number } == listOf(120, 3500) }
        return screen
    }

    @Test
    fun releaseFilmResetZeroesThePrintCount() {
        val screen = openReleaseFilm()
        val adapter = screen.mViewBind.settingsRecycler.adapter as ReleaseFilmAdapter

        tap(screen.mViewBind.settingsRecycler.getChildAt(0).findViewById(R.id.iv_reset))
        confirmDialog()

        env.waitFor("count zeroed") { adapter.data.map { it.number } == listOf(0, 3500) }
        assertEquals(0, PrinterStandIns.printer(502)!!.releaseFilm.get("times").asInt)
    }

    @Test
    fun releaseFilmResetIsRefusedOnceThePrinterIsBusy() {
        val screen = openReleaseFilm()
        val adapter = screen.mViewBind.settingsRecycler.adapter as ReleaseFilmAdapter
        PrinterStandIns.command(502, """{"printer_id":502,"order_id":1,"data":{"filename":"cube.pwmb"}}""")
        env.waitFor("busy printer") { screen.mViewBind.printerStateCommonTips.root.visibility == View.VISIBLE }
        assertShows(screen.mViewBind.printerStateCommonTips.root)

        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(screen), 0)
        ShadowLooper.idleMainLooper()

        // The refusal is a toast of the app's own (not a system toast); no confirm dialog opens.
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog })
    }

    @Test
    fun autoOutFeedOpensTheRewindingPage() {
        val screen = env.openTool(AutoInOutMaterialsActivity::class.java, "/control/AutoInOutMaterialsActivity", "Resin in/out")
        env.waitFor("items of the tool") { screen.mViewBind.tvCyclicCleaningTitle.text.toString() == "Auto return" }

        tap(screen.mViewBind.btAutoOutMaterials)

        env.waitFor("rewinding page opened") { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).peekNextStartedActivity()
        assertEquals(StartAutoOutMaterialsActivity::class.java.name, next.component?.className)
        assertEquals("automatic_rewinding", next.getStringExtra("type"))
        val rewinding = env.start(StartAutoOutMaterialsActivity::class.java)
        assertEquals(View.VISIBLE, rewinding.mViewBind.clContainer.visibility)
    }

    @Test
    fun eachToolRowOfTheDetailsOpensItsScreen() {
        val details = env.openLcdDetails()
        env.waitFor("tools of the printer") { details.toolsAdapter.data.isNotEmpty() }
        val screens = mapOf(
            PrinterFunctionType.AXLE_MOVEMENT.value to ControlZAxleMoveActivity::class.java,
            PrinterFunctionType.FILE_MANAGER.value to LCDPrinterFileManagerActivity::class.java,
            PrinterFunctionType.EXPOSURE_TEST.value to ControlExposureTestActivity::class.java,
            PrinterFunctionType.RESIDUE_CLEAN.value to ControlResidueCleanActivity::class.java,
            PrinterFunctionType.RELEASE_FILM.value to ReleaseFilmActivity::class.java,
            PrinterFunctionType.LCD_INTELLIGENT_MATERIALS_BOX.value to IntelligentMaterialsBoxActivity::class.java,
            PrinterFunctionType.LCD_AUTO_OUT_IN_MATERIALS.value to AutoInOutMaterialsActivity::class.java
        )
        // The beginner guide's row asks in a popup first (PrinterScreensTest).
        val rows = screens.keys + PrinterFunctionType.NOVICE_GUIDE.value
        assertEquals(rows.sorted(), details.toolsAdapter.data.map { it.type_function_id }.sorted())

        for ((functionId, screen) in screens) {
            details.toolsAdapter.tapFunction(functionId, View(details))
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun feedInAndOutFromTheToolsListReachThePrinter() {
        val details = env.openLcdDetails()
        env.waitFor("tools of the printer") { details.toolsAdapter.data.isNotEmpty() }
        details.toolsAdapter.tapFunction(PrinterFunctionType.LCD_AUTO_OUT_IN_MATERIALS.value, View(details))
        val screen = env.start(AutoInOutMaterialsActivity::class.java)
        env.waitFor("items of the tool") { screen.mViewBind.tvAutoInMaterialsTitle.text.toString() == "Auto feed" }

        val feedTypes = { env.server.store.orders.filter { it.get("order_id")?.asInt == 1224 }.map { it.getAsJsonObject("data").get("feed_type").asInt } }
        screen.mViewBind.btAutoInMaterials.performClick()
        env.waitFor("feed in sent to the printer") { feedTypes() == listOf(1) }
        screen.mViewBind.btAutoOutMaterials.performClick()
        env.waitFor("feed in, then out, sent to the printer") { feedTypes() == listOf(1, 2) }
    }

    @Test
    fun beginnerGuideZeroingMovesTheZAxisHome() {
        val moves = mutableListOf<String>()
        PrinterStandIns.reportListeners.add { id, message ->
            if (id == 502 && message.get("type").asString == "axis") moves.add(message.get("state").asString)
        }
        val screen = env.openTool(ControlBeginnerGuideActivity::class.java, "/control/ControlBeginnerGuideActivity", "Beginner guide")
        env.waitFor("first step of the guide") { screen.mViewBind.tvGuideTitle.text.toString() == "Levelling" }

        tap(screen.mViewBind.clMakeZero)
        confirmDialog()

        env.waitFor("zeroing done on the printer") { moves.contains("done") }
    }

    @Test
    fun beginnerGuidePrintsThePickedSampleFile() {
        val screen = env.openTool(ControlBeginnerGuideActivity::class.java, "/control/ControlBeginnerGuideActivity", "Beginner guide")
        env.waitFor("first step of the guide") { screen.mViewBind.tvGuideTitle.text.toString() == "Levelling" }
        assertShows(screen.mViewBind.clMakeZero)
        assertShows(screen.mViewBind.btNext)
        assertFalse(screen.mViewBind.tvEnd.isShown)
        tap(screen.mViewBind.btNext)
        val files = screen.mViewBind.rcyThree
        env.waitFor("sample files listed") { files.childCount == 2 }
        // The print page: its files and skip, without the levelling's zero button.
        assertShows(screen.mViewBind.tvEnd)
        assertFalse(screen.mViewBind.clMakeZero.isShown)

        tap(files.getChildAt(1))
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tap(screen.mViewBind.btNext)

        val start = env.start(ac.cloud.workbench.onlineSlice.StartPrintActivity::class.java)
        start.findViewById<View>(ac.cloud.workbench.onlineSlice.R.id.txt_start_print).performClick()
        env.waitFor("start order with the picked file") {
            env.server.store.orders.any { it.get("order_id")?.asInt == 1 && it.getAsJsonObject("data")?.get("file_id")?.asInt == 9002 }
        }
    }

    @Test
    fun m7ProInterventionSwitchReachesThePrinter() {
        val details = env.openLcdDetails()
        env.waitFor("advanced functions") { details.advanceAdapter.data.isNotEmpty() }
        details.advanceAdapter.tapFunction(PrinterFunctionType.M7PRO_AUTOMATIC_OPERATION.value, View(details))
        val screen = env.start(M7ProAutomaticInterventionActivity::class.java)
        env.waitFor("rows of the interventions") { screen.mViewBind.llFunctionContainer.childCount == 2 }
        val firstRow = screen.mViewBind.llFunctionContainer.getChildAt(0)
        env.waitFor("the printer's answer to the screen's query") { screen.mViewBind.llFunctionContainer.getChildAt(0) !== firstRow }
        fun residueSwitch() = screen.mViewBind.llFunctionContainer.getChildAt(0).findViewById<SwitchCompat>(ac.cloud.common.R.id.tv_function_switch)
        // The answer ends the query's countdown first.
        env.idle(1)

        tap(residueSwitch())

        env.waitFor("printer switched it on") { PrinterStandIns.printer(502)!!.autoOperations[0].get("status").asInt == 1 }
        env.waitFor("row switched on") { residueSwitch().isChecked }
        assertEquals(0, PrinterStandIns.printer(502)!!.autoOperations[1].get("status").asInt)
        // Past the order's time-out (10 s): the answer ended it.
        env.idle(11)
        assertTrue(residueSwitch().isChecked)
        assertEquals(0, env.timeOuts.get())
    }

    @Test
    fun m7ProInterventionRowsUncoverOnceThePrinterIsFree() {
        val details = env.openLcdDetails()
        env.waitFor("advanced functions") { details.advanceAdapter.data.isNotEmpty() }
        PrinterStandIns.command(502, """{"printer_id":502,"order_id":1,"data":{"filename":"cube.pwmb"}}""")
        env.waitFor("busy printer") { details.printerStatus != 1 }
        details.advanceAdapter.tapFunction(PrinterFunctionType.M7PRO_AUTOMATIC_OPERATION.value, View(details))
        val screen = env.start(M7ProAutomaticInterventionActivity::class.java)
        assertShows(screen.mViewBind.printerState.root)

        // The print is stopped: the printer is free again.
        PrinterStandIns.command(502, """{"printer_id":502,"order_id":4}""")

        env.waitFor("rows uncovered") { screen.mViewBind.printerState.root.visibility == View.GONE }
    }

    /**
     * The switch of an advanced function of the LCD printer's details, once the printer's answer to
     * the screen's query shows it (off).
     */
    private fun openSwitch(function: PrinterFunctionType, statusAgain: Boolean = false): SwitchCompat {
        val details = env.openLcdDetails()
        env.waitFor("advanced functions") { details.advanceAdapter.data.isNotEmpty() }
        details.advanceAdapter.tapFunction(function.value, View(details))
        val screen = env.start(AdvancedFuncActivity::class.java)
        // The printer reports its status (free) again as the screen opens, here as it ends an
        // exposure test: the screen, whose query has no answer yet, asks again, and the second
        // query's countdown starts while the first one's runs.
        if (statusAgain) PrinterStandIns.command(502, """{"printer_id":502,"order_id":302}""")
        val header = (screen.mViewBind.recyclerView.adapter as BaseQuickAdapter<*, *>).headerLayout!!
        val stateSwitch = header.findViewById<SwitchCompat>(R.id.state_switch)
        env.waitFor("the printer's answer to the screen's query") { header.findViewById<View>(R.id.tv_state).visibility == View.GONE }
        assertEquals(View.VISIBLE, stateSwitch.visibility)
        assertEquals(false, stateSwitch.isChecked)
        return stateSwitch
    }

    /**
     * Turns on the switch of an advanced function right after the screen's queries; once the
     * printer has switched it on, the switch stays on past the countdowns (10 s) with no time-out.
     */
    private fun switchOn(function: PrinterFunctionType, onThePrinter: String) {
        val stateSwitch = openSwitch(function, statusAgain = true)

        tap(stateSwitch)

        env.waitFor("printer switched it on") { PrinterStandIns.printer(502)!!.switches[onThePrinter] == 1 }
        env.idle(11)
        assertEquals(true, stateSwitch.isChecked)
        assertEquals(null, env.latestToast())
    }

    @Test
    fun advancedSwitchTurnsTheAutomaticOperationOn() = switchOn(PrinterFunctionType.AUTOMATIC_OPERATION, "autoOperation")

    @Test
    fun advancedSwitchTurnsTheDeviceSelfTestOn() = switchOn(PrinterFunctionType.DEVICE_STARTUP_SELF_TEST, "deviceSelfTest")

    @Test
    fun anUnansweredSelfTestToggleFlipsBackWithItsToast() {
        val stateSwitch = openSwitch(PrinterFunctionType.DEVICE_STARTUP_SELF_TEST)
        // The answer ends the query's countdown first.
        env.idle(1)
        // From here the cloud takes the orders but no longer hands them to the printer.
        env.server.store.orderListeners.clear()

        tap(stateSwitch)
        env.idle(11)

        assertEquals(false, stateSwitch.isChecked)
        assertEquals(0, PrinterStandIns.printer(502)!!.switches["deviceSelfTest"])
        assertEquals(app.getString(R.string.receive_mqtt_msg_time_out_retry), env.latestToast())
    }
}

/** Opens the LCD printer's details as the printer list does, with the workbench's MQTT connection up, once it shows the printer free. */
internal fun ControlScreens.openLcdDetails(): LCDPrinterDetailsActivity {
    connectMqtt()
    val details = open(LCDPrinterDetailsActivity::class.java, route("/main/LCDPrinterDetailsActivity").withInt("printerId", 502))
    waitFor("free printer") { details.printerStatus == 1 }
    return details
}
