/*
 * Runs the Casdoor sign-in under Robolectric against the server from UserScreens. openSignIn goes
 * from the login video to LoginForCasdoorActivity. signInPage fetches the authorize URL without
 * following redirects to get the callback URL and its code. redirect hands that URL to the
 * screen's WebViewClient as a main-frame redirect. Success is read from CacheUtil's token, user
 * and access token, checked against the server's store, and from the next started activity;
 * waitFor pumps the main looper because the code exchange finishes asynchronously.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.usercenter.i18n.UserScreens
import android.app.Application
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowDialog
import unnamed.showProgressDialog
import java.util.concurrent.TimeUnit

/**
 * The intro video's button opens the Casdoor web sign-in; the code of its redirect is
 * traded for an access token and that for the app's token, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginForCasdoorTest {

    /**
     * Created for each test instance and stopped in stop(), so each test has its own server and
     * store.
     */
    private val server = UserScreens.startServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // Set before any screen is built, so the screens read a cache that is not marked as a
        // first run.
        CacheUtil.isFirst = false
    }

    @After
    fun stop() = server.stop()

    /** The login video as StartActivity opens it; its button opens the Casdoor page. */
    private fun openSignIn(): LoginForCasdoorActivity {
        // Robolectric records the started intent instead of launching it, so the next line builds
        // the video screen from that intent.
        ARouter.getInstance().build("/login/LoginVideoActivity").navigation(app)
        val video = Robolectric.buildActivity(LoginVideoActivityI18N::class.java, shadowOf(app).nextStartedActivity).setup().get()
        video.mViewBind.loginBtn.performClick()
        // The video screen finishes itself when it hands over to the sign-in page.
        assertTrue(video.isFinishing)
        return Robolectric.buildActivity(LoginForCasdoorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** What the web view does with the sign-in page: the page redirects to the callback with a code. */
    private fun signInPage(url: String): String =
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(url).build()).execute()
            .use { it.header("Location")!! }

    /** The redirect as the WebView hands it to the screen's WebViewClient. */
    private fun redirect(activity: LoginForCasdoorActivity, url: String): Boolean {
        // isRedirect and isForMainFrame both return true, as they would for the sign-in page's
        // redirect to the callback.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the URL itself and kept it from the web view.
        return shadowOf(activity.webView).webViewClient.shouldOverrideUrlLoading(activity.webView, request)
    }

    /**
     * Polls for up to ten seconds, idling the main looper 50 ms at a time so that posted callbacks
     * run, then asserts once more so that a timeout fails with the given message.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    @Test
    fun theCasdoorCodeSignsTheUserInAndOpensTheMainScreen() {
        val activity = openSignIn()
        val authUrl = shadowOf(activity.webView).lastLoadedUrl
        // The screen first loads the server's authorize endpoint; the URL goes into the failure
        // message.
        assertTrue(authUrl, authUrl.startsWith(server.baseUrl + "casdoor/login/oauth/authorize"))

        assertTrue("the callback is kept from the web view", redirect(activity, signInPage(authUrl)))

        // The code is exchanged off the main thread, so the token appears only after looping.
        waitFor("the app's token is kept") { CacheUtil.token.isNotEmpty() }
        assertEquals(1001, CacheUtil.user?.id)
        // Both tokens must map to user 1001 in the server's store, so both steps of the exchange
        // went through this server.
        assertEquals(1001, server.store.userByToken(CacheUtil.token)?.get("id")?.asInt)
        assertEquals(1001, server.store.userByAccessToken(CacheUtil.accessToken)?.get("id")?.asInt)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusedCodeLeavesTheUserSignedOutAndALaterCodeStillSignsIn() {
        val activity = openSignIn()
        val authUrl = shadowOf(activity.webView).lastLoadedUrl

        // The server does not know this code, but the callback's scheme and host still make the
        // screen intercept it.
        assertTrue(redirect(activity, "app-i18n://callback.example:8088?code=unknown"))
        // The loading dialog that the intercepted callback shows; a failure must close it.
        val loading = ShadowDialog.getLatestDialog()
        waitFor("the failure ends the loading") { !loading.isShowing }
        assertEquals("", CacheUtil.token)
        // peek leaves the queue alone, so nothing is consumed if an activity was started.
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(activity.isFinishing)

        // The same authorize URL yields a fresh code, which must sign in even after the failure.
        redirect(activity, signInPage(authUrl))
        waitFor("the next code signs in") { CacheUtil.token.isNotEmpty() }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** A loading dialog the user cancelled is not shown again, over its old screen, by the next one. */
    @Test
    fun aCancelledLoadingIsNotReusedByTheNextScreen() {
        // The progress dialog is shown on the first screen and cancelled by a back press; idling
        // lets its dismiss callbacks run.
        openSignIn().showProgressDialog()
        ShadowDialog.getLatestDialog().onBackPressed()
        ShadowLooper.idleMainLooper()

        val next = openSignIn()
        next.showProgressDialog()
        // windowContext is the activity the dialog was built on; it must be the new screen, not
        // the first one.
        assertSame(next, (ShadowDialog.getLatestDialog() as MaterialDialog).windowContext)
    }

    @Test
    fun otherPagesOfTheSignInLoadInTheWebView() {
        val activity = openSignIn()
        // A sign-up page is not the callback, so the client returns false and the web view loads
        // it.
        assertFalse(redirect(activity, server.baseUrl + "casdoor/signup"))
    }
}
