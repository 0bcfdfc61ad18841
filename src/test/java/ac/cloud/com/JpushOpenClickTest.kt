package ac.cloud.com

import ac.cloud.common.base.startCloud
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.work.UpdateMessageReadStatusWorker
import ac.cloud.publicbean.shop.bean.MessagePushBean
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A tapped notification while the app is not running starts the app with the push
 * message, which the start screen hands on once the main screen is up.
 */
@RunWith(RobolectricTestRunner::class)
class JpushOpenClickTest {

    companion object {
        /** One stand-in for the class: the API clients keep the address they were first built with. */
        private val server = startCloud()

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** The read-status work a tap enqueues ends before the stand-in stops. */
    @After
    fun stopWork() {
        WorkManager.getInstance(ApplicationProvider.getApplicationContext<Application>()).cancelAllWork().result.get()
    }

    @Test
    fun aTappedFeedbackReplyStartsTheAppWithTheMessage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val extras = JSONObject().put("type", GlobalConstants.JPushType.FEED_BACK.value).put("content_id", "501")
        val payload = JSONObject().put("msg_id", "m1").put("rom_type", 0).put("n_extras", extras.toString())
        val intent = Intent(app, JpushOpenClickActivity::class.java).putExtra("JMessageExtra", payload.toString())

        val activity = Robolectric.buildActivity(JpushOpenClickActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, next.component?.className)
        val message = next.getParcelableExtra<MessagePushBean>("pushMessageInfo")!!
        assertEquals("501", message.content_id)
    }

    /** A tapped message marks the messages of its type read at the cloud, in the background. */
    @Test
    fun aTappedMessageMarksItsTypeRead() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
        CacheUtil.token = server.store.login(1001, null)
        val extras = JSONObject().put("type", GlobalConstants.JPushType.PROJECT_REPORT.value).put("content_id", "7")
        val payload = JSONObject().put("msg_id", "m2").put("rom_type", 0).put("n_extras", extras.toString())
        Robolectric.buildActivity(JpushOpenClickActivity::class.java, Intent(app, JpushOpenClickActivity::class.java).putExtra("JMessageExtra", payload.toString())).setup()

        val tag = UpdateMessageReadStatusWorker::class.java.name
        val end = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfosByTag(tag).get().any { !it.state.isFinished } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfosByTag(tag).get().single().state)
        assertEquals(1, server.store.messagesOf(1001).single { it.get("id").asInt == 1 }.get("read").asInt)
    }
}
