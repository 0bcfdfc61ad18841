package ac.cloud.workbench.control.activity

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 40, LCD resin box: the page fills from the box tool's items, and "start" opens the
 * circulation clean with the item's title, but only while the printer is free.
 */
@RunWith(RobolectricTestRunner::class)
class IntelligentMaterialsBoxActivityTest {

    private val env = ControlScreens()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = env.stop()

    private fun openBox(printerStatus: Int): IntelligentMaterialsBoxActivity {
        val screen = env.openTool(
            IntelligentMaterialsBoxActivity::class.java, "/control/IntelligentMaterialsBoxActivity", "Resin box",
            printerStatus = printerStatus, subscribe = false
        )
        env.waitFor("items of the box") { screen.mViewBind.tvCyclicCleaningTitle.text.toString() == "Circulation clean" }
        return screen
    }

    @Test
    fun startOpensTheCirculationCleanWhenThePrinterIsFree() {
        val screen = openBox(printerStatus = 1)

        screen.mViewBind.tvCyclicCleaningStart.performClick()
        ShadowLooper.idleMainLooper()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(CircleCleanMaterialsActivity::class.java.name, next.component?.className)
        assertEquals("Circulation clean", next.getStringExtra("title"))
    }

    @Test
    fun startStaysOnTheBoxWhileThePrinterIsBusy() {
        val screen = openBox(printerStatus = -1)

        screen.mViewBind.tvCyclicCleaningStart.performClick()
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
