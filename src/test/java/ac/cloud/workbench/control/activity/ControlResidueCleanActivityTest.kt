package ac.cloud.workbench.control.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.printer.PrinterStandIns

/**
 * LCD vat residue clean: the page fills from the tool's settings (20 s preselected), and
 * "start" sends order 501 with that time; the printer turns busy and the page counts down. At a
 * phone's size each page shows only its own button.
 */
@RunWith(RobolectricTestRunner::class)
class ControlResidueCleanActivityTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun startSendsTheCleanOrderWithThePreselectedTime() {
        val screen = env.openTool(ControlResidueCleanActivity::class.java, "/control/ControlResidueCleanActivity", "Residue clean")
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentTwo.text.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        assertEquals(1, screen.mViewBind.exposureTimeView.getPosition())
        assertShows(screen.mViewBind.btPageOne)
        val others = with(screen.mViewBind) { listOf(btPageTwo, btPageThree, btPageError) }
        assertFalse(others.any { it.isShown })

        tap(screen.mViewBind.btPageOne)

        env.waitFor("printer busy with the clean") { PrinterStandIns.printer(502)?.status == "busy" }
        env.waitFor("count-down page") { screen.mViewBind.clPageOne.visibility == View.GONE }
        assertEquals("Wait exposure count down 20", screen.mViewBind.tvPageTwoContentThree.text.toString())
        assertShows(screen.mViewBind.btPageTwo)
        assertFalse(screen.mViewBind.btPageOne.isShown)
    }
}
