/*
 * Opens H5CommonDisplaySupportPrintActivity through its route with an H5CommonParamsBean
 * parcelable, then calls the page's "mobile" JavaScript interface directly, as the page would. One
 * test passes model JSON to launchNativePrint and reads the StartPrintBean from the next started
 * activity. The other sets the cached language before opening the page and reads the parameters
 * that the bridge hands to the page.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.utils.CacheUtil
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.onlineSlice.SlicingScreens
import app.web.bridge.PermissionJsInterface
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A pushed message of the message list opens its web page in the model H5 screen (as
 * MessageAppPushListActivity does); the page's print bridge sends the model on to printer selection.
 */
@RunWith(RobolectricTestRunner::class)
class H5CommonDisplaySupportPrintTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    /**
     * The title style is set on the bean before it is parcelled into the route.
     */
    private fun open(url: String): H5CommonDisplaySupportPrintActivity = screens.open(
        H5CommonDisplaySupportPrintActivity::class.java,
        screens.route("/model/H5CommonDisplaySupportPrintActivity").withParcelable(
            "data", H5CommonParamsBean(url).apply { initModelDetailTitleStyle(" ", 0) }
        )
    )

    @Test
    fun thePushedPageLoadsAndItsPrintOpensPrinterSelection() {
        val page = open("https://models.example/topic/3")
        // startsWith allows the screen to append query parameters to the URL it loads.
        assertTrue(shadowOf(page.webView).lastLoadedUrl.startsWith("https://models.example/topic/3"))

        val bridge = shadowOf(page.webView).getJavascriptInterface("mobile") as PermissionJsInterface
        bridge.launchNativePrint("{\"model_file_name\":\"Part.stl\",\"model_file_key\":\"key-3\"}")
        // Idling the main looper lets any work the bridge posted to the main thread run before the
        // started activity is read.
        ShadowLooper.idleMainLooper()

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(SelectPrinterActivity::class.java.name, next.component?.className)
        val model = next.getParcelableExtra<StartPrintBean>("printBean")!!.modelFileBean!!
        // The extension comes from the file name Part.stl as "stl", and the key lands in
        // official_file_key.
        assertEquals("stl", model.file_extension)
        assertEquals("key-3", model.official_file_key)
    }

    @Test
    fun thePageGetsTheSignedInTokenAndTheChosenLanguage() {
        // The language is cached before open so the page's parameters are built with it; the test
        // expects setting 2 to be sent as "DE".
        CacheUtil.put("language", 2, true)
        val page = open("https://models.example/topic/3")
        val bridge = shadowOf(page.webView).getJavascriptInterface("mobile") as PermissionJsInterface
        val params = JSONObject(bridge.getNativeModelSaveParams()!!)
        assertEquals(CacheUtil.getToken(), params.getString("token"))
        assertEquals("DE", params.getString("language"))
    }
}
