package ac.cloud.common.webview.ui

import ac.cloud.common.R
import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.base.startCloud
import ac.cloud.common.base.tap
import ac.cloud.modelbase.model.activity.ModelReportActivity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.cloud.CloudServer

/**
 * Jobs 69 and 70: an outside model site opens in the in-app web viewer, whose menu reports it; at a
 * phone's size, each tap at its view's centre through the window.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewerActivityTest {

    private lateinit var server: CloudServer

    @Before
    fun startServer() {
        server = startCloud()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun opensThePageShowsItsHostAndClosesOnBackWithoutHistory() {
        val url = server.baseUrl + "w/model/42"
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewerActivity::class.java)
            .putExtra("url", url)
        val activity = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"))
        assertEquals(Uri.parse(url).host, activity.findViewById<TextView>(R.id.toolbar_tv_url).text.toString())

        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(Uri.parse(url).host, activity.findViewById<TextView>(R.id.toolbar_tv_url).text.toString())

        routeFromThisApp(activity.application)
        tap(activity.findViewById(R.id.toolbar_btn_more))
        tap(shadowOf(activity.application).latestPopupWindow.contentView.findViewById(R.id.popup_menu_report))
        assertEquals(ModelReportActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component?.className)

        tap(activity.findViewById(R.id.toolbar_btn_back))
        assertTrue(activity.isFinishing)
    }
}
