package ac.cloud.workbench.control.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.R
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.printer.PrinterStandIns

/**
 * LCD exposure test: the page fills from the printer's tool settings, and "start" sends
 * order 301 to the printer, which turns busy and answers "start"; the page then counts down, and
 * shows the result when the printer has finished. At a phone's size each page shows its own button.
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
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun startSendsTheExposureOrderAndThePrinterStartsIt() {
        val screen = open(printerStatus = 1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentOne.text.toString() == "Exposure test: pick a pattern and a time." }
        assertShows(screen.mViewBind.btPageOne)
        assertFalse(screen.mViewBind.btPageTwo.isShown)
        // The patterns: the second one picked.
        tap(screen.mViewBind.rcyPageOne.getChildAt(1).findViewById(R.id.iv_view))
        assertShows(screen.mViewBind.rcyPageOne.getChildAt(1).findViewById(R.id.iv_question))

        tap(screen.mViewBind.btPageOne)

        env.waitFor("printer busy with the exposure") { PrinterStandIns.printer(502)?.status == "busy" }
        env.waitFor("count-down page") { screen.mViewBind.clPageOne.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.mViewBind.clPageTwo.visibility)
        assertFalse(screen.mViewBind.btPageOne.isShown)
        // The printer finishes after the 10 s picked, before the page's own count-down of them ends.
        env.waitFor("result of the exposure", 20, step = 20) { screen.mViewBind.ivStateSuccess.visibility == View.VISIBLE }
        assertShows(screen.mViewBind.ivStateSuccess)
        assertShows(screen.mViewBind.btPageTwo)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun aBusyPrinterKeepsStartDisabled() {
        val screen = open(printerStatus = -1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentOne.text.isNotEmpty() }

        assertEquals(false, screen.mViewBind.btPageOne.isEnabled)
        assertShows(screen.mViewBind.printerState.root)
    }
}
