package ac.cloud.modelbase.model.activity

import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.main.activity.printer.SelectPrinterActivity
import ac.cloud.workbench.onlineSlice.SlicingScreens
import app.web.bridge.PermissionJsInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The model page (and the likes page of the user centre) opens its web page; the
 * page's print bridge sends the model on to printer selection.
 */
@RunWith(RobolectricTestRunner::class)
class H5ModelDetailTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    /** Opens the page as its callers do: the model list with the model style, the user centre with the likes style. */
    private fun open(url: String, style: H5CommonParamsBean.() -> Unit): H5ModelDetailActivity = screens.open(
        H5ModelDetailActivity::class.java,
        screens.route("/model/H5ModelDetailActivity").withParcelable("data", H5CommonParamsBean(url).apply(style))
    )

    @Test
    fun theLikesPageLoadsItsUrl() {
        val page = open(PropertiesUtil.officeLikesModelsUrl) { initLikesTitleStyle() }
        assertTrue(shadowOf(page.webView).lastLoadedUrl.startsWith(PropertiesUtil.officeLikesModelsUrl))
    }

    @Test
    fun aSharedLinkCarriesTheAppsChannelIdInPlaceOfTheOneItHad() {
        val page = open("https://models.example/model/7") { initModelDetailTitleStyle() }
        assertEquals("https://models.example/model/7?channelId=4&isShowShare=true",
            page.appendChannelId("https://models.example/model/7?channelId=12&isShowShare=true"))
    }

    @Test
    fun printingFromThePageOpensPrinterSelectionWithTheModel() {
        val page = open("https://models.example/model/7") { initModelDetailTitleStyle() }
        val bridge = shadowOf(page.webView).getJavascriptInterface("mobile") as PermissionJsInterface
        bridge.launchNativePrint("{\"model_file_name\":\"Part.3MF\",\"model_file_key\":\"key-7\"}")
        ShadowLooper.idleMainLooper()

        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(SelectPrinterActivity::class.java.name, next.component?.className)
        val model = next.getParcelableExtra<StartPrintBean>("printBean")!!.modelFileBean!!
        // A 3MF model goes on as its OBJ conversion, and keeps its original extension.
        assertEquals("obj", model.file_extension)
        assertEquals("3mf", model.ori_file_extension)
        assertEquals("key-7", model.model_file_key)
    }
}
