package ac.cloud.workbench.usercenter.i18n

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.base.startCloud
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.util.concurrent.TimeUnit

/**
 * The setting of the user-centre tests: the cloud stand-in on a free port, and its user signed in
 * as LoginForCasdoorActivity leaves it (CacheUtil user, token and access token).
 */
class UserScreens {
    val server: CloudServer = startServer()
    val userId = 1001

    init {
        CacheUtil.user = Gson().fromJson(server.store.user(userId), User::class.java)
        CacheUtil.token = server.store.login(userId, null)
        CacheUtil.accessToken = "access-$userId"
        CacheUtil.isFirst = false
    }

    fun route(path: String): Postcard = ARouter.getInstance().build(path)

    /** Opens a screen the way the app does, through its route, and returns it once it is set up. */
    fun <T : Activity> open(type: Class<T>, postcard: Postcard): T {
        val app = ApplicationProvider.getApplicationContext<Application>()
        postcard.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    fun stop() {
        // lets delayed UI work run out (the click debouncer's re-enable is shared by all screens)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        server.stop()
    }

    companion object {
        /**
         * The app's API clients keep the address they were first built with, so each test starts
         * the stand-in on the ports of the one before it (free ones the first time, or when taken).
         * ARouter, initialised once, keeps the Application of the first test: the routes the app
         * opens without a context start from this test's Application; so does utilcode (its cache
         * and activity helpers).
         */
        fun startServer(): CloudServer {
            routeFromThisApp(ApplicationProvider.getApplicationContext<Application>())
            Utils.init(ApplicationProvider.getApplicationContext<Application>())
            return startCloud()
        }
    }
}
