package ac.cloud.workbench.control.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.widget.ExposureTimeView
import android.app.Application
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
    fun theCountDownRingDrawsItsSeconds() {
        val screen = open(printerStatus = 1)
        env.waitFor("tips of the tool") { screen.mViewBind.tvPageOneContentOne.text.isNotEmpty() }
        tap(screen.mViewBind.btPageOne)
        val ring = screen.mViewBind.exposureProgressView
        env.waitFor("count-down ring") { ring.isShown && ring.width > 0 }

        // The window draws the ring through its frame, as it draws every view.
        val canvas = Canvas()
        screen.mViewBind.flState.draw(canvas)
        val drawn = with(shadowOf(canvas)) { (0 until textHistoryCount).map { getDrawnTextEvent(it).text } }
        assertTrue("seconds drawn on the ring: $drawn", drawn.any { it.matches(Regex("\\d+s")) })
    }

    /** The time picker as the LCD residue clean page (P1) lays it out: with no background of its own. */
    @Test
    fun aTapOnTheTimePickerPicksTheTimeUnderIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val picker = ExposureTimeView(app)
        val frame = FrameLayout(app).apply { addView(picker, FrameLayout.LayoutParams(900, 150)) }
        frame.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 900, 150)
        frame.draw(Canvas())

        // A tap near the right end, on the last time (60s).
        val now = SystemClock.uptimeMillis()
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 855f, 40f, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 855f, 40f, 0))
        assertEquals(5, picker.getPosition())
    }

    /** A time set while the picker has no width yet, before its first layout. */
    @Test
    fun aTimeSetBeforeLayoutDrawsTheThumbOnIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val picker = ExposureTimeView(app)
        picker.setLabels(listOf("10s", "20s", "30s", "40s", "50s", "60s"), 3)
        val frame = FrameLayout(app).apply { addView(picker, FrameLayout.LayoutParams(900, 150)) }
        frame.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 900, 150)
        val canvas = Canvas()
        frame.draw(canvas)

        // The six ticks are drawn first and the thumb last: it sits on the tick of 40s.
        val drawn = shadowOf(canvas)
        assertEquals(drawn.getDrawnCircle(3).centerX, drawn.getDrawnCircle(drawn.circlePaintHistoryCount - 1).centerX, 1f)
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
