/*
 * Shows a help page in a WebView built in code, under a toolbar whose share button appears only
 * for pages that ask for it. The WebViewClient decides for each link whether it stays in the
 * WebView, goes to another app, opens as an external PDF or becomes an in-app route. It also sets
 * isLoading so the chrome client knows whether progress still matters. The chrome client moves
 * full-screen custom views onto the decor view and back, back presses leave full screen before
 * walking history, and onDestroy detaches and destroys the WebView.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.ConfigConstants
import ac.cloud.common.databinding.CommonH5RouterActivityBinding
import ac.cloud.common.ext.routeH5Path
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.data.bean.H5ParamsBean
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.cloud.internet.viewmodel.BaseViewModel
import app.web.bridge.BaseJsInterface as MobileJsBridge
import java.net.URLDecoder

@Route(path = "/common/AiHelpActivity.kt")
class AiHelpActivity : BaseActivity<BaseViewModel, CommonH5RouterActivityBinding>() {

    /**
     * Created in initView and added to the content container; onDestroy destroys it and sets it
     * back to null, so every later use goes through a null check.
     */
    private var webView: WebView? = null
    private var webViewClient: WebViewClient? = null
    private var webChromeClient: WebChromeClient? = null
    private var jsBridge: MobileJsBridge? = null
    private var insetsController: WindowInsetsControllerCompat? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Non-null only while a page's full-screen custom view sits on the decor view;
     * enterCustomView, exitCustomView and onKeyUp all branch on it.
     */
    private var customView: View? = null
    /**
     * False after shouldOverrideUrlLoading hands a link outside the WebView, which makes
     * onProgressChanged skip its updates until a normal navigation sets it true again.
     */
    private var isLoading = true

    @Autowired(name = "url")
    @JvmField
    var url: String = ""

    // 为分享链接设置 channelId=4
    private fun appendChannelId(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return when {
            url.contains("channelId=") -> {
                val index = url.indexOf("channelId=") + 10
                val end = url.indexOf('&', index).let { if (it == -1) url.length else it }
                url.replaceRange(index, end, "4")
            }

            url.contains("?") -> "$url&channelId=4"
            else -> "$url?channelId=4"
        }
    }

    private fun initShareButton() {
        val shareBtn = mViewBind.agreementToolbar.modelMoreImage
        shareBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.common_icon_share))
        shareBtn.setOnClickListener {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Shares the WebView's current url, not the one the activity was opened with, so
                // the channel is set on whatever page the user is on.
                putExtra(Intent.EXTRA_TEXT, appendChannelId(webView?.url))
                type = "text/plain"
            }
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    shareBtn.resources.getString(R.string.menu_share)
                )
            )
        }
    }

    private fun updateShareVisibility(url: String?) {
        val shareBtn = mViewBind.agreementToolbar.modelMoreImage
        if (url.isNullOrEmpty()) {
            shareBtn.visibility = View.INVISIBLE
            return
        }
        // Decoding first lets the flag match even when it sits percent-encoded inside another
        // query value, for example isShowShare%3Dtrue.
        val decodedUrl = URLDecoder.decode(url, "UTF-8")
        val showShare = decodedUrl?.contains("isShowShare=true") == true
        shareBtn.visibility = if (showShare) View.VISIBLE else View.INVISIBLE
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initShareButton()
        insetsController = ViewCompat.getWindowInsetsController(mViewBind.root)
        webView = WebView(this)
        mViewBind.content.addView(webView)
        webView?.apply {
            // Settings and both clients are prepared before loadUrl so the first page already
            // loads with JavaScript on and with the link handling below.
            configureWebSettings()
            createWebViewClient()
            createChromeClient()
            this@AiHelpActivity.webViewClient?.let { this.webViewClient = it }
            webChromeClient = this@AiHelpActivity.webChromeClient
            loadUrl(this@AiHelpActivity.url)
            jsBridge = MobileJsBridge()
            addJavascriptInterface(jsBridge!!, "mobile")
            mViewBind.agreementToolbar.backImage.setOnClickListener {
                goBackOrFinish()
            }
            ACLogUtil.getLogd("initView loadUrl = ${this@AiHelpActivity.url}")
        }
        mViewBind.agreementToolbar.titleText.text = getString(R.string.shop_me_aihelp)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        webView ?: return
        webView?.settings?.apply {
            setJavaScriptCanOpenWindowsAutomatically(true)
            domStorageEnabled = true
            // LOAD_NO_CACHE makes every load fetch from the network, and wide viewport with
            // overview mode fits the page to the screen width.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            useWideViewPort = true
            displayZoomControls = true
            javaScriptEnabled = true
        }
    }

    private fun createWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val urlChange = request?.url.toString()
                ACLogUtil.getLogd("shouldOverrideUrlLoading url:$urlChange")
                try {
                    // Branch order matters: any scheme other than file, http, https and the
                    // vendorapp-cn scheme goes to another app first, so the router branch below
                    // only sees vendorapp-cn links and the PDF branch only web or file links.
                    when {
                        // 非网页链接交给外部应用打开
                        urlChange.isNotEmpty()
                                && !urlChange.startsWith("file")
                                && !urlChange.startsWith("http://")
                                && !urlChange.startsWith("https://")
                                && !urlChange.startsWith("vendorapp-cn://") -> {
                            isLoading = false
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlChange)))
                            // The activity closes once the other app has been started; if
                            // startActivity throws, the outer catch returns true and the page
                            // stays as it is.
                            finish()
                            return true
                        }

                        urlChange.endsWith(".pdf") -> {
                            isLoading = false
                            openPdfExternally(urlChange)
                            return true
                        }

                        // App 内部路由链接
                        urlChange.startsWith("vendorapp-cn://cloud.vendorapp.example:8088/router?") -> {
                            isLoading = false
                            val uri = Uri.parse(urlChange)
                            val token = uri.getQueryParameter("token")
                            if (token.isNullOrEmpty()) {
                                // A router link without a token is consumed but opens nothing.
                                return true
                            }
                            val params = uri.getQueryParameter("params")
                            if (params.isNullOrEmpty()) {
                                H5ParamsBean(token).routeH5Path()
                                return true
                            }
                            try {
                                // When params parse, routing uses the parsed bean's own fields; a
                                // null result routes nothing, and a parse failure falls back to
                                // routing with the token only.
                                val h5ParamsBean = GsonUtils.fromJson(params, H5ParamsBean::class.java)
                                h5ParamsBean?.apply {
                                    routeH5Path()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                H5ParamsBean(token).routeH5Path()
                            }
                            return true
                        }
                    }
                    isLoading = true
                } catch (e: Exception) {
                    return true
                }
                // The default returns false, letting the WebView load the link itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openPdfExternally(url: String) {
        if (!url.endsWith(".pdf")) {
            return
        }
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // This extra is the standard browser application id, asking a browser to reuse one window
        // for links from this app.
        intent.putExtra("com.android.browser.application_id", packageName)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app able to view the PDF, the failure is only logged and the user stays on
            // the page.
            ACLogUtil.getLogd("url---->error, Activity was not found for intent, $intent")
        }
    }

    private fun createChromeClient() {
        webChromeClient = object : WebChromeClient() {
            override fun onHideCustomView() {
                super.onHideCustomView()
                exitCustomView()
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (!isLoading) return
                // At 100 the share button follows the final page url and the bar hides; below that
                // the share button stays hidden and the bar shows the percentage.
                if (newProgress == 100) {
                    ACLogUtil.getLogd("onProgressChanged newProgress 100---->${view?.url}")
                    updateShareVisibility(view?.url)
                    mViewBind.progressBar.visibility = View.GONE
                } else {
                    ACLogUtil.getLogd("onProgressChanged newProgress:$newProgress")
                    updateShareVisibility(null)
                    mViewBind.progressBar.visibility = View.VISIBLE
                    mViewBind.progressBar.progress = newProgress
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                ACLogUtil.getLogd("onReceivedTitle title:$title")
            }

            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                super.onShowCustomView(view, callback)
                enterCustomView(view, callback)
            }
        }
    }

    private val fullScreenParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    private fun setStatusBarVisible(visible: Boolean) {
        if (visible) {
            insetsController?.show(WindowInsetsCompat.Type.statusBars())
        } else {
            insetsController?.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    private fun enterCustomView(
        view: View?,
        callback: WebChromeClient.CustomViewCallback?
    ) {
        // Only one custom view is kept: a second request is refused at once by telling its
        // callback the view is hidden.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        // The decor view is cast to FrameLayout so the custom view can cover the whole window
        // above the activity layout.
        val decorView = window.decorView as android.widget.FrameLayout
        decorView.addView(view, fullScreenParams)
        customView = view
        setStatusBarVisible(false)
        customViewCallback = callback
        // Full screen forces landscape and hides both status and navigation bars; exitCustomView
        // undoes each step and returns to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
    }

    private fun exitCustomView() {
        // Returning early when nothing is shown means a second call from onHideCustomView or a
        // back press does nothing.
        if (customView == null) {
            return
        }
        setStatusBarVisible(true)
        val decorView = window.decorView as android.widget.FrameLayout
        decorView.removeView(customView)
        customView = null
        customViewCallback?.onCustomViewHidden()
        webView?.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        insetsController?.show(WindowInsetsCompat.Type.navigationBars())
    }

    override fun onDestroy() {
        try {
            webView?.apply {
                parent?.let {
                    (it as ViewGroup).removeView(this)
                }
                jsBridge?.let {
                    jsBridge = null
                }
                stopLoading()
                settings.javaScriptEnabled = false
                clearHistory()
                removeAllViewsInLayout()
                removeAllViews()
                this@AiHelpActivity.webViewClient = null
                this@AiHelpActivity.webChromeClient = null
                destroy()
                webView = null
            }
        } catch (e: Exception) {
            ACLogUtil.getLoge("Exception".ACLog(tr = e))
        } finally {
            super.onDestroy()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean =
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back first leaves full screen, then goes through history; returning true
                // consumes the key either way.
                if (customView != null) {
                    exitCustomView()
                } else {
                    goBackOrFinish()
                }
                true
            }

            else -> super.onKeyUp(keyCode, event)
        }

    private fun goBackOrFinish() {
        // The page at RELEASE_AI_URL counts as the start: back there closes the activity even when
        // history exists.
        if (webView?.canGoBack() == true && webView?.url != ConfigConstants.OfficialConfig.RELEASE_AI_URL) {
            webView?.goBack()
        } else {
            finish()
        }
    }
}
