package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.base.startCloud
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.util.concurrent.TimeUnit

/**
 * The setting of the slicing and model screen tests: the cloud stand-in on free ports and its user
 * signed in as LoginForCasdoorActivity leaves it.
 */
class SlicingScreens {
    val server: CloudServer = startServer()
    val userId = 1001
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
        CacheUtil.user = Gson().fromJson(server.store.user(userId), User::class.java)
        CacheUtil.token = server.store.login(userId, null)
        CacheUtil.accessToken = "access-$userId"
        CacheUtil.isFirst = false
        // ARouter initialises once a run and keeps the Application of that first test; the app's
        // routes without a context start from it, so it is pointed at this test's Application.
        routeFromThisApp(app)
    }

    fun route(path: String): Postcard = ARouter.getInstance().build(path)

    /** Opens a screen the way the app does, through its route, and returns it once it is set up. */
    fun <T : Activity> open(type: Class<T>, postcard: Postcard): T {
        postcard.navigation(app)
        return start(type, shadowOf(app).nextStartedActivity)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    fun stop() = server.stop()

    private companion object {
        /**
         * The app's API clients keep the base URL they were first built with for the whole run, so
         * each test serves on the port of the test before it (free again after its stop()).
         */
        fun startServer(): CloudServer = startCloud()
    }
}
