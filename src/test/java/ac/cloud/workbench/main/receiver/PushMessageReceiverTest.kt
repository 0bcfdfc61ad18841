package ac.cloud.workbench.main.receiver

import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudStore

/**
 * Job 91: the push registration that the intro video screen starts is kept and passed on to the
 * app, and each arriving notification raises the message count and is passed on.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun rebroadcasts(): List<Intent> = shadowOf(app).broadcastIntents.filter { it.action == app.packageName + ".message" }

    @Test
    fun theIntroScreenRegistersForPushAndTheIdIsKeptAndPassedOn() {
        Robolectric.buildActivity(LoginVideoActivityI18N::class.java).setup()
        ShadowLooper.idleMainLooper()

        val id = CacheUtil.registrationId
        assertTrue(id.isNotEmpty())
        assertEquals(listOf(id), rebroadcasts().map { it.getStringExtra("rid") })
    }

    @Test
    fun anArrivingNotificationRaisesTheMessageCountAndIsPassedOn() {
        // The count is kept per signed-in user.
        CacheUtil.user = Gson().fromJson(CloudStore.load().user(1001), User::class.java)
        val before = CacheUtil.messageCount

        app.sendBroadcast(
            Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":2,\"content_id\":\"7\"}")
        )
        ShadowLooper.idleMainLooper()

        assertEquals(before + 1, CacheUtil.messageCount)
        assertEquals(listOf("{\"type\":2,\"content_id\":\"7\"}"), rebroadcasts().map { it.getStringExtra("msg") })
    }
}
