package ac.cloud.com

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.shop.bean.MessagePushBean
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 90: a tapped notification while the app is not running starts the app with the push
 * message, which the start screen hands on once the main screen is up.
 */
@RunWith(RobolectricTestRunner::class)
class JpushOpenClickTest {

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
}
