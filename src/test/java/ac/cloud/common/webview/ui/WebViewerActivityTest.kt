package ac.cloud.common.webview.ui

import ac.cloud.common.R
import ac.cloud.common.base.startCloud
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
import standin.cloud.CloudServer

/**
 * Job 69: an outside model site opens in the in-app web viewer.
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

        activity.findViewById<android.view.View>(R.id.toolbar_btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
