package ac.cloud.workbench.main.receiver

import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The push client registers when the login video opens; the app's receiver keeps the
 * registration id, counts an arrived notification once (the second receiver of the code has no
 * filter) and passes both on to the app's listeners as "<package>.message".
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageReceiverTest {

    private val app = ApplicationProvider.getApplicationContext<Application>().also { routeFromThisApp(it) }

    private fun passedOn() = shadowOf(app).broadcastIntents.filter { it.action == app.packageName + ".message" }

    @Test
    fun keepsTheRegistrationAndCountsAnArrivedNotificationOnce() {
        ARouter.getInstance().build("/login/LoginVideoActivity").navigation(app)
        Robolectric.buildActivity(LoginVideoActivityI18N::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val registrationId = CacheUtil.registrationId
        assertTrue(registrationId.isNotEmpty())
        assertEquals(registrationId, passedOn().single().getStringExtra("rid"))

        // Signed in afterwards, as LoginForCasdoorActivity leaves it: the count is kept per user.
        CacheUtil.user = Gson().fromJson("""{"id":1001,"user_nickname":"Maker"}""", User::class.java)
        val count = CacheUtil.messageCount
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"type":3,"content_id":"7"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(count + 1, CacheUtil.messageCount)
        assertEquals("""{"type":3,"content_id":"7"}""", passedOn().last().getStringExtra("msg"))
    }
}
