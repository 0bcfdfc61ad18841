/*
 * Starts the local cloud server on the port that the tracking URL already names, signs in user
 * 1001 through the cache, and launches the start screen from the launcher intent. It then polls
 * the server's recorded tracking events until two arrive or five seconds pass. The init block runs
 * before the activity is built, so the start screen finds the cached user when it reports. The
 * event list is read only inside store.locked, because the server adds to it while the test reads
 * it.
 */
package ac.cloud.common.tracking

import ac.cloud.com.StartActivity
import ac.cloud.common.base.startCloud
import ac.cloud.common.data.model.User
import ac.cloud.common.network.HttpApi
import ac.cloud.common.utils.CacheUtil
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * The start screen reports the app start and the notification permission to the tracking
 * service, with the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private val server = startCloud().let { first ->
        // The app's HTTP clients keep the address they were first built with (HttpApi.ApiUrls).
        val pinned = URI(HttpApi.ApiUrls.trackingUrl).port
        // If the first server landed on another port, it is stopped and a new one is started on
        // the pinned port. For example, a tracking URL on 8080 and a first server on 8081 end with
        // a server on 8080.
        if (pinned == first.port) first else first.stop().let { startCloud(pinned) }
    }

    init {
        CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
        CacheUtil.token = server.store.login(1001, null)
        CacheUtil.accessToken = "access-1001"
        CacheUtil.isFirst = false
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theStartIsReportedWithTheUser() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()

        val events = server.store.trackingEvents
        val end = System.currentTimeMillis() + 5_000
        // Each pass runs 50 ms of main-looper work and sleeps 20 ms, so queued UI work and
        // callbacks can progress. The loop stops at any two events, not at the two named ones; the
        // assertion below checks the names.
        while (server.store.locked { events.size } < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val names = server.store.locked { events.map { it.get("eventName").asString } }
        assertTrue(names.toString(), "AppStart" in names && "MessagePushPermissionStatus" in names)
        // first would throw if no AppStart arrived, but in that case the assertion above has
        // already failed.
        val start = server.store.locked { events.first { it.get("eventName").asString == "AppStart" } }
        assertEquals("1001", start.get("userId").asString)
        assertEquals("StartActivity", start.getAsJsonObject("eventList").get("pageName").asString)
    }
}
