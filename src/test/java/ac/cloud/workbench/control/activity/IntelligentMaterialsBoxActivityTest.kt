package ac.cloud.workbench.control.activity

import ac.cloud.common.base.tap
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.workbench.main.activity.printer.tapFunction
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * LCD resin box, from the details' tool list: the page fills from the box tool's items, and
 * "start" opens the circulation clean with the item's title, but only while the printer is free;
 * the clean's start reaches the printer, whose answer shows the clean running.
 */
@RunWith(RobolectricTestRunner::class)
class IntelligentMaterialsBoxActivityTest {

    private val env = ControlScreens()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = env.stop()

    private fun openBox(printerStatus: Int): IntelligentMaterialsBoxActivity {
        // No topics are subscribed here: only the busy test uses this helper, and it checks only
        // that no screen starts.
        val screen = env.openTool(
            IntelligentMaterialsBoxActivity::class.java, "/control/IntelligentMaterialsBoxActivity", "Resin box",
            printerStatus = printerStatus, subscribe = false
        )
        // The title shows once the box tool's items have arrived, so taps before this would hit an
        // unfilled page.
        env.waitFor("items of the box") { screen.mViewBind.tvCyclicCleaningTitle.text.toString() == "Circulation clean" }
        return screen
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun startOpensTheCirculationCleanWhichThePrinterRuns() {
        val details = env.openLcdDetails()
        env.waitFor("tools of the printer") { details.toolsAdapter.data.isNotEmpty() }
        details.toolsAdapter.tapFunction(PrinterFunctionType.LCD_INTELLIGENT_MATERIALS_BOX.value, View(details))
        val screen = env.start(IntelligentMaterialsBoxActivity::class.java)
        env.waitFor("items of the box") { screen.mViewBind.tvCyclicCleaningTitle.text.toString() == "Circulation clean" }

        tap(screen.mViewBind.tvCyclicCleaningStart)

        // Peeking leaves the intent queued for env.start, which takes it on the next line but one.
        val next = shadowOf(app).peekNextStartedActivity()
        assertEquals(CircleCleanMaterialsActivity::class.java.name, next.component?.className)
        assertEquals("Circulation clean", next.getStringExtra("title"))
        val clean = env.start(CircleCleanMaterialsActivity::class.java)
        env.waitFor("texts of the clean") { clean.mViewBind.tvCircleCleaningMaterialDes.text.isNotEmpty() }

        tap(clean.mViewBind.btNextStep)

        // A hidden next-step button and a shown operate group are how the clean page displays a
        // running clean.
        env.waitFor("cleaning, as the printer answered (order 1226)") {
            clean.mViewBind.btNextStep.visibility == View.INVISIBLE && clean.mViewBind.groupOperateBt.visibility == View.VISIBLE
        }
    }

    @Test
    fun startStaysOnTheBoxWhileThePrinterIsBusy() {
        val screen = openBox(printerStatus = -1)

        screen.mViewBind.tvCyclicCleaningStart.performClick()
        ShadowLooper.idleMainLooper()

        // open consumed the box's own intent, so any queued intent here could only come from the
        // click.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
