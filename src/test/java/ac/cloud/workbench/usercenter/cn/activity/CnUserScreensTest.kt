package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The CN user-centre screens started by intent: the help-centre router link screen, and the login
 * screen that LoginIntercept sends a signed-out user to (its sign-in stand-in never succeeds).
 */
@RunWith(RobolectricTestRunner::class)
class CnUserScreensTest {

    private val screens = UserScreens()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = screens.stop()

    /** The router screen has no layout: it closes whatever it was started with. */
    @Test
    fun theHelpCenterRouterClosesWithNoLinkOrAnotherLink() {
        val bare = Robolectric.buildActivity(HelpCenterRouterActivityCN::class.java, Intent(app, HelpCenterRouterActivityCN::class.java)).setup().get()
        assertTrue(bare.isFinishing)

        val other = Intent(app, HelpCenterRouterActivityCN::class.java).setData(Uri.parse("https://cloud.printer.example/help?token=AC001"))
        assertTrue(Robolectric.buildActivity(HelpCenterRouterActivityCN::class.java, other).setup().get().isFinishing)
    }

    /** A login that does not succeed leaves the saved login flag unset. */
    @Test
    fun aLoginThatDoesNotSucceedSavesNoLoginFlag() {
        CacheUtil.setIsLogin(false)
        val intent = Intent(app, NewLoginActivity::class.java).putExtra("target_path", "/need_login/user/FeedBackActivity")
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, intent).setup().get()

        login.mViewBind.tvLogin.performClick()

        assertFalse(CacheUtil.getBoolean("KEY_PUBLIC_IS_LOGIN", isStoragePublic = true))
    }
}
