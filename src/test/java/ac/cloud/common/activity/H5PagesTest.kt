/*
 * Covers the pages that run on a WebView with a "mobile" JavaScript bridge: the AI assistant page,
 * the captcha page and a deep link that wakes the app. Construction signs user 1001 in from the
 * server's store and routes ARouter from this test's app. JUnit builds a new instance for each
 * test, so each test gets its own server, and @After stops it. open() navigates a postcard with
 * the application, then builds the activity from the recorded intent. The bridge tests change
 * CacheUtil.user and read the city and province back from the tracking params.
 */
package ac.cloud.common.activity

import ac.cloud.com.StartActivity
import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.base.startCloud
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlService
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.usercenter.i18n.activity.FeedBackActivityI18N
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.web.bridge.AiPageJsInterface
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.After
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
 * The AI assistant page as the workbench opens it (its bridge hands the pages the
 * user's place), and the H5 deep link that wakes the app and opens a native screen once the main
 * screen is up. The captcha page's bridge hands it the user's place too.
 */
@RunWith(RobolectricTestRunner::class)
class H5PagesTest {

    /**
     * Declared before server and the init block, which both run in declaration order at
     * construction.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = startCloud()

    /**
     * Runs after both fields, so server is already up when its store is read.
     */
    init {
        CacheUtil.user = Gson().fromJson(server.store.user(1001), User::class.java)
        CacheUtil.token = server.store.login(1001, null)
        CacheUtil.accessToken = "access-1001"
        CacheUtil.isFirst = false
        routeFromThisApp(app)
        // The transfer service binds with no binder under Robolectric; these tests don't use it.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, StoreControlService::class.java))
    }

    @After
    fun stop() = server.stop()

    /**
     * Navigation only records an intent on the application's shadow; the activity of the given
     * type is then built and set up from that intent.
     */
    private fun <T : Activity> open(type: Class<T>, postcard: Postcard): T {
        postcard.navigation(app)
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun theAiPageLoadsItsUrlAndItsMenuOpensAnH5Page() {
        val page = open(AIHelperActivity::class.java, ARouter.getInstance().build("/common/AIHelperActivity").withString("url", PropertiesUtil.aIUrl))
        val web = shadowOf(page.getWebView())
        assertEquals(PropertiesUtil.aIUrl, web.lastLoadedUrl)
        // The page registers its bridge under the name "mobile", the name the page's script calls
        // it by.
        val bridge = web.getJavascriptInterface("mobile") as AiPageJsInterface
        // The user is replaced after the page has opened, so the asserted values show that the
        // bridge reads CacheUtil.user at call time. deepCopy leaves the store's own JSON
        // unchanged.
        CacheUtil.user = Gson().fromJson(server.store.user(1001)!!.deepCopy().apply {
            addProperty("ip_province", "Bavaria")
            addProperty("ip_city", "Munich")
        }, User::class.java)
        val tracking = JsonParser.parseString(bridge.getMobileTrackingParams()).asJsonObject
        assertEquals("Munich", tracking.get("city").asString)
        assertEquals("Bavaria", tracking.get("province").asString)

        // A bottom-menu click with item 2 and a url is expected to open that url in
        // H5RouterActivity.
        bridge.bottomMenuClickForAIPage(2, "https://help.example/ai/tool")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(H5RouterActivity::class.java.name, next.component?.className)
        assertEquals("https://help.example/ai/tool", next.getStringExtra("url"))

        // closePager finishes the AI page itself.
        bridge.closePager()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theCaptchaPageGetsTheUsersCityAndProvinceInTheirOwnFields() {
        // Here the user is set before the page opens.
        CacheUtil.user = Gson().fromJson(server.store.user(1001)!!.deepCopy().apply {
            addProperty("ip_province", "Bavaria")
            addProperty("ip_city", "Munich")
        }, User::class.java)
        val page = open(CaptchaH5Activity::class.java, ARouter.getInstance().build("/common/CaptchaH5Activity"))
        // The captcha WebView is reached as the first child of content_frame.
        val web = page.findViewById<ViewGroup>(ac.cloud.common.R.id.content_frame).getChildAt(0) as WebView
        val bridge = shadowOf(web).getJavascriptInterface("mobile") as H5JsBridge
        val tracking = JsonParser.parseString(bridge.getMobileTrackingParams()).asJsonObject
        assertEquals("Munich", tracking.get("city").asString)
        assertEquals("Bavaria", tracking.get("province").asString)
    }

    @Test
    fun aDeepLinkWakesTheAppAndTheMainScreenOpensItsPage() {
        // The params query holds URI-encoded JSON; setPackage keeps the resolution within this
        // app.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("app-i18n://cloud.vendor.example:8088/router?params=" + Uri.encode("{\"path\":\"AC004\"}")))
            .setPackage(app.packageName)
        // Resolving through the package manager checks the manifest's intent filter for the link's
        // scheme and host.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(H5WakeUpNativeActivity::class.java.name, target)

        val wake = Robolectric.buildActivity(H5WakeUpNativeActivity::class.java, link).setup().get()
        // The wake-up activity finishes at once and restarts the app through StartActivity.
        assertTrue(wake.isFinishing)
        assertEquals(StartActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // MainActivity is built with no intent, so the feedback screen can only reach it by some
        // way other than its starting intent.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        // The main screen is torn down before the assertion, so this runs whatever the outcome.
        main.pause().stop().destroy()
        // The started list is the failure message, to show what opened instead.
        assertTrue(started.toString(), FeedBackActivityI18N::class.java.name in started)
    }
}
