package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.tap
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The end of the Wi-Fi setup (over the hotspot or Bluetooth), as the connect screens route to it, at a phone's size,
 * each tap at its view's centre through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PrinterNetworkResultTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aBoundPrinterGetsTheNameTypedOnTheResultScreen() {
        val result = screens.open(PrinterNetworkResultActivity::class.java, "/main/PrinterNetworkResultActivity") {
            withBoolean("result", true).withString("printerId", "501").withString("printer_name", "FDM Printer")
                .withInt("modelId", 20001)
        }
        result.findViewById<EditText>(R.id.input_device_cn).setText("Desk FDM")
        tap(result.findViewById(R.id.bt_confirm))

        screens.waitFor("the screen closes") { result.isFinishing }
        assertEquals("Desk FDM", screens.server.store.printer(501)!!.get("name").asString)
    }

    @Test
    fun aFailedSetupOffersTheModelsOtherWayOfAdding() {
        val result = screens.open(PrinterNetworkResultActivity::class.java, "/main/PrinterNetworkResultActivity") {
            withBoolean("result", false).withInt("modelId", 20001)
        }
        val other = result.findViewById<TextView>(R.id.other)
        // The stand-in's FDM model sets up by hotspot (2003) or by the printer's code (2001).
        screens.waitFor("the other way is offered") { other.visibility == View.VISIBLE }

        tap(other)

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(ScanAddPrinterActivity::class.java.name, next.component?.className)
        assertEquals(listOf(2001, 2003), next.getIntegerArrayListExtra("net_function_ids"))
    }
}
