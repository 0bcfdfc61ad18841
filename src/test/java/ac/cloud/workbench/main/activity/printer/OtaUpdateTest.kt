package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.activity.ControlScreens
import ac.cloud.workbench.main.R
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 23: a printer's firmware update, opened from its details as the details screen routes it, at a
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
        val printer = screens.server.store.printer(501)!!
        // The stand-in's printer reports a newer firmware.
        printer.getAsJsonObject("version").apply {
            addProperty("need_update", 1)
            addProperty("target_version", "2.3.1")
        }
        screens.connectMqtt()
        val details = screens.open(FDMPrinterDetailsActivity::class.java, screens.route("/main/FDMPrinterDetailsActivity").withInt("printerId", 501))
        screens.waitFor("the update is offered") { details.mViewBind.firmwareLayout.visibility == View.VISIBLE }
        tap(details.mViewBind.gotoUpdate)
        val ota = screens.start(OtaUpdateActivity::class.java)

        val row = ota.findViewById<RecyclerView>(R.id.device_list).findViewHolderForAdapterPosition(0)!!.itemView
        tap(row.findViewById(R.id.btn_update))
        val versionDialog = ota.supportFragmentManager.findFragmentByTag("OtaUpdateDialogFragment") as DialogFragment
        tap(versionDialog.requireView().findViewById(R.id.confirm_button))

        // The printer reports its progress over MQTT, which the download dialog shows.
        val progress = {
            ota.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.progress_bar_text) }
        }
        screens.waitFor("the printer's progress shows") { progress()?.text?.toString() == "100%" }
        assertShows(progress()!!)
        val order = screens.server.store.orders.lastOrNull { it.get("order")?.asString == "update_version" }
        assertNotNull(order)
        assertEquals(501, order!!.get("printer_id").asInt)
        assertEquals("2.3.1", order.get("target_version").asString)
    }
}
