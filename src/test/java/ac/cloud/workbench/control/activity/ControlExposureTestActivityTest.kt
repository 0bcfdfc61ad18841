package ac.cloud.workbench.control.activity

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.printer.PrinterStandIns

/**
 * Job 36, LCD exposure test: the page fills from the printer's tool settings, and "start" sends
 * order 301 to the printer, which turns busy and answers "start"; the page then counts down.
 */
@RunWith(RobolectricTestRunner::class)
class ControlExposureTestActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    private fun open(printerStatus: Int): ControlExposureTestActivity {
        return env.openTool(
            ControlExposureTestActivity::class.java, "/control/ControlExposureTestActivity", "Exposure test", printerStatus = printerStatus
        )
    }

    @Test
    fun startSendsTheExposureOrderAndThePrinterStartsIt() {
        val screen = open(printerStatus = 1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentOne.text.toString() == "Exposure test: pick a pattern and a time." }

        screen.mViewBind.btPageOne.performClick()

        env.waitFor("printer busy with the exposure") { PrinterStandIns.printer(502)?.status == "busy" }
        env.waitFor("count-down page") { screen.mViewBind.clPageOne.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.mViewBind.clPageTwo.visibility)
    }

    @Test
    fun aBusyPrinterKeepsStartDisabled() {
        val screen = open(printerStatus = -1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentOne.text.isNotEmpty() }

        assertEquals(false, screen.mViewBind.btPageOne.isEnabled)
        assertEquals(View.VISIBLE, screen.mViewBind.printerState.root.visibility)
    }
}
