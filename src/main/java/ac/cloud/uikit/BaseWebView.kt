/*
 * Builds a WebView on top of LanguagesWebView, applies fixed defaults at construction and ties it
 * to a lifecycle once setLifecycleOwner is called. On resume JavaScript is re-enabled, on stop the
 * page is paused, and on destroy the observer is removed, JavaScript is disabled and the view is
 * passed to WebViewPool's recycle. Back navigation refuses to land on or leave an about:blank
 * entry, getUrl prefers the original URL, and releaseWebView detaches and blanks the view.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ac.cloud.common.utils.ACLogUtil.logd

class BaseWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?= null
) : LanguagesWebView(context,attributeSet), LifecycleEventObserver {
    private fun onDestroy() {
        settings.javaScriptEnabled = false
        WebViewPool.getInstance().recycle(this)

    }
    init{
        // Remote debugging of web contents is on only for debuggable builds; this setting is
        // process-wide and covers every WebView.
        setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        applyDefaultSettings(this)
    }
    fun applyDefaultSettings(webView: BaseWebView) {
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            setBackgroundResource(R.color.white)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
                // Fixing textZoom at 100 keeps page text from following the system font scale.
                textZoom  = 100
                javaScriptCanOpenWindowsAutomatically = false
                loadsImagesAutomatically = true
                blockNetworkImage = false
                defaultTextEncodingName = "utf-8"
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                // 允许 WebView 中执行 JavaScript
                javaScriptEnabled = true
            }
        }
    }

    /**
     * Example: history [about:blank, page] at index 1 gives false because the previous entry is
     * blank. A blank current entry also gives false; otherwise the platform answer is used.
     */
    override fun canGoBack(): Boolean {
        val webBackForwardList = copyBackForwardList()
        val itemCount = webBackForwardList.size
        for (i in 0 until itemCount) {
            val webHistoryItem = webBackForwardList.getItemAtIndex(i)
            "baseWebView_: webHistory $i url: ${webHistoryItem?.url}".logd
        }

        // 判断上一条浏览记录的URL是否是about:blank,如果是,则不进行回退操作
        var previousIndex = webBackForwardList.currentIndex
        previousIndex--
        "baseWebView_: currentIndex: ${webBackForwardList.currentIndex}".logd
        if (previousIndex >= 0) {
            val webHistoryItem = webBackForwardList.getItemAtIndex(previousIndex)
            "baseWebView_: webHistory url: ${webHistoryItem?.url}".logd
            if (webHistoryItem?.url == "about:blank") {
                return false
            }
        }

        // 当前网页也是空白页
        val currentIndex = webBackForwardList.currentIndex
        if (currentIndex >= 0) {
            val webHistoryItem = webBackForwardList.getItemAtIndex(currentIndex)
            if (webHistoryItem?.url == "about:blank") {
                return false
            }
        }
        return super.canGoBack()
    }

    /**
     * originalUrl is the URL that started the current load, before any redirect, so a redirected
     * page reports where it began; a null value falls back to the platform URL.
     */
    override fun getUrl(): String? {
        return originalUrl ?: super.getUrl()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // 允许 WebView 中执行 JavaScript
        settings.javaScriptEnabled = true
    }

    /**
     * Pausing waits for ON_STOP rather than ON_PAUSE, so an owner that is paused but still visible
     * keeps the page running.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_STOP -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                onDestroy()
            }
            else -> {}
        }
    }

    /**
     * addObserver replays the owner's earlier events, so attaching to an owner that is already
     * resumed calls onResume at once.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this@BaseWebView)
    }

    /**
     * 释放 WebView
     */
    fun releaseWebView() {
        (parent as? ViewGroup)?.removeView(this)
        // 1) 移除所有子 View
        removeAllViewsInLayout()
        removeAllViews()

        // 2) 停止加载并清空页面
        stopLoading()
        // about:blank is the URL that canGoBack treats as a boundary.
        loadUrl("about:blank")
        clearView()
        clearHistory()

        // 3) 清理 Client
        webChromeClient = null
        webViewClient = WebViewClient()

        // 4) 移除 JS 接口
        removeJavascriptInterface("mobile")
    }
}
