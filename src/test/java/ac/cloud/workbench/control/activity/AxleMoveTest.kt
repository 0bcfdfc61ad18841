package ac.cloud.workbench.control.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.R
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.printer.PrinterStandIns

/**
 * Moving the axes of an FDM printer (X/Y/Z with a chosen step) and the Z axis of
 * an LCD printer (with the distance the tool's settings preselect). Order 201 reaches the printer,
 * and the "done" reply unlocks the controls again. At a phone's size the buttons, arrows and tips show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class AxleMoveTest {

    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    private fun openFdm(printerStatus: Int): FDMControlAxleMoveActivity {
        return env.openTool(
            FDMControlAxleMoveActivity::class.java, "/printer/FDMControlAxleMoveActivity", "Move axis",
            ControlScreens.Printer.FDM, printerStatus
        )
    }

    @Test
    fun fdmMovesXByTheChosenStep() {
        val screen = openFdm(printerStatus = 1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvAxleMoveDes.text.isNotEmpty() }

        tap(screen.mViewBind.btAxleMoveValueChangeFifteen)
        tap(screen.mViewBind.btAxleMoveXAddBg)

        env.waitFor("printer moved X by 15 mm") { PrinterStandIns.printer(501)?.position?.get(0) == 15f }
        assertEquals(0f, PrinterStandIns.printer(501)!!.position[1])
    }

    @Test
    fun fdmHomingShowsItsWordsWhileItWaits() {
        val screen = openFdm(printerStatus = 1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvAxleMoveDes.text.isNotEmpty() }

        tap(screen.mViewBind.btAxleMoveAllZero)

        val words = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title)
        assertEquals(screen.getString(R.string.move_axis_zero), words.text.toString())
    }

    @Test
    fun fdmBusyPrinterDoesNotMove() {
        val screen = openFdm(printerStatus = -1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvAxleMoveDes.text.isNotEmpty() }
        assertShows(screen.mViewBind.printerState.root)

        screen.mViewBind.btAxleMoveXAddBg.performClick()

        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        assertEquals(0f, PrinterStandIns.printer(501)!!.position[0])
    }

    @Test
    fun lcdMovesZUpByThePreselectedDistance() {
        val screen = env.openTool(ControlZAxleMoveActivity::class.java, "/control/ControlZAxleMoveActivity", "Z axis")
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentOne.text.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        assertShows(screen.mViewBind.rcy.getChildAt(0).findViewById(R.id.iv_bg))

        // The up arrow of the move control: a press and release there move up.
        tap(screen.mViewBind.pcmv.binding!!.ivUpBlue)

        env.waitFor("printer moved Z up 10 mm") { PrinterStandIns.printer(502)?.position?.get(2) == 10f }
        env.waitFor("controls unlocked after done") { screen.mViewBind.pcmv.canClick }
    }
}
