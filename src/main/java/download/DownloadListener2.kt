package download

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope

/**
 * A site's way of handling a download that its web page starts: it works out the file name and
 * shows the download dialog. Sites whose downloads arrive as blob URLs also keep the real file URL
 * that the page requested before (offerInterceptUrl, then commitInterceptUrl).
 */
interface DownloadListener2 {
    fun startDownload(
        context: Context,
        url: String,
        showUrl: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String,
        contentLength: Long,
        webView: WebView,
        lifecycleCoroutineScope: LifecycleCoroutineScope
    )

    fun setSourceInfo(sourceName: String?, sourceId: String)

    fun onCancel() {}

    fun onError(s: String?) {}

    fun offerInterceptUrl(url: String?) {}

    fun commitInterceptUrl() {}
}
