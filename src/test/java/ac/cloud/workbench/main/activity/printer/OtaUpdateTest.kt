/*
 * Tests the firmware update screen against the server and MQTT printer that ControlScreens
 * provides. The first test sets need_update and target version 2.3.1 on printer 501 and follows
 * the details screen's firmware banner to OtaUpdateActivity. It confirms the update in the row's
 * version dialog, then waits for the download dialog to read 100% and checks the update_version
 * order the server recorded. The second test opens the screen directly by its route with only a
 * box version. It lets the printer run its own update over MQTT, then checks that the single box
 * row keeps its state.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.publicbean.main.data.response.MultiColorBoxVersion
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxOtaAdapter
import ac.cloud.workbench.main.adapter.RenewalState
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.cloud.with
import standin.printer.PrinterStandIns

/**
 * A printer's firmware update, opened from its details as the details screen routes it, at a
 * phone's size, each tap at its view's centre through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class OtaUpdateTest {

    private val screens = ControlScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun confirmingAnAvailableUpdateOrdersItAndShowsTheProgress() {
        // This is the server store's own JSON object, so editing its "version" before the details
        // screen loads is what makes the banner appear.
        val printer = screens.server.store.printer(501)!!
        // The stand-in's printer reports a newer firmware.
        printer.getAsJsonObject("version").apply {
            addProperty("need_update", 1)
            addProperty("target_version", "2.3.1")
        }
        // MQTT is connected before the details screen opens, so the screen receives the printer's
        // reports, including the progress later shown.
        screens.connectMqtt()
        val details = screens.open(FDMPrinterDetailsActivity::class.java, screens.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501))
        // gotoUpdate is only tapped once the banner is visible, since the details must load first.
        screens.waitFor("the update is offered") { details.mViewBind.firmwareLayout.visibility == View.VISIBLE }
        tap(details.mViewBind.gotoUpdate)
        val ota = screens.start(OtaUpdateActivity::class.java)

        // The first row of the device list; the !! fails the test if that row is not laid out.
        val row = ota.findViewById<RecyclerView>(R.id.device_list).findViewHolderForAdapterPosition(0)!!.itemView
        tap(row.findViewById(R.id.btn_update))
        // The version dialog is found by its tag; the cast fails if no such fragment was added.
        val versionDialog = ota.supportFragmentManager.findFragmentByTag("OtaUpdateDialogFragment") as DialogFragment
        tap(versionDialog.requireView().findViewById(R.id.confirm_button))

        // The printer reports its progress over MQTT, which the download dialog shows.
        val progress = {
            ota.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.progress_bar_text) }
        }
        // The lambda searches every fragment's view again on each call, because the download
        // dialog is only added after the confirm tap.
        screens.waitFor("the printer's progress shows") { progress()?.text?.toString() == "100%" }
        assertShows(progress()!!)
        // lastOrNull takes the most recent update_version order; if none was recorded,
        // assertNotNull fails.
        val order = screens.server.store.orders.lastOrNull { it.get("order")?.asString == "update_version" }
        assertNotNull(order)
        assertEquals(501, order!!.get("printer_id").asInt)
        assertEquals("2.3.1", order.get("target_version").asString)
    }

    @Test
    fun thePrintersUpdateReportsLeaveTheBoxRowOfAListWithoutThePrinter() {
        // The printer's details gave no version of its own, only its box's.
        val box = MultiColorBoxVersion(need_update = 1, firmware_version = "1.0.0", target_version = "1.1.0", box_id = 1)
        // Subscribes to the printer's MQTT reports directly, since this test skips the details
        // screen that would otherwise do so.
        screens.subscribePrinter(20001, "fdm-0001")
        val ota = screens.open(
            OtaUpdateActivity::class.java,
            screens.route("/main/OtaUpdateActivity").withInt("printerId", 501).withString("key", "fdm-0001")
                .withParcelableArrayList("boxOtaVersion", arrayListOf(box))
        )
        val rows = ota.findViewById<RecyclerView>(R.id.device_list).adapter as BoxOtaAdapter

        // The printer updates its own firmware and reports each step over MQTT.
        PrinterStandIns.command(501, JsonObject().with("order" to "update_version", "target_version" to "2.3.1").toString())
        // The condition never holds, so waitFor runs out its limit of 8 and throws; runCatching
        // swallows that, leaving time for the printer's reports to arrive.
        runCatching { screens.waitFor("the printer's update ends", 8) { false } }

        // single() also fails unless exactly one row remains, so this checks that the printer's
        // reports added no row and left box 1 renewable.
        assertEquals(1, rows.data.single().boxId)
        assertEquals(RenewalState.RENEWABLE.value, rows.data.single().needUpdate)
    }
}
