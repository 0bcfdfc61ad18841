package ac.cloud.uikit

import android.content.Context
import android.content.MutableContextWrapper

/**
 * Keeps released BaseWebViews for reuse, so a page opens without building a new WebView. Each view
 * is made on a MutableContextWrapper whose base is switched to the activity that obtains it and
 * back to the application when it is recycled, so a pooled view holds no finished activity.
 */
class WebViewPool private constructor() {
    private val idleWebViews = ArrayDeque<BaseWebView>()

    fun obtainWebView(context: Context): BaseWebView = synchronized(idleWebViews) {
        val webView = idleWebViews.removeFirstOrNull()
            ?: BaseWebView(MutableContextWrapper(context.applicationContext))
        (webView.context as MutableContextWrapper).baseContext = context
        webView
    }

    fun recycle(webView: BaseWebView) {
        webView.releaseWebView()
        (webView.context as? MutableContextWrapper)?.let { it.baseContext = it.applicationContext }
        synchronized(idleWebViews) {
            if (idleWebViews.size < MAX_IDLE_WEB_VIEWS) {
                idleWebViews.addLast(webView)
            } else {
                webView.destroy()
            }
        }
    }

    companion object {
        private const val MAX_IDLE_WEB_VIEWS = 2

        @Volatile
        private var instance: WebViewPool? = null

        @JvmStatic
        fun getInstance(): WebViewPool =
            instance ?: synchronized(this) { instance ?: WebViewPool().also { instance = it } }
    }
}
