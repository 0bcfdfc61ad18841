package ac.cloud.workbench.main.activity

import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.fragment.WorkbenchFragment
import ac.cloud.workbench.main.utils.AppTabsConfig
import android.view.KeyEvent
import com.google.android.material.navigation.NavigationBarView
import com.zhpan.bannerview.BannerViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 8 and 11: the signed-in start opens MainActivity by its route, on the workbench tab, which
 * shows the printers of the stand-in's user.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    private fun workbench(main: MainActivity): WorkbenchFragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<WorkbenchFragment>()?.firstOrNull()

    @Test
    fun theWorkbenchTabShowsThePrintersOfTheSignedInUser() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        val fragment = workbench(main)!!
        val banner = fragment.requireView().findViewById<BannerViewPager<DeviceInfoResponse>>(R.id.printer_bannerView)

        screens.waitFor("the printer cards are shown") { banner.data.size == 2 }
        assertEquals(listOf("FDM Printer", "LCD Printer"), banner.data.map { it.name })
    }

    @Test
    fun theModelTabWithoutAnAccessTokenOpensTheLoginPageAndStaysOnTheWorkbench() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        CacheUtil.accessToken = ""

        main.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId =
            AppTabsConfig.getDestinationId("/modelbase/ModelBaseHomeFragment")

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals("ac.cloud.common.activity.TransparentActivity", next.component?.className)
        assertEquals(1, next.getIntExtra("type", 0))
        assertTrue(workbench(main)!!.isVisible)
    }

    @Test
    fun aFirstBackPressOnlyAsksForASecond() {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")

        val consumed = main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

        assertTrue(consumed)
        assertFalse(main.isFinishing)
    }
}
