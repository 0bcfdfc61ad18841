/*
 * Shows a captcha web page in a WebView that the activity builds itself and adds to the layout's
 * content frame. initView sets the orientation and applies the settings. It installs a client that
 * shows a toast and closes the screen when the main page fails to load. It then loads the captcha
 * URL from PropertiesUtil and exposes an H5JsBridge to page scripts under the name "mobile".
 * onDestroy detaches and destroys the WebView and drops the client references.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.databinding.CommonActivityCaptchaH5Binding
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.ACLogUtil.getLoge
import ac.cloud.common.webview.ui.LanguagesWebView
import app.context.appContext
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

/**
 * @description:验证码
 */
@Route(path = "/common/CaptchaH5Activity")
class CaptchaH5Activity: BaseActivity<BaseViewModel, CommonActivityCaptchaH5Binding>(){
    /**
     * Built in initView with the application context, not the activity, and set back to null in
     * onDestroy.
     */
    private var webView:LanguagesWebView?=null
    private var webViewClient: WebViewClient?=null
    private var webChromeClient: WebChromeClient?=null
    private var jsInterface: H5JsBridge?=null
    /**
     * Turns on JavaScript and DOM storage for the captcha page and turns caching off, so each
     * visit fetches the page again. It also fits the page to a wide viewport and disables zoom.
     * This must run after webView is assigned, because every call is null-safe and would otherwise
     * do nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        webView?.settings?.setJavaScriptCanOpenWindowsAutomatically(true)
        webView?.settings?.domStorageEnabled=true//DOM_STORAGE
        webView?.settings?.cacheMode=WebSettings.LOAD_NO_CACHE//WEBSETTINGS_CACHE_MODE
        webView?.settings?.loadWithOverviewMode=true//LOADWITHOVERVIEW_MODE
        webView?.settings?.setSupportZoom(false)
        webView?.settings?.builtInZoomControls=false//BUILTINGZOOM_CONTROLS
        webView?.settings?.useWideViewPort=true//USEWIDEVIEW_PORT
        webView?.settings?.displayZoomControls=true//DISPLAY_ZOOM_CONTROLS
        webView?.settings?.javaScriptEnabled=true//JAVASCRIPT_ENABLED
    }

    private fun initWebViewClient(){
        webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only a main-frame failure closes the screen; a failed image or script inside the
                // page leaves it open. When the error has no description, the toast falls back to
                // error_1000.
                if (request!=null && request.isForMainFrame){
                    Toast.makeText(this@CaptchaH5Activity,error?.description ?: appContext.getString(R.string.error_1000),Toast.LENGTH_SHORT).show();
                    finish()
                }
            }
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Portrait is requested on every SDK level except 26 (O), which keeps the default
        // orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        initBaseData()
        ImmersionBar.with(this).fitsSystemWindows(true).init()
        webView= LanguagesWebView(applicationContext)
        mViewBind.contentFrame.addView(webView)
        webView?.let { myWeb ->
            initWebSettings()
            initWebViewClient()
            // The client must already exist from initWebViewClient; if it were null, the WebView
            // would keep its default client.
            webViewClient?.let { myWeb.webViewClient = it }
            myWeb.webChromeClient = webChromeClient
            //透明背景
            myWeb.setBackgroundColor(Color.TRANSPARENT)
            //加载Url地址
            myWeb.loadUrl(PropertiesUtil.tencentCaptchaUrl)
            //添加JS接口
            jsInterface = H5JsBridge(this)
            // Page scripts reach the H5JsBridge methods through the name "mobile".
            myWeb.addJavascriptInterface(jsInterface!!, "mobile");

        }

    }

    override fun onDestroy() {
        try {
            webView?.let {myWebView->
                val parent: ViewParent? = myWebView.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(myWebView)
                }
                jsInterface?.let { jsInterface = null }
                myWebView.stopLoading()
                myWebView.settings.javaScriptEnabled =
                    false //settings,JAVASCRIPT_ENABLED
                myWebView.clearHistory()
                myWebView.removeAllViewsInLayout()
                myWebView.removeAllViews()
                webViewClient = null
                webChromeClient = null
                myWebView.destroy()
                webView = null
            }
        } catch (e: Exception) {
            getLoge("Exception".ACLog(tr = e))
        }finally {
            // super.onDestroy runs in finally, so the base lifecycle completes even if teardown
            // throws.
            super.onDestroy()
        }

    }
}
