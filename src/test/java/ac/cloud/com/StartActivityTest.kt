package ac.cloud.com

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.publicbean.shop.bean.MessagePushBean
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.usercenter.i18n.activity.FeedBackResultItemActivityI18N
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.util.concurrent.TimeUnit

/**
 * The app's start: the launcher activity of the manifest, run through App.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private fun launch(): StartActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstLaunchShowsTheConsentAndAgreeingOpensTheLoginVideo() {
        val start = launch()
        val popup = ShadowDialog.getLatestDialog()
        val content = popup.findViewById<TextView>(R.id.content_text).text.toString()
        assertTrue(content.contains(start.getString(R.string.start_content_policy_key)))

        popup.findViewById<TextView>(R.id.confirm_button).performClick()

        val next = shadowOf(start).nextStartedActivity
        assertEquals(LoginVideoActivityI18N::class.java.name, next.component?.className)
        assertEquals(false, CacheUtil.isFirst)
        assertTrue(start.isFinishing)
    }

    @Test
    fun laterLaunchNotLoggedInGoesToTheLoginVideoAfterOneSecond() {
        CacheUtil.isFirst = false
        val start = launch()
        assertNull(shadowOf(start).nextStartedActivity)

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val next = shadowOf(start).nextStartedActivity
        assertEquals(LoginVideoActivityI18N::class.java.name, next.component?.className)
    }

    @Test
    fun signedInWithAPushMessageOpensTheMainScreenThenTheMessage() {
        val server = CloudServer.start(0)
        System.setProperty("localServer", server.baseUrl)
        try {
            CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
            CacheUtil.token = server.store.login(1001, null)
            CacheUtil.accessToken = "access-1001"
            CacheUtil.isFirst = false
            val app = ApplicationProvider.getApplicationContext<Application>()
            val message = MessagePushBean(content_id = "77", type = GlobalConstants.JPushType.FEED_BACK.value)
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pushMessageInfo", message)
            val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            assertEquals(MainActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
            val reply = shadowOf(app).nextStartedActivity
            assertEquals(FeedBackResultItemActivityI18N::class.java.name, reply.component?.className)
            assertEquals(77L, reply.getLongExtra("id", 0))
            assertNull(start.pushMessage)
        } finally {
            server.stop()
        }
    }
}
