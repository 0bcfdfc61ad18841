/*
 * Opens WebViewerActivity with a url extra pointing at the local server and checks it through
 * Robolectric's shadows instead of real page loading. The WebView's last loaded URL and its
 * JavaScript interface are read from the shadow, and its clients and download listener are called
 * directly. Download tests call onDownloadStart, tap "just download" in the resulting dialog, then
 * poll the upload database off the main thread until the expected entry appears. Each test starts
 * a fresh server, which is stopped only after the main looper has run two seconds of pending work.
 */
package ac.cloud.common.webview.ui

import ac.cloud.common.R
import ac.cloud.common.base.assertShows
import ac.cloud.common.base.routeFromThisApp
import ac.cloud.common.base.startCloud
import ac.cloud.common.base.tap
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.modelbase.model.activity.ModelReportActivity
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowProcess
import standin.cloud.CloudServer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * An outside model site opens in the in-app web viewer, whose menu reports it and
 * whose downloads offer their choices; at a phone's size, each tap at its view's centre through the window.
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
        // lets delayed UI work run out (the click debouncer's re-enable is shared by all screens)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        server.stop()
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun opensThePageShowsItsHostAndClosesOnBackWithoutHistory() {
        val url = server.baseUrl + "w/model/42"
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewerActivity::class.java)
            .putExtra("url", url)
        // setup() takes the activity through create, start and resume, so the initial load has
        // been requested before the assertions run.
        val activity = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The page must have registered a JavaScript interface under the name "Android".
        assertNotNull(shadowOf(webView).getJavascriptInterface("Android"))
        // The toolbar shows only the host of the URL, not the full address with its w/model/42
        // path.
        assertEquals(Uri.parse(url).host, activity.findViewById<TextView>(R.id.toolbar_tv_url).text.toString())

        // onPageFinished is called by hand to check that the toolbar still shows the host after
        // the page-finished callback.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(Uri.parse(url).host, activity.findViewById<TextView>(R.id.toolbar_tv_url).text.toString())

        routeFromThisApp(activity.application)
        tap(activity.findViewById(R.id.toolbar_btn_more))
        // The report item lives in a PopupWindow, so it is reached through the application's
        // latest popup rather than through the activity's view tree.
        tap(shadowOf(activity.application).latestPopupWindow.contentView.findViewById(R.id.popup_menu_report))
        // nextStartedActivity takes the recorded intent, so this sees the activity that the report
        // tap started.
        assertEquals(ModelReportActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component?.className)

        tap(activity.findViewById(R.id.toolbar_btn_back))
        // Back with no web history finishes the activity instead of going back a page.
        assertTrue(activity.isFinishing)
    }

    /**
     * At a phone's size: a file the page downloads offers its two choices with words and a
     * close icon; "just download" queues the file for download alone and closes the choice.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun aDownloadFromThePageOffersBothChoicesAndJustDownloads() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewerActivity::class.java)
            .putExtra("url", server.baseUrl + "w/model/42")
        val activity = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup().get()
        // The media read permissions are granted up front, so the download path does not stop at a
        // permission prompt.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)

        val webView = activity.findViewById<WebView>(R.id.webView)
        // The content-disposition header names benchy.stl; the download is reported as model/stl
        // with a length of 1024.
        shadowOf(webView).downloadListener.onDownloadStart(server.baseUrl + "files/benchy.stl", null, "attachment; filename=\"benchy.stl\"", "model/stl", 1024)
        val choice = ShadowDialog.getLatestDialog()
        listOf(R.id.bt_save_to_workbench, R.id.iv_close).forEach { assertShows(choice.findViewById(it)) }
        tap(choice.findViewById(R.id.tv_just_download))

        assertFalse(choice.isShowing)
        var queued: List<UploadEntity?>? = null
        // Each of up to 100 rounds sleeps 50 ms and, while nothing has been found, queries the
        // database on a new thread that is joined at once, which gives about five seconds in all.
        // The join also makes the thread's write to queued visible here.
        repeat(100) { if (queued.isNullOrEmpty()) { Thread.sleep(50); thread { queued = UploadFileDataBase.getDataBaseDao().queryAllFile(0)?.filter { it?.fileName == "benchy.stl" } }.join() } }
        // Exactly one benchy.stl entry is expected, with fileOperationType 2. A duplicate entry
        // would make the list [2, 2] and fail.
        assertEquals(listOf(2), queued!!.map { it!!.fileOperationType })
    }

    /** Closing the viewer after its page has loaded, with nothing downloaded, leaves the app running. */
    @Test
    fun closingAfterThePageLoadedLeavesTheAppRunning() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewerActivity::class.java)
            .putExtra("url", server.baseUrl + "w/model/42")
        val controller = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup()
        val webView = controller.get().findViewById<WebView>(R.id.webView)
        // Progress 100 tells the viewer that the page has fully loaded before it is closed.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)

        controller.pause().stop().destroy()
        // ShadowProcess.wasKilled reports whether the app's own process was killed during the
        // teardown above.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()))
    }

    /** A file whose address carries a query, and whose header names none, is saved under the address's file name. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun theQueryOfADownloadAddressStaysOutOfTheFileName() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewerActivity::class.java)
            .putExtra("url", server.baseUrl + "w/model/42")
        val activity = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)

        val webView = activity.findViewById<WebView>(R.id.webView)
        // There is no content-disposition here, and the URL ends in gear.stl?v=2. The expected
        // name gear.stl shows that the ?v=2 query was dropped.
        shadowOf(webView).downloadListener.onDownloadStart(server.baseUrl + "files/gear.stl?v=2", null, null, "model/stl", 1024)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_just_download))

        var names: List<String>? = null
        // Names are filtered to those starting with "gear", so entries from other downloads don't
        // count. A name such as gear.stl?v=2 would still match the filter and then fail the
        // equality.
        repeat(100) { if (names.isNullOrEmpty()) { Thread.sleep(50); thread { names = UploadFileDataBase.getDataBaseDao().queryAllFile(0)?.mapNotNull { it?.fileName }?.filter { it.startsWith("gear") } }.join() } }
        assertEquals(listOf("gear.stl"), names)
    }

    /**
     * A second file whose name can't be found, started while the first file's choice is
     * still open, leaves that choice on the first file and its name.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun aNamelessSecondDownloadLeavesTheOpenChoiceOnTheFirstFile() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), WebViewerActivity::class.java)
            .putExtra("url", server.baseUrl + "w/model/42")
        val activity = Robolectric.buildActivity(WebViewerActivity::class.java, intent).setup().get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)

        val webView = activity.findViewById<WebView>(R.id.webView)
        val first = server.baseUrl + "files/hook.stl"
        shadowOf(webView).downloadListener.onDownloadStart(first, null, "attachment; filename=\"hook.stl\"", "model/stl", 1024)
        val choice = ShadowDialog.getLatestDialog()
        // The second URL ends in "/" and carries no header, so no file name can be taken from it.
        // It arrives while choice still shows the first file.
        shadowOf(webView).downloadListener.onDownloadStart(server.baseUrl + "files/", null, null, "text/html", 0)
        // The tap goes to the dialog captured for the first file, not to the latest dialog.
        tap(choice.findViewById(R.id.tv_just_download))

        var urls: List<String?>? = null
        repeat(100) { if (urls.isNullOrEmpty()) { Thread.sleep(50); thread { urls = UploadFileDataBase.getDataBaseDao().queryAllFile(0)?.filter { it?.fileName == "hook.stl" }?.map { it!!.modelDownloadUrl } }.join() } }
        // The hook.stl entry must keep the first URL; an entry whose URL was replaced by the
        // second download's would fail here.
        assertEquals(listOf(first), urls)
    }
}
