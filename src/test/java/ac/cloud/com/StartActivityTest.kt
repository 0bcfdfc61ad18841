/*
 * Drives the launcher activity under Robolectric and checks where it leads: the consent dialog on
 * a first launch and the agreement links inside it, the route taken one second after a later
 * launch (signed out or signed in), and a push message handed in through the launch intent. Each
 * test first puts the state it needs into CacheUtil (isFirst, user, tokens) and only then
 * launches. Tests whose screens open through ARouter without a context call routeFromThisApp
 * first. Those tests read the started intents from the application's shadow instead of the
 * activity's.
 */
package ac.cloud.com

import ac.cloud.common.activity.H5RouterActivity
import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.base.startCloud
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.shop.bean.MessagePushBean
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.usercenter.i18n.activity.FeedBackResultItemActivityI18N
import ac.cloud.workbench.login.i18n.activity.LoginVideoActivityI18N
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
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
import java.util.concurrent.TimeUnit

/**
 * The app's start: the launcher activity of the manifest, run through App.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /**
     * Builds the activity from the package's own launch intent, so the manifest's launcher
     * declaration is part of what is tested; the !! fails the test if no launcher is declared.
     * setup() runs create, start and resume.
     */
    private fun launch(): StartActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    @Test
    fun firstLaunchShowsTheConsentAndAgreeingOpensTheLoginVideo() {
        val start = launch()
        // The consent dialog is shown during setup(), so the latest dialog is that one.
        val popup = ShadowDialog.getLatestDialog()
        val content = popup.findViewById<TextView>(R.id.content_text).text.toString()
        assertTrue(content.contains(start.getString(R.string.start_content_policy_key)))

        // Agreeing is expected to clear isFirst, start the login video and finish the start
        // screen, all from this one click.
        popup.findViewById<TextView>(R.id.confirm_button).performClick()

        val next = shadowOf(start).nextStartedActivity
        assertEquals(LoginVideoActivityI18N::class.java.name, next.component?.className)
        assertEquals(false, CacheUtil.isFirst)
        assertTrue(start.isFinishing)
    }

    @Test
    fun theConsentLinksOpenTheAgreementPage() {
        val start = launch()
        // The span's click navigates through ARouter without a context, so the started intent is
        // recorded on this test's application rather than on the activity.
        routeFromThisApp(start.application)
        val content = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_text)
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Exactly two links; the assertions below show that the first opens the agreement page.
        assertEquals(2, links.size)

        links.first().onClick(content)

        val page = shadowOf(start.application).nextStartedActivity
        assertEquals(H5RouterActivity::class.java.name, page.component?.className)
        assertEquals(PropertiesUtil.agreementUrl, page.getStringExtra("url"))
        // Builds the H5 page from the recorded intent to check that its url extra reaches the
        // WebView's load call.
        val h5 = Robolectric.buildActivity(H5RouterActivity::class.java, page).setup().get()
        assertEquals(PropertiesUtil.agreementUrl, shadowOf(h5.getWebView()).lastLoadedUrl)
    }

    @Test
    fun laterLaunchNotLoggedInGoesToTheLoginVideoAfterOneSecond() {
        // With isFirst off there is no consent dialog, and this test puts no user into CacheUtil.
        CacheUtil.isFirst = false
        val start = launch()
        // Nothing starts during setup(); the route is posted with a delay.
        assertNull(shadowOf(start).nextStartedActivity)

        // Advancing the main looper by one second runs the delayed route.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val next = shadowOf(start).nextStartedActivity
        assertEquals(LoginVideoActivityI18N::class.java.name, next.component?.className)
    }

    @Test
    fun laterLaunchSignedInGoesToTheMainScreenAfterOneSecond() {
        // Signed in as LoginForCasdoorActivity leaves it, against the cloud stand-in.
        val screens = WorkbenchScreens()
        try {
            val start = launch()

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            val next = shadowOf(start).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component?.className)
            assertTrue(start.isFinishing)
        } finally {
            // Stops the screens in finally, so the server behind them shuts down even when an
            // assertion fails.
            screens.stop()
        }
    }

    @Test
    fun signedInWithAPushMessageOpensTheMainScreenThenTheMessage() {
        val server = startCloud()
        try {
            // User, token and access token come from the server's store, so the start screen finds
            // a signed-in session that the server also knows.
            CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
            CacheUtil.token = server.store.login(1001, null)
            CacheUtil.accessToken = "access-1001"
            CacheUtil.isFirst = false
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The message's screen opens through ARouter without a context, so it must start from
            // this test's application.
            routeFromThisApp(app)
            val message = MessagePushBean(content_id = "77", type = GlobalConstants.JPushType.FEED_BACK.value)
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pushMessageInfo", message)
            val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()

            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

            // Drains every intent started on the application until none is left, since both the
            // main screen and the message screen are recorded there.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            assertTrue(started.any { it.component?.className == MainActivity::class.java.name })
            // single() also checks that the message screen opens only once.
            val reply = started.single { it.component?.className == FeedBackResultItemActivityI18N::class.java.name }
            assertEquals(77L, reply.getLongExtra("id", 0))
            // The start screen clears its pushMessage after handing it on.
            assertNull(start.pushMessage)
        } finally {
            server.stop()
        }
    }
}
