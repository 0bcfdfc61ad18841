/*
 * Forwards each download event unchanged to its listener, so whichever DownloadListener2 the
 * mutable listener property holds at call time handles it.
 */
package ac.cloud.common.webview.strategy

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleCoroutineScope
import download.DownloadListener2

class DownloadDispatcher(var listener: DownloadListener2) {

    fun onError(s: String?) {
        listener.onError(s)
    }

    fun onCancel() {
        listener.onCancel()
    }

    fun setSourceInfo(sourceName: String?, sourceId: String) {
        listener.setSourceInfo(sourceName, sourceId)
    }

    fun startDownload(context: Context, url: String, showUrl: String, userAgent: String?, contentDisposition: String?, mimeType: String, contentLength: Long, webView: WebView, lifecycleCoroutineScope: LifecycleCoroutineScope) {
        listener.startDownload(context, url, showUrl, userAgent, contentDisposition, mimeType, contentLength, webView, lifecycleCoroutineScope)
    }
}
