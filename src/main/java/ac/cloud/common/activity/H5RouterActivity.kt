/*
 * Opens the routed "url" in a WebView taken from WebViewPool, inside a toolbar with back
 * navigation, a title and an optional share button. For each navigation the WebViewClient decides
 * whether to hand the URL to another app or a browser, route it in the app, or load it in place.
 * The chrome client drives the progress bar. At 100% it shows share when the URL carries
 * isShowShare=true and starts a timer that asks the page's getTitle() every 2 seconds until a
 * usable title comes back. Full-screen video is added to the decor view and removed by
 * exitFullscreen. Subclasses supply their own bridge through createJsInterface.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.H5ParamsBean
import ac.cloud.common.databinding.CommonH5RouterActivityBinding
import ac.cloud.common.ext.routeH5Path
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.uikit.WebViewPool
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.ACLogUtil.getLogd
import ac.cloud.common.utils.ACLogUtil.getLoge
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import app.web.bridge.BaseJsInterface
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask

@Route(path = "/common/H5RouterActivity")
open class H5RouterActivity<VM:BaseViewModel,VB:ViewBinding>: BaseActivity<BaseViewModel, CommonH5RouterActivityBinding>(){

    /**
     * Called once in initView, after loading starts; the returned object is exposed to page
     * scripts as "mobile".
     */
    open fun createJsInterface(): BaseJsInterface {
        return BaseJsInterface()
    }
    private var jsInterface: BaseJsInterface?=null
    private var webViewClient: WebViewClient?=null
    private var webChromeClient: WebChromeClient?=null
    private var insetsController: WindowInsetsControllerCompat?=null
    private var timer: Timer?=null
    /**
     * Guards against starting a second title timer. It is set under synchronized(this) in
     * startTitlePolling and reset in stopPolling.
     */
    @Volatile var timerRunning:Boolean=false
    /**
     * A non-null customView means full-screen video is showing; showCustomView, onKeyUp and
     * exitFullscreen all check it.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback?=null
    private var customView: View?=null
    /**
     * Filled from the intent extra "url" by the Autowired injector, and stays "" when that extra
     * is absent.
     */
    @JvmField
    @Autowired(name = "url")
    var url: String = ""
    /**
     * 是否显示 加载进度条
     */
    private var progressEnabled=true
    private val fullscreenParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    /**
     * The WebView is obtained from the pool on the first getWebView call, and every later call
     * returns that same instance.
     */
    private val webViewLazy = lazy { WebViewPool.getInstance().obtainWebView(this) }
    fun getWebView() = webViewLazy.value

    /**
     * 显示全屏视频View实现方法
     */
    private fun initChromeClient() {
        webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                exitFullscreen()
            }

            // i runs from 0 to 100. Below 100 the share button and title are cleared, polling
            // stops and the bar shows i. At 100 the bar hides, share visibility follows the final
            // URL and title polling starts. Nothing happens while progressEnabled is false, which
            // shouldOverrideUrlLoading sets when a navigation leaves the page.
            override fun onProgressChanged(view: WebView?, i: Int) {
                if (!progressEnabled) {
                    return
                }
                if (i == 100) {
                    getLogd("onProgressChanged 100---->" + view?.url)
                    updateShareVisibility(view?.url)
                    startTitlePolling(view?.title)
                    mViewBind.progressBar.visibility = View.GONE
                } else {
                    updateShareVisibility(null)
                    setTitleText("")
                    stopPolling()
                    mViewBind.progressBar.visibility = View.VISIBLE
                    mViewBind.progressBar.progress = i
                }
            }
        }
    }

    /***
     * 设置webview的一些属性
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        // Same setup as the captcha screen: JavaScript and DOM storage on, no cache, wide
        // viewport, no zoom.
        getWebView().settings.setJavaScriptCanOpenWindowsAutomatically(true)
        getWebView().settings.domStorageEnabled=true//DOM_STORAGE
        getWebView().settings.cacheMode=WebSettings.LOAD_NO_CACHE//WEBSETTINGS_CACHE_MODE
        getWebView().settings.loadWithOverviewMode=true//LOADWITHOVERVIEW_MODE
        getWebView().settings.setSupportZoom(false)
        getWebView().settings.builtInZoomControls=false//BUILTINGZOOM_CONTROLS
        getWebView().settings.useWideViewPort=true//USEWIDEVIEW_PORT
        getWebView().settings.displayZoomControls=true//DISPLAY_ZOOM_CONTROLS
        getWebView().settings.javaScriptEnabled=true//JAVASCRIPT_ENABLED

    }

    private fun initWebViewClient(){
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                getLogd("拦截的url:request:$request,url:$url")
                try {
                    // Any non-empty URL without a file, http, https or vendor prefix goes to
                    // another app and this screen closes. For example, "tel:123" opens the dialer.
                    // If no app handles it, startActivity throws and the catch below consumes the
                    // navigation.
                    if (url.isNotEmpty()&& !url.startsWith("file") && !url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("vendor://")) {
                        progressEnabled = false
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        finish()
                        return true
                    }
                    if (url.endsWith(".pdf")) {
                        progressEnabled = false
                        openInBrowser(url)
                        return true
                    }
                    //router 路径
                    if (url.startsWith("vendor://cloud.vendor.example:8088/router?")) {
                        // Router links carry a token query parameter, which becomes an
                        // H5ParamsBean routed by routeH5Path. Without a token the URL falls
                        // through to the default handling, with progress updates still off.
                        progressEnabled = false
                        val uri = Uri.parse(url)
                        val token = uri.getQueryParameter("token")
                        if (token != null) {
                            val h5ParamsBean = H5ParamsBean(token)
                            //解析路由
                            h5ParamsBean.routeH5Path()
                            return true
                        }
                    } else {
                        // Other URLs turn progress handling back on, so pages loaded in place
                        // update the bar and title again.
                        progressEnabled = true
                    }
                } catch (e: Exception) {
                    // Any exception consumes the navigation, so the WebView does not load that
                    // URL.
                    return true
                }
                // The default returns false, letting the WebView load the URL itself.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    private fun openInBrowser(url: String) {
        val webPage = Uri.parse(url)
        val i = Intent(Intent.ACTION_VIEW, webPage)
        // Tagging the intent with this package lets the browser reuse one tab for repeated opens
        // from this app.
        i.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
        try {
            startActivity(i)
        } catch (e: ActivityNotFoundException) {
            // If no browser is installed the failure is only logged, and the user sees nothing.
            getLogd("Activity was not found for intent, $i".ACLog("url---->error"))
        }
    }

    /**
     * 设置标题栏文字
     *
     * @param title
     */
    fun setTitleText(title: String?) {
        // The literal text "null", which a JavaScript result can produce, is shown as an empty
        // title.
        if (title != "null") {
            mViewBind.agreementToolbar.titleText.text = title
        } else {
            mViewBind.agreementToolbar.titleText.text = ""
        }
    }

    fun initShareButton() {
        mViewBind.agreementToolbar.modelMoreImage.apply {
            setImageDrawable(ContextCompat.getDrawable(this@H5RouterActivity,R.drawable.common_icon_share))
            // Shares the WebView's current URL as plain text through a chooser, with channelId
            // forced to 4. Whether the button shows is decided separately by
            // updateShareVisibility.
            setOnClickListener {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    appendChannelId(getWebView().url)
                ).setType("text/plain")
                this@H5RouterActivity.startActivity(Intent.createChooser(shareIntent,resources.getString(R.string.menu_share)))
            }
        }
    }
    /**
     * 控制状态栏全屏效果
     *
     * @param show
     */
    fun setStatusBarVisible(show: Boolean) {
        if (show) {
            // insetsController stays null until initView sets it, so calls made earlier do
            // nothing.
            insetsController?.show(WindowInsetsCompat.Type.statusBars())
        } else {
            insetsController?.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * 显示详情视频View
     *
     * @param view
     * @param callback
     */
    fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Only one custom view is allowed at a time, so a second request is dismissed through
            // its own callback.
            callback?.onCustomViewHidden()
            return
        }
        // The video view covers the whole window, the orientation turns landscape, and the status
        // and navigation bars hide. exitFullscreen undoes each of these steps.
        val decorView = window.decorView as FrameLayout
        decorView.addView(view,fullscreenParams)
        customView = view
        setStatusBarVisible(false)
        customViewCallback = callback
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
    }

    fun updateShareVisibility(url: String?) {
        val share: ImageView = mViewBind.agreementToolbar.modelMoreImage
        var visible = false
        if (!TextUtils.isEmpty(url)) {
            // The URL is decoded first, so an encoded marker such as isShowShare%3Dtrue also
            // matches. INVISIBLE keeps the button's space in the toolbar.
            val decodeUrl = URLDecoder.decode(url, "UTF-8")
            if (decodeUrl != null && decodeUrl.contains("isShowShare=true")) {
                visible = true
            }
        }
        share.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initShareButton()
        // The insets controller must be set before any full-screen callback arrives.
        this.insetsController = ViewCompat.getWindowInsetsController(mViewBind.root)
        //设置生命周期
        getWebView().setLifecycleOwner(this)
        mViewBind.content.addView(getWebView())
        getWebView().let { myWebView ->
            //设置WebSettings
            initWebSettings()
            //设置WebViewClient
            initWebViewClient()
            //设置ChromeClient
            initChromeClient()
            // The clients are attached before loadUrl, so the first navigation and its progress
            // events go through them.
            webViewClient?.let { myWebView.setWebViewClient(it) }
            myWebView.setWebChromeClient(webChromeClient)
            //加载Url地址
            myWebView.loadUrl(url)
            //添加JS接口
            jsInterface = createJsInterface()
            jsInterface?.let { myWebView.addJavascriptInterface(it, "mobile") }
        }
        mViewBind.agreementToolbar.backImage.setOnClickListener {
            // The toolbar back button walks the WebView history first and closes the screen only
            // when no history is left.
            if (getWebView().canGoBack()) {
                getWebView().goBack()
            } else {
                finish()
            }
        }
        getLogd("initView loadUrl = $url")
    }

    override fun onDestroy() {
        // Polling stops first, so the timer cannot post a title request after the activity is
        // destroyed.
        stopPolling()
        try {
            jsInterface?.let { jsInterface = null }
        } catch (e: Exception) {
            getLoge("Exception".ACLog(tr = e))
        }finally {
            super.onDestroy()
        }

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first leaves full screen, then steps back in history, and otherwise closes the
        // screen; the key is consumed in all three cases.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                exitFullscreen()
            } else if (getWebView().canGoBack()) {
                getWebView().goBack()
            } else {
                finish()
            }
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    /**
     * 移除全屏effect
     */
    fun exitFullscreen() {
        // Returns early when nothing is full screen, so onHideCustomView and the back key can both
        // call it without checking.
        if (customView == null) {
            return
        }
        // 恢复状态栏
        setStatusBarVisible(true)
        val decorView = window.decorView as FrameLayout
        decorView.removeView(customView)
        customView = null
        if (customViewCallback != null) {
            // Tells the page that the custom view is gone.
            customViewCallback!!.onCustomViewHidden()
        }
        getWebView().visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        insetsController?.show(WindowInsetsCompat.Type.navigationBars())
    }
    /**
     * 在分享的时候添加渠道id，渠道id为4
     */
    private fun appendChannelId(url: String?): String? {
        // Null or empty input returns null.
        var url = url
        if (url == null || TextUtils.isEmpty(url)) return null
        val isContains = url.contains("channelId=")
        if (isContains) {
            //如果存在channelid则直接替换，直接进行定位替换
            val start = url.indexOf("channelId=", 0) + 10
            val end = url.indexOf('&', start).let { if (it == -1) url.length else it }
            url = url.replaceRange(start, end,"4")
        } else {
            //如果url中存在"?" 则使用&拼接，否则使用?
            //判断是不是存在
            val isCotrains = url.contains("?")
            url = if (isCotrains) {
                url + "&channelId=4"
            } else {
                url + "?channelId=4"
            }
        }
        return url
    }

    private fun startTitlePolling(curTitle:String?){
        synchronized(this){
            getLogd("onProgressChanged mIsTimerRunning:$timerRunning")
            // While a timer is running, later 100% events start nothing new and the first captured
            // title is kept.
            if (!timerRunning) {
                timerRunning = true
                // Runs at once and then every 2000 ms. Each tick posts a TitleUpdateTask to the UI
                // thread, because WebView calls have to run there.
                val timer = Timer("", false)
                timer.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        getLogd("onProgressChanged Timer......${this@H5RouterActivity.timer}")
                        runOnUiThread(TitleUpdateTask(this@H5RouterActivity,curTitle))
                    }
                }, 0, 2000)
                this.timer=timer
            }
        }

    }

    fun requestPageTitle(title:String?){
        try {
            getWebView().evaluateJavascript(
                "javascript:getTitle()"
            ) { result ->
                val jsTitle = result.replace("\"", "")
                getLogd("onProgressChanged JSTitle:$jsTitle")
                // 标题为页面地址时不更新
                if (!TextUtils.isEmpty(jsTitle) && !jsTitle.startsWith("https://cloud-universe.vendor.example")) {
                    // "Home" is shown as Home. If jsTitle is "null" and title is "Shop", "Shop" is
                    // shown. If jsTitle is "null" and title is null, "null" is passed on and
                    // setTitleText blanks it.
                    setTitleText(if (jsTitle.isNotEmpty() && jsTitle != "null" || title.isNullOrEmpty()) jsTitle else title)
                    stopPolling()
                }
            }
        } catch (ignored: Exception) {
            // A failed evaluation also ends polling.
            stopPolling()
            getLogd("javascript return null")
        }
    }
    private fun stopPolling() {
        // With no timer running, this only resets the flag.
        timer?.cancel()
        timer = null
        timerRunning = false
    }
}
