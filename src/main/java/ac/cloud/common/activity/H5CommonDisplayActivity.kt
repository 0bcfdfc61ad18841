/*
 * Hosts a web page in a pooled web view and builds native behaviour around it, driven by the
 * route's parameter bean: which title-bar buttons show, which URL loads first, and whether back
 * steps through page history. Navigation requests pass from the web view client into
 * shouldInterceptUrl, which hands foreign schemes and PDFs to other apps and turns router links
 * into in-app routes. Page progress drives the progress bar, the share button and a repeating
 * timer that polls the page's getTitle() until a usable title arrives. Fullscreen video, file
 * choosing and JavaScript calls under the name "mobile" are forwarded to overridable hooks.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.H5CallBackUrlParamsBean
import ac.cloud.common.data.bean.H5CommonJSInterfaceParamsBean
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.bean.H5ParamsBean
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.ext.routeH5Path
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.uikit.BaseWebView
import ac.cloud.uikit.WebViewPool
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog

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
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

import app.web.bridge.PermissionJsInterface

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson

import java.net.URLDecoder
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

import kotlin.concurrent.thread

@Route(path = "/common/H5CommonDisplayActivity")
open class H5CommonDisplayActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseActivity<VM, CommonH5BaseActivityBinding>() {

    /**
     * Filled from the intent's "data" parcelable by the injector class; may stay null, and every
     * read uses safe calls, so a missing bean turns every option off and back always finishes.
     */
    @Autowired(name = "data")
    @JvmField
    var commonParams: H5CommonParamsBean? = null

    private var jsInterface: PermissionJsInterface? = null
    private var webViewClient: WebViewClient? = null
    private var webChromeClient: WebChromeClient? = null
    private var insetsController: WindowInsetsControllerCompat? = null
    private var titleTimer: Timer? = null
    /**
     * Prevents a second title timer from starting; set only in scheduleTitleUpdate and cleared
     * only by stopTitleTimer.
     */
    @Volatile
    private var timerRunning = false
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private val fullScreenLayoutParams = FrameLayout.LayoutParams(//声明一个 LayoutParams
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    /**
     * Non-null exactly while a fullscreen custom view is attached to the decor view; the back key
     * and showCustomView branch on it.
     */
    private var customView: View? = null

    /**
     * The pooled instance is taken on first access, which initView makes, and every later access
     * returns that same instance.
     */
    val webView: BaseWebView by lazy {
        WebViewPool.getInstance().obtainWebView(this)
    }

    /**
     * Written by shouldInterceptUrl; while false, onProgressChanged ignores all progress, so the
     * page is never revealed while the activity hands off to another app or route.
     */
    private var mCanInnerJump = true

    /**
     * 初始化视图
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.root.fitsSystemWindows = false
        setupTitleBar()
        insetsController = ViewCompat.getWindowInsetsController(mViewBind.root)

        webView.setLifecycleOwner(this)
        // Stays hidden until progress first reaches 100, so a half-rendered page is never shown.
        webView.visibility = View.INVISIBLE
        mViewBind.content.addView(webView)

        // Both clients are attached before the first load so its progress and redirects reach
        // them.
        createWebViewClient()
        createWebChromeClient()
        webViewClient?.let {
            webView.webViewClient = it
        }

        webView.webChromeClient = webChromeClient
        loadInitialUrl()
        jsInterface = createJsInterface()
        jsInterface?.let { webView.addJavascriptInterface(it, "mobile") }

        // The title bar's left button steps back through page history and closes the activity only
        // when there is none.
        mTitleBar.setLeftClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }

        ACLogUtil.getLogd("initView loadUrl = ${commonParams?.loadUrl}")
    }

    open fun shouldInterceptUrl(url: String): Boolean {
        return when {
            // 非 file、http、https 及应用自身协议的链接交给系统打开
            url.isNotEmpty() && !url.startsWith("file") && !url.startsWith("http://") && !url.startsWith(
                "https://"
            ) && !url.startsWith("sampleapp://") -> {
                mCanInnerJump = false
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                finish()
                true
            }

            url.endsWith(".pdf") -> {
                mCanInnerJump = true
                openPdfExternally(url)
                true
            }

            url.startsWith("sampleapp://app.example:8088/router?") -> {
                mCanInnerJump = false
                Uri.parse(url).getQueryParameter("token")?.let {
                    H5ParamsBean(it).routeH5Path()
                    true
                } ?: false
            }

            else -> {
                mCanInnerJump = true
                false
            }
        }
    }

    private fun createWebViewClient() {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val url = request?.url.toString()
                ACLogUtil.getLogd("拦截的url:request:$request,url:$url")
                // An exception from the hook, such as ActivityNotFoundException from
                // startActivity, still blocks the load by returning true.
                val intercepted = try {
                    shouldInterceptUrl(url)
                } catch (e: Exception) {
                    return true
                }
                // False falls back to the base client, which lets the web view load the URL
                // itself.
                return intercepted || super.shouldOverrideUrlLoading(
                    view,
                    request
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

        }
    }

    open fun loadInitialUrl() {
        webView.loadUrl(commonParams?.loadUrl.orEmpty())
    }

    open fun onShowFileChooser2(uploadMsgs: ValueCallback<Array<Uri>>?) {
        // Shown by this class itself, nothing picks a file: answer null so the page can ask again.
        // Subclasses that call super keep the callback and answer it themselves.
        if (javaClass == H5CommonDisplayActivity::class.java) uploadMsgs?.onReceiveValue(null)
    }

    private fun createWebChromeClient() {
        webChromeClient = object : WebChromeClient() {
            // Below 100 the bar shows the value (e.g. 40), and share, title and the title timer
            // are cleared; at 100 the page is revealed and title polling starts. Progress can
            // reach 100 more than once, so scheduleTitleUpdate guards against duplicate timers.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (!mCanInnerJump) return
                if (newProgress == 100) {
                    webView.visibility = View.VISIBLE
                    ACLogUtil.getLogd("onProgressChanged 100---->${view?.url}")
                    updateShareVisibility(view?.url)
                    scheduleTitleUpdate(view?.title)
                    mViewBind.progressBar.visibility = View.GONE
                } else {
                    updateShareVisibility(null)
                    setH5Title("")
                    stopTitleTimer()
                    mViewBind.progressBar.visibility = View.VISIBLE
                    mViewBind.progressBar.progress = newProgress
                }
            }

            override fun onShowCustomView(
                view: View?,
                callback: CustomViewCallback?
            ) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                exitFullScreen()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                uploadMsgs: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                // Returning true takes ownership of the callback, which must eventually receive a
                // value before the page can ask again.
                this@H5CommonDisplayActivity.onShowFileChooser(fileChooserParams, uploadMsgs)
                return true
            }
        }
    }

    /**
     * Each lambda in the bean forwards a page call to an overridable hook, so subclasses change
     * behaviour by overriding the hooks rather than this method.
     */
    open fun createJsInterface(): PermissionJsInterface? {
        val bean = H5CommonJSInterfaceParamsBean().apply {
            requestStoragePermission = {
                checkStoragePermission()
            }
            requestNativePrint = {
                onNativePrint(it)
            }
            requestNativeModelSaveParams = {
                getModelSaveParams()
            }
            requestNativeReLogin = {
                onReLogin()
            }
            requestNativeUrlParams = {
                getUrlParams()
            }
        }
        return PermissionJsInterface(bean)
    }

    open fun onNativePrint(modelIds: String) {

    }

    open fun onReLogin() {

    }

    open fun getModelSaveParams(): String {
        return ""
    }

    /**
     * The page receives a JSON string of the bean after setLanguage has filled it.
     */
    open fun getUrlParams(): String {
        val gson = Gson()
        val bean = H5CallBackUrlParamsBean()
        bean.setLanguage()
        return gson.toJson(bean)
    }

    override fun onDestroy() {
        // The timer is cancelled first so no more title updates are posted to a destroyed
        // activity; super runs in finally even if cleanup throws.
        stopTitleTimer()
        try {
            if (jsInterface != null) {
                jsInterface = null
            }
        } catch (e: Exception) {
            ACLogUtil.getLoge("Exception".ACLog(tr = e))
        } finally {
            super.onDestroy()
        }
    }

    /**
     * With isCanGoBack true, back closes fullscreen first, then steps through history, then
     * finishes; otherwise it always finishes. The key is consumed in every case.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (commonParams?.isCanGoBack == true) {
                if (customView != null) {
                    exitFullScreen()
                } else if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }

            } else finish()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun updateShareVisibility(url: String?) {
        val canShare = if (commonParams?.isShowShare != true || TextUtils.isEmpty(url)) {
            false
        } else {
            val decodedUrl = url?.let { URLDecoder.decode(it, "UTF-8") }.orEmpty()
            decodedUrl.contains("isShowShare=true")
        }
        if (canShare) {
            mTitleBar.setShareVisibility(View.VISIBLE)
            setupShareButton()
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the title bar layout does
            // not shift as pages load.
            mTitleBar.setShareVisibility(View.INVISIBLE)
        }
    }


    fun setupTitleBar() {
        mTitleBar.visibility = if (commonParams?.isShowNativeTitle == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (commonParams?.isShowClose == true) {
            mTitleBar.setCloseVisibility(View.VISIBLE)
            mTitleBar.setCloseClickListener { closeActivity() }
        } else {
            mTitleBar.setCloseVisibility(View.GONE)
        }

        if (commonParams?.isShowMore == true) {
            mTitleBar.setMoreVisibility(View.VISIBLE)
            // Falls back to the share drawable when the bean gives no icon for the "more" button,
            // which reloads the page.
            mTitleBar.setMoreResource(commonParams?.moreResourceId ?: R.drawable.common_icon_share)
            mTitleBar.setMoreClickListener { reloadWebView() }
        } else {
            mTitleBar.setMoreVisibility(View.GONE)
        }
    }

    private fun setupShareButton() {
        mTitleBar.setShareResource(commonParams?.shareResourceId ?: R.drawable.common_icon_share)
        // Shares the current page URL through the system chooser, with channelId forced to 4.
        mTitleBar.setShareClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).putExtra(
                        Intent.EXTRA_TEXT,
                        appendChannelId(webView.url)
                    ).apply { type = "text/plain" }, resources.getString(R.string.menu_share)
                )
            )
        }
    }

    fun appendChannelId(url: String?): String? {
        if (url.isNullOrEmpty()) return null
        if (url.contains("channelId=")) {
            val id = url.indexOf("channelId=") + 10
            val end = url.indexOf('&', id).let { if (it == -1) url.length else it }
            return url.replaceRange(id, end, "4")
        }
        return if (url.contains("?")) {
            "$url&channelId=4"
        } else {
            "$url?channelId=4"
        }
    }

    fun closeActivity() {
        finish()
    }

    open fun reloadWebView() {
        webView.reload()
    }

    /**
     * Locked on the activity so two progress callbacks cannot both start a timer. The timer fires
     * at once and then every 2000 ms on its own non-daemon thread, and each tick posts the title
     * check to the UI thread. JSTitle is the title captured when progress reached 100.
     */
    private fun scheduleTitleUpdate(JSTitle: String?) = synchronized(this) {
        ACLogUtil.getLogd("onProgressChanged mIsTimerRunning:$timerRunning")
        if (!timerRunning) {
            timerRunning = true
            val timer = Timer("", false)
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    ACLogUtil.getLogd("onProgressChanged Timer......${titleTimer}")
                    runOnUiThread { updateTitleFromJs(JSTitle) }
                }
            }, 0, 2000)
            titleTimer = timer
        }
    }

    private fun updateTitleFromJs(JSTitle: String?) {
        try {
            // The result arrives JSON-encoded, so quotes are stripped; a page without getTitle
            // answers "null". Only an empty answer or one starting with the portal URL keeps the
            // timer polling. With "null", JSTitle is shown if non-empty; otherwise "null" reaches
            // setH5Title, which blanks the title, and the timer stops.
            webView.evaluateJavascript("javascript:getTitle()") { title ->
                val getJSTitle = title.replace("\"", "")
                ACLogUtil.getLogd("onProgressChanged JSTitle:$getJSTitle")
                if (TextUtils.isEmpty(getJSTitle) || (getJSTitle.startsWith("https://portal.example"))) {
                    setH5Title("")
                } else {
                    setH5Title(
                        if (getJSTitle.isNotEmpty() && getJSTitle != "null") getJSTitle
                        else if (JSTitle.isNullOrEmpty()) getJSTitle
                        else JSTitle
                    )
                    stopTitleTimer()
                }
            }
        } catch (e: Exception) {
            // A failed call stops polling for good until the next load reaches 100.
            stopTitleTimer()
            ACLogUtil.getLogd("javascript return null")
        }

    }

    /**
     * Can be called repeatedly; clearing the flag lets the next progress of 100 start a fresh
     * timer.
     */
    private fun stopTitleTimer() {
        titleTimer?.cancel()
        titleTimer = null
        timerRunning = false
    }

    /**
     * A non-empty nativeTitle always wins over the page title, even when the page title is blank;
     * the literal "null" clears the title instead.
     */
    private fun setH5Title(title: String?) {
        if (title != "null") {
            ACLogUtil.getLogd("javascript setH5Title :${title}")
            ACLogUtil.getLogd("javascript setH5Title nativeTitle :${commonParams?.nativeTitle}")
            mTitleBar.setTitle(if (!android.text.TextUtils.isEmpty(commonParams?.nativeTitle)) {
                commonParams?.nativeTitle
            } else {
                title
            })
        } else {
            mTitleBar.setTitle("")
        }
    }

    private fun checkStoragePermission(): Boolean {
        // Blocks the calling thread until one of the two permission callbacks counts down. The
        // request itself is posted to the UI thread from a helper thread, and the latch makes the
        // UI thread's write to granted visible after await returns.
        val latch = CountDownLatch(1)
        var granted = false
        thread {
            runOnUiThread {
                ActivityFlags.enabled = true
                requestStoragePermissions(getStorePermissionInfo(), {
                    granted = false
                    ACLogUtil.getLogd("H5_requestStoragePermissions---->deny")
                    latch.countDown()
                }, {
                    granted = true
                    ACLogUtil.getLogd("H5_requestStoragePermissions---->success")
                    latch.countDown()
                })
            }
        }
        latch.await()
        return granted
    }

    fun openPdfExternally(url: String) {
        val pdfIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Tags the intent with this package so a browser handling it can reuse one window for this
        // app.
        pdfIntent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
        try {
            startActivity(pdfIntent)
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the PDF, the failure is only logged and the page stays as it
            // is.
            ACLogUtil.getLogd("Activity was not found for intent, $pdfIntent".ACLog("url---->error"))
        }
    }

    private fun setStatusBarVisible(show: Boolean) {
        if (show) {
            insetsController?.show(WindowInsetsCompat.Type.statusBars())
        } else {
            insetsController?.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * A second custom view while one is showing is dismissed at once through its callback.
     * Otherwise the view fills the decor view, the status and navigation bars are hidden,
     * landscape is forced, and the callback is kept so exitFullScreen can notify the page.
     */
    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (customView != null) {
            callback?.onCustomViewHidden()
            return;
        }
        val decorView = (window.decorView as FrameLayout)
        decorView.addView(view, fullScreenLayoutParams)
        customView = view
        setStatusBarVisible(false)
        customViewCallback = callback
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        insetsController?.hide(WindowInsetsCompat.Type.navigationBars())
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun exitFullScreen() {
        if (customView == null) {
            return
        }
        setStatusBarVisible(true)
        val decorView = window.decorView
        (decorView as FrameLayout).removeView(customView)
        customView = null;
        customViewCallback?.onCustomViewHidden();
        webView.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        insetsController?.show(WindowInsetsCompat.Type.navigationBars())
    }



    // ---- part beans & ui kit ----
    /**
     * The page asks for files; fileChooserParams says which kinds and how many. Pages that only
     * need the callback override onShowFileChooser2.
     */
    open fun onShowFileChooser(fileChooserParams: WebChromeClient.FileChooserParams?, filePathCallback: ValueCallback<Array<Uri>>?) {
        // The base version ignores fileChooserParams and passes only the callback on.
        onShowFileChooser2(filePathCallback)
    }
}
