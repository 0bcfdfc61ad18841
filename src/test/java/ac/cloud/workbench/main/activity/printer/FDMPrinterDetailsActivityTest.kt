package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.tap
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.control.activity.FDMControlAxleMoveActivity
import ac.cloud.workbench.control.activity.FDMPrinterFileManagerActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.task.activity.FDMTaskDetailsActivity
import ac.cloud.workbench.task.R as TaskR
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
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
import standin.printer.PrinterStandIns

/**
 * The FDM printer's details screen, opened as the printer
 * list opens it while the workbench's MQTT connection is up, shows the stand-in printer's state;
 * pause, sent from the task details that its task card opens, comes back as the printer's new state.
 * Its tool list offers the printer type's tools, axis move and the file manager, and each
 * row opens its screen for that printer. At a phone's size the page scrolls and no view lies
 * on another, so "more", the task card, the printer's info and the firmware banner each take a tap at
 * their centre.
 */
@RunWith(RobolectricTestRunner::class)
class FDMPrinterDetailsActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    /** A print on the FDM stand-in, as the cloud's start order leaves it. */
    private fun startPrint() {
        val order = JsonObject().apply {
            addProperty("printer_id", 501)
            addProperty("order_id", 1)
            add("data", JsonObject().apply { addProperty("filename", "cube.gcode") })
        }
        env.server.store.startProject(env.userId, env.server.store.printer(501)!!, order)
        PrinterStandIns.command(501, order.toString())
        env.waitFor("printer busy") { env.server.store.printer(501)!!.get("is_printing").asInt == 2 }
    }

    @Test
    fun showsThePrintersStateAndPauseComesBackAsItsNewState() {
        startPrint()
        env.connectMqtt()

        val details = env.open(
            FDMPrinterDetailsActivity::class.java,
            env.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501)
        )
        env.waitFor("busy printer") { details.mViewBind.printerStatus.text == details.getString(R.string.main_printer_busy) }
        env.waitFor("task state from the printer's reports") {
            details.mViewBind.taskStatus.text.toString() in listOf(details.getString(R.string.fdm_preheating), details.getString(R.string.main_printing))
        }
        env.waitFor("nozzle temperature from the printer") {
            details.mViewBind.tvNozzleTemp.text.toString() == "${PrinterStandIns.printer(501)!!.currNozzleTemp}℃"
        }

        details.mViewBind.printerTaskLayout.performClick()
        val task = env.start(FDMTaskDetailsActivity::class.java)
        env.waitFor("task in print") { task.mViewBind.bigStatus.text == task.getString(TaskR.string.main_printing) }
        task.mViewBind.pauseResume.performClick()

        env.waitFor("paused on the details screen") { details.mViewBind.taskStatus.text == details.getString(R.string.main_paused) }
        assertEquals("paused", PrinterStandIns.printer(501)!!.taskState)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun atAPhonesSizeMoreTheTaskCardAndTheFirmwareBannerTakeTheirTaps() {
        env.server.store.printer(501)!!.getAsJsonObject("version").apply {
            addProperty("need_update", 1)
            addProperty("target_version", "2.3.1")
        }
        startPrint()
        env.connectMqtt()
        val details = env.open(
            FDMPrinterDetailsActivity::class.java,
            env.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501)
        )
        env.waitFor("the task card and the banner") { details.mViewBind.printerTaskLayout.isShown && details.mViewBind.firmwareLayout.isShown }
        val app = ApplicationProvider.getApplicationContext<Application>()

        tap(details.mViewBind.toolbar.modelMoreImage)
        assertTrue("rename, firmware, delete", ShadowDialog.getLatestDialog().shows(details.getString(R.string.main_rename)))
        ShadowDialog.getLatestDialog().dismiss()

        tap(details.mViewBind.printerTaskLayout)
        assertEquals(FDMTaskDetailsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        tap(details.mViewBind.printerInfoMore)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_top_close))

        // The busy printer is not updated: the banner's tap tells so.
        tap(details.mViewBind.gotoUpdate)
        assertTrue(ShadowDialog.getLatestDialog().shows(details.getString(R.string.mine_holder_not_update_tips)))
    }

    @Test
    fun detailsThatFailToLoadShowTheErrorPage() {
        // The printer was unbound from this account elsewhere, so its details are refused.
        env.server.store.unbindPrinter(env.userId, 501)
        val details = env.open(
            FDMPrinterDetailsActivity::class.java,
            env.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501)
        )
        env.waitFor("the error page") { details.multiStateContainer.currentState is ErrorState }
    }

    @Test
    fun eachToolRowOpensItsScreen() {
        env.connectMqtt()
        val details = env.open(
            FDMPrinterDetailsActivity::class.java,
            env.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501)
        )
        env.waitFor("tools of the printer") { details.toolsAdapter.data.isNotEmpty() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screens = mapOf(
            PrinterFunctionType.FILE_MANAGER.value to FDMPrinterFileManagerActivity::class.java,
            PrinterFunctionType.FDM_AXIS_MOVE.value to FDMControlAxleMoveActivity::class.java
        )
        assertEquals(screens.keys.toList(), details.toolsAdapter.data.map { it.type_function_id })
        for ((functionId, screen) in screens) {
            details.toolsAdapter.tapFunction(functionId, View(details))

            val next = shadowOf(app).peekNextStartedActivity()
            assertEquals(screen.name, next.component?.className)
            assertEquals("fdm-0001", next.getStringExtra("DEVICE_ID"))
            env.start(screen)
        }
    }
}

/** Taps the row of a function in a list of a printer's details screen (its tools or advanced functions). */
internal fun BaseQuickAdapter<PrinterDetailsTool, *>.tapFunction(functionId: Int, view: View) {
    val position = data.indexOfFirst { it.type_function_id == functionId }
    getOnItemClickListener()!!.onItemClick(this, view, position)
}

private fun android.app.Dialog.shows(text: String) =
    ArrayList<View>().also { window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
