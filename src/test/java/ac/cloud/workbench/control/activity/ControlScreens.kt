package ac.cloud.workbench.control.activity

import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import android.app.Activity
import android.app.Application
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
 * The setting of the control and task screen tests: the cloud stand-in (with its broker and
 * printers) on free ports, and the stand-in's user signed in as LoginForCasdoorActivity leaves it.
 */
class ControlScreens {
    val server: CloudServer = CloudServer.start(0)
    val userId = 1001

    init {
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
        CacheUtil.user = Gson().fromJson(server.store.user(userId), User::class.java)
        CacheUtil.token = server.store.login(userId, null)
        CacheUtil.accessToken = "access-$userId"
        CacheUtil.isFirst = false
    }

    /** Opens a screen the way the app does, through its route, and returns it once it is set up. */
    fun <T : Activity> open(type: Class<T>, postcard: Postcard): T {
        val app = ApplicationProvider.getApplicationContext<Application>()
        postcard.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun route(path: String): Postcard = ARouter.getInstance().build(path)

    /** Runs the main looper until the condition holds (the stand-ins answer on their own threads). */
    fun waitFor(what: String, seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    fun stop() = server.stop()
}
