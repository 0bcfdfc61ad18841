/*
 * Drives the settings screen, opened by its route through UserScreens. Confirming the log-out
 * dialog must start the login video activity and end the token's session at the server. The
 * clean-cache row must delete a file written into the cache directory. At 360x640 dp the content
 * view must start at the title bar's bottom and be taller than the bar. Each test opens a fresh
 * screen, and stop tears UserScreens down after it.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import ac.cloud.workbench.usercenter.i18n.UserScreens
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.data.model.ItemSettingData
import com.chad.library.adapter.base.BaseQuickAdapter
import java.io.File
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Settings, reached from the user tab: clear the cache, log out; the settings rows under
 * the title bar.
 */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private val screens = UserScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun logOutEndsTheSessionAndOpensTheLoginVideo() {
        // The token is read before the log-out so that the server can be asked about that same
        // session afterwards.
        val token = CacheUtil.token
        val activity = screens.open(SettingActivityI18N::class.java, screens.route("/user/SettingActivity"))

        // The click only shows a confirmation dialog; the log-out runs once that dialog's positive
        // button is pressed.
        activity.mViewBind.loginOut.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val app = shadowOf(activity.application)
        // The next activity may start after the click returns, so the test polls with peek. Peek
        // leaves the intent queued for nextStartedActivity to take on the following line.
        screens.waitFor("the login video opens") { app.peekNextStartedActivity() != null }
        assertEquals(LoginVideoActivityI18N::class.java.name, app.nextStartedActivity.component?.className)
        assertNull("the server ends the session", screens.server.store.userByToken(token))
    }

    /** At a phone's size the title bar is one row, and the rows of settings get the room below it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theRowsGetTheRoomBelowTheTitleBar() {
        val activity = screens.open(SettingActivityI18N::class.java, screens.route("/user/SettingActivity"))
        // Runs pending main-looper work so layout has given the bar and the content their
        // positions and sizes before they are measured.
        ShadowLooper.idleMainLooper()

        val bar = activity.mTitleBar
        val content = activity.mViewBind.root
        assertTrue(bar.isShown && bar.height > 0)
        // The content's top equals the bar's bottom, so the rows begin directly under the title
        // bar with no overlap or gap.
        assertEquals(bar.bottom, content.top)
        assertTrue("content ${content.height} px under a bar of ${bar.height} px", content.height > bar.height)
        assertTrue(activity.mViewBind.settingRecycleview.childCount > 0)
    }

    /** The clean-cache row empties the app's cache. */
    @Test
    fun cleanCacheEmptiesTheAppsCache() {
        val activity = screens.open(SettingActivityI18N::class.java, screens.route("/user/SettingActivity"))
        // A file written into the activity's cache directory gives the clear a known target whose
        // absence can be checked.
        val cached = File(activity.cacheDir, "page.html").apply { writeText("cached") }
        @Suppress("UNCHECKED_CAST")
        val rows = activity.mViewBind.settingRecycleview.adapter as BaseQuickAdapter<ItemSettingData, *>

        // Calls the adapter's item-click listener directly at the clean-cache row's position, as a
        // tap on that row would. indexOfFirst gives -1 if no row has that type.
        rows.getOnItemClickListener()!!.onItemClick(rows, activity.mViewBind.settingRecycleview,
            rows.data.indexOfFirst { it.itemType == ItemSettingData.TYPE_SETTING_CLEAN_CACHE })

        assertFalse(cached.exists())
    }
}
