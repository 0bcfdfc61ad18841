package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.data.response.PrinterVersion
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job 23: a printer's firmware update, opened from its details as the details screen routes it.
 */
@RunWith(RobolectricTestRunner::class)
class OtaUpdateTest {

    private val screens = WorkbenchScreens()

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
        val version = Gson().fromJson(printer.get("version"), PrinterVersion::class.java)
        val ota = screens.open(OtaUpdateActivity::class.java, "/main/OtaUpdateActivity") {
            withInt("printerId", 501).withString("key", "fdm-0001").withString("model", "FDM Printer")
                .withParcelable("printerOtaVersion", version)
        }

        val row = ota.findViewById<RecyclerView>(R.id.device_list).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.btn_update).performClick()
        ShadowLooper.idleMainLooper()
        val versionDialog = ota.supportFragmentManager.findFragmentByTag("OtaUpdateDialogFragment") as DialogFragment
        versionDialog.requireView().findViewById<View>(R.id.confirm_button).performClick()

        // The printer reports its progress over MQTT, which the download dialog shows.
        val progress = {
            ota.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.progress_bar_text) }
        }
        screens.waitFor("the printer's progress shows") { progress()?.text?.toString() == "100%" }
        val order = screens.server.store.orders.lastOrNull { it.get("order")?.asString == "update_version" }
        assertNotNull(order)
        assertEquals(501, order!!.get("printer_id").asInt)
        assertEquals("2.3.1", order.get("target_version").asString)
    }
}
