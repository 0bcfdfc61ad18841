/*
 * Hosts an in-app browser page that loads an address given by intent extras and hands each
 * download to a strategy chosen by site host. Setup runs in initView: it reads extras, registers
 * one broadcast receiver, configures the WebView and builds the popup menu, then starts the
 * presenter with the address. UI decisions go through WebViewerPresenter, which calls back into
 * this activity through the WebViewerView methods; setAddress is the callback that also picks the
 * strategy. The WebView clients report progress, titles and navigation state to the presenter. The
 * receiver reacts to download completion, download-notification clicks and a custom notification
 * action.
 */
package ac.cloud.common.webview.ui

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.databinding.PopupMenuBinding
import ac.cloud.common.databinding.SearchActivityWebViewerBinding
import ac.cloud.common.notifacation.ForegroundActivityManager
import ac.cloud.common.notifacation.NotificationControlManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.common.webview.strategy.ModelDownloadStrategy as CgTraderDownloadStrategy
import ac.cloud.common.webview.strategy.FallbackDownloadStrategy as Cults3dDownloadStrategy
import ac.cloud.common.webview.strategy.DefaultDownloadStrategy
import ac.cloud.common.webview.strategy.DownloadDispatcher
import ac.cloud.common.webview.strategy.WebDownloadStrategy as MyMiniFactoryDownloadStrategy
import ac.cloud.common.webview.strategy.PatternDownloadStrategy as PrintablesDownloadStrategy
import ac.cloud.common.webview.strategy.UrlDownloadStrategy as ThangsDownloadStrategy
import ac.cloud.common.webview.strategy.ThingiverseDownloadStrategy
import ac.cloud.common.webview.strategy.DispositionDownloadStrategy as TurboSquidDownloadStrategy
import ac.cloud.common.webview.strategy.GenericDownloadStrategy as YouMagineDownloadStrategy
import ac.cloud.common.webview.util.DownloadUtil
import ac.cloud.common.webview.util.MultiLanguageUtil
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Process
import android.view.ContextMenu
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.gyf.immersionbar.ImmersionBar
import app.web.bridge.BaseJsInterface as JsBridge
import com.alibaba.android.arouter.launcher.ARouter
import x.Callback
import y.WebViewerPresenter
import y.WebViewerPresenter.WebViewerView

/**
 * Acts as the WebView's download listener, the popup buttons' click listener, the pull-to-refresh
 * listener and the presenter's view, so most callbacks land on this one object.
 */
class WebViewerActivity :BaseActivity<WebViewViewModel,SearchActivityWebViewerBinding>(),
    View.OnClickListener,
    View.OnCreateContextMenuListener,SwipeRefreshLayout.OnRefreshListener,
    DownloadListener ,WebViewerView{

    companion object

    /**
     * Null until setAddress runs selectStrategy; while it is null, downloads and the onError calls
     * in WebClient do nothing.
     */
    private var strategy: DownloadDispatcher?  = null

    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult with request code 1.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileCallback: ValueCallback<Uri?>? = null
    private var downloadManager: DownloadManager?  = null
    /**
     * Download id queried by the receiver and DownloadTask; every query in this class filters on
     * this single id.
     */
    private var downloadId: Long = 0
    private var url:String? = null
    private var modelId:String? = null
    /**
     * Once true it stays true, and onDestroy then ends the whole process.
     */
    private var downloadStarted = false
    private var popupWindow: PopupWindow? = null
    private var popupBinding: PopupMenuBinding? = null
    /**
     * Lazy, so the presenter is built on first use, after the activity exists; both arguments are
     * this activity.
     */
    private val presenterLazy by lazy { WebViewerPresenter(this,this) }
    /**
     * Source id passed to the strategy; "0" when the launching intent has no "id" extra.
     */
    private var id = "0"


    /**
     * Cancels any running strategy work and tags it with the model and source ids before asking
     * for storage permission. The strategy only gets the download inside the permission callback,
     * along with the page address, the WebView and the lifecycle scope.
     */
    override fun onDownloadStart(
        url: String, userAgent: String?, contentDisposition: String?, mimeType: String, contentLength: Long
    ) {
        ACLogUtil.getLogd("请求存储空间:---------------->下载的url:$url,contentDisposition:$contentDisposition,mimeType:$mimeType,contentLength:$contentLength"
        )
        // Stops the previous download before the next one starts, so one strategy instance handles
        // only one download at a time.
        strategy?.onCancel()
        strategy?.setSourceInfo(modelId, id)
        requestPermission(object : Callback{
            override fun onSuccess() {
                strategy?.startDownload(
                    this@WebViewerActivity,
                    url,
                    mViewBind.webView.url?:"",
                    userAgent,
                    contentDisposition,
                    mimeType,
                    contentLength,
                    mViewBind.webView,
                    lifecycleScope
                )
            }

        })
        // Set right after the permission request is made, whether or not permission is later
        // granted.
        downloadStarted = true
    }


    private fun getPresenter(): WebViewerPresenter {
        return presenterLazy
    }


    /**
     * Known hosts compared by exact string equality in selectStrategy; each one maps to its own
     * strategy class.
     */
    enum class Site(val host: String) {
        THINGIVERSE("www.thingiverse.com"),
        MYMINIFACTORY("www.myminifactory.com"),
        CULTS3D("cults3d.com"),
        CGTRADER("www.cgtrader.com"),
        THANGS("thangs.com"),
        YOUMAGINE("www.youmagine.com"),
        PRINTABLES("www.printables.com"),
        TURBOSQUID("www.turbosquid.com")
    }


    // Picks the download strategy whose site host equals the given address
    fun selectStrategy(url: String) {
        strategy = when (url) {
            Site.THINGIVERSE.host -> DownloadDispatcher(ThingiverseDownloadStrategy(this))
            Site.MYMINIFACTORY.host -> DownloadDispatcher(MyMiniFactoryDownloadStrategy(this))
            Site.CULTS3D.host -> DownloadDispatcher(Cults3dDownloadStrategy(this))
            Site.CGTRADER.host -> DownloadDispatcher(CgTraderDownloadStrategy(this))
            Site.THANGS.host -> DownloadDispatcher(ThangsDownloadStrategy(this))
            Site.YOUMAGINE.host -> DownloadDispatcher(YouMagineDownloadStrategy(this))
            Site.PRINTABLES.host -> DownloadDispatcher(PrintablesDownloadStrategy(this))
            Site.TURBOSQUID.host -> DownloadDispatcher(TurboSquidDownloadStrategy(this))
            else -> DownloadDispatcher(DefaultDownloadStrategy(this))
        }
    }


    /**
     * Must run before the presenter loads a page, because it installs the clients, download
     * listener and JavaScript bridge that later callbacks depend on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {

        mViewBind.webViewerRefreshLayout.setOnRefreshListener(this)
        val settings = mViewBind.webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        mViewBind.webView.webChromeClient = ChromeClient()
        mViewBind.webView.webViewClient = WebClient()
        mViewBind.webView.isLongClickable = true
        mViewBind.webView.setDownloadListener(this)
        mViewBind.webView.setOnCreateContextMenuListener(this)
        // Exposes a JsBridge instance to page scripts under the global name "Android"; this needs
        // javaScriptEnabled, which is set above.
        mViewBind.webView.addJavascriptInterface(JsBridge(), "Android")
        // Returning true from the long-click handler keeps the default long-press action from
        // running.
        mViewBind.webView.setOnLongClickListener { v -> consumeLongClick(v) }
        mViewBind.toolbar.btnBack.setOnClickListener { v -> onBackButtonClick(v) }
        mViewBind.toolbar.btnClose.setOnClickListener { v -> onCloseButtonClick(v) }
        mViewBind.toolbar.btnMore.setOnClickListener(this)
    }


    // Long clicks on the page are always consumed
    private fun consumeLongClick(v: View): Boolean {
        return true
    }

    /**
     * Closes any open popup first, then steps back in WebView history, finishing the activity only
     * when there is no history left.
     */
    private fun onBackButtonClick(v: View) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }
        if (mViewBind.webView.canGoBack()) {
            goBack()
        } else {
            close()
        }
    }

    private fun onCloseButtonClick(v: View) {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }
        close()
    }

    override fun onEmptyEventD() {

    }

    override fun setRefreshing(loading: Boolean) {
        mViewBind.webViewerRefreshLayout.setRefreshing(loading)
    }

    /**
     * A mailto URI with the address as its scheme-specific part, shown through a chooser titled
     * with the email string.
     */
    override fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        startActivity(Intent.createChooser(intent, getString(R.string.email)))
    }

    override fun openUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Opens a new instance of this same activity with only the "url" extra, so modelId and id are
     * absent there and id falls back to "0".
     */
    override fun openInNewWindow(url: String) {
        startActivity(Intent(this,WebViewerActivity::class.java).putExtra("url",url))
    }

    /**
     * Wraps the base context so resources resolve in the locale chosen by MultiLanguageUtil before
     * any layout is inflated.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MultiLanguageUtil.wrapLocale(newBase))
    }

    /**
     * Shows the address and re-selects the download strategy on each call, so the strategy follows
     * whatever string the presenter passes here.
     */
    override fun setAddress(url: String) {
        mViewBind.toolbar.tvUrl.setText(url)
        selectStrategy(url)
    }

    /**
     * Shares the WebView's current address, not the url argument.
     */
    override fun shareUrl(url: String) {
        startActivity(Intent.createChooser(
            Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, mViewBind.webView.url)
                .setType("text/plain"),
            resources.getString(R.string.menu_share)))
    }

    override fun copyLink(url: String) {
        DownloadUtil.copyToClipboard(this,url)
    }

    /**
     * Tells the presenter right away with an empty title; onReceivedTitle and onPageFinished send
     * the real title later.
     */
    override fun loadUrl(url: String) {
        mViewBind.webView.loadUrl(url)
        getPresenter().updateTitleAndUrl("",url)
    }

    /**
     * Takes the normal download path with a JPEG mime type, a zero length and no user agent or
     * content disposition, so it also needs storage permission and sets downloadStarted.
     */
    override fun saveImage(url: String) {
        onDownloadStart(url, null, null, "image/jpeg", 0)
    }

    override fun setPageProgress(progress: Int) {
        mViewBind.webViewerProgressBar.progress = progress
    }

    override fun goBack() {
        mViewBind.webView.goBack()
    }

    override fun onEmptyEvent() {

    }

    override fun onEmptyEventM() {

    }

    override fun onEmptyEventS() {

    }

    override fun onEmptyEventW() {

    }

    /**
     * Opens the report screen through the router with the model id, the launch address and type 2.
     */
    override fun openReport() {
        ARouter.getInstance().build("/model/ModelReportActivity")
            .withString("modelId",modelId)
            .withString("url",url)
            .withInt("type",2)
            .navigation()
    }

    override fun hidePopup() {
        popupWindow?.dismiss()
    }

    override fun setTitleText(title: String) {
        mViewBind.toolbar.tvTitle.text = title
    }

    override fun close() {
        finish()
    }


    /**
     * Passes page-level events to the presenter and the download strategy and sends some URL
     * schemes to outside apps.
     */
    inner class WebClient : WebViewClient() {

        override fun shouldInterceptRequest(
            view: WebView?,
            url: String?
        ): WebResourceResponse? {
            // Reports each resource URL seen by this older overload to the strategy, then lets the
            // default loading go on.
            strategy?.onError(url)
            return super.shouldInterceptRequest(view, url)
        }
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {

            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Returning true means this code handled the URL and the WebView will not load it; null
         * view or URL leaves loading to the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?): Boolean {
            if (view == null) {
                return false
            }
            if (urlString == null) {
                return false
            }
            var open: Boolean
            // Any URL ending in ".mp4" opens in an external video player instead of the page.
            if (urlString.endsWith(".mp4")) {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse(urlString), "video/*")
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.context.startActivity(intent)
                open = true
            } else if (urlString.contains("tel:")
                || urlString.contains("sms:")
                || urlString.contains("smsto:")
                || urlString.contains("mms:")
                || urlString.contains("mmsto:")
                || urlString.contains("mailto:")
            ) {
                // Phone, SMS, MMS and mail links are found with contains rather than a prefix
                // check, so such a scheme anywhere in the string sends the whole URL to an outside
                // app.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                view.context.startActivity(intent)
                open = true
            } else {
                // Everything else keeps the default behaviour and loads inside the WebView.
                open = super.shouldOverrideUrlLoading(view, urlString)
            }
            return open
        }

        /**
         * After each page load, sends the final title and URL plus back/forward availability so
         * the presenter can update the toolbar.
         */
        public override fun onPageFinished(view: WebView?, url: String?) {
            view?:return
            url?:return
            val goBack = view.canGoBack()
            val goForward = view.canGoForward()
            val title = view.title
            getPresenter().updateTitleAndUrl(title?:"",url)
            getPresenter().updateNavigation(goBack,goForward)
        }
    }


    inner class ChromeClient : WebChromeClient() {
        /**
         * Only one chooser can be pending: an earlier callback gets null so the page stops
         * waiting, then the new one is kept. The request is limited to openable image content and
         * uses request code 1, which onActivityResult matches.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            if (this@WebViewerActivity.filePathCallback != null) {
                this@WebViewerActivity.filePathCallback?.onReceiveValue(null)
                this@WebViewerActivity.filePathCallback = null
            }
            this@WebViewerActivity.filePathCallback = filePathCallback
            val intent =
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.select_image)),
                1
            )
            return true
        }

        /**
         * Returning true means this dialog replaces the WebView's own alert; the page stays
         * blocked until confirm is called.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            val dialog = AlertDialog.Builder(this@WebViewerActivity)
                .setMessage(message)
                .setPositiveButton(R.string.yes) { _, _ -> result.confirm() }
                .create()
            // Tapping outside cannot dismiss the dialog, so the JsResult is always settled by a
            // button.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            return true
        }

        /**
         * Yes confirms and no cancels, so the page's confirm() returns true or false.
         */
        override fun onJsConfirm(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            val dialog = AlertDialog.Builder(this@WebViewerActivity)
                .setMessage(message)
                .setPositiveButton(R.string.yes) { _, _ -> result.confirm() }
                .setNegativeButton(R.string.no) { _, _ -> result.cancel() }
                .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            return true
        }

        /**
         * The refresh layout goes to the presenter with each progress value, so it can drive the
         * spinner through setRefreshing.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            getPresenter().updateProgress(mViewBind.webViewerRefreshLayout,newProgress)
        }

        /**
         * A title can arrive before the URL is committed; an empty string is used then.
         */
        override fun onReceivedTitle(view: WebView, title: String) {
            getPresenter().updateTitleAndUrl(title , view.url?:"")
        }

    }

    /**
     * Code 1 delivers the result of onShowFileChooser, parsed into a URI array by the platform
     * helper; code 0 delivers one URI to fileCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // On cancel or failure this returns before any callback is invoked or cleared, so a
        // pending chooser callback stays stored until the next onShowFileChooser releases it with
        // null.
        if (RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            0 -> {
                if (fileCallback == null) {
                    return
                }
                fileCallback?.onReceiveValue(data?.data)
                fileCallback = null
            }
            1 -> {
                if (filePathCallback == null) {
                    return
                }
                // Each callback is called once and then cleared, because a WebView file callback
                // must not be reused.
                filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                )
                filePathCallback = null
            }
        }
    }

    /**
     * Default back handling is never called here: while the popup exists the presenter chooses
     * between closing the popup, going back and closing; before initPopupMenu runs, back does
     * nothing.
     */
    override fun onBackPressed() {
        popupWindow?.let { getPresenter().handleBackPress(it,mViewBind.webView) }
    }

    /**
     * Records this as the foreground activity, sets dark status-bar icons and registers the
     * download receiver before reading extras. The order that matters is initWebView and
     * initPopupMenu before presenter.start, because the presenter's callbacks touch the WebView
     * and popup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ForegroundActivityManager.getInstance().setCurrentActivity(this)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        GlobalLayoutUtils(this)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        filter.addAction("ac.cloud.com.notification.broadcast")
        // Registered here and unregistered in onDestroy; the filter covers download completion,
        // notification clicks and the custom notification action.
        registerReceiver(downloadReceiver, filter)

        url = intent.getStringExtra("url")
        modelId = intent.getStringExtra("modelId")
        val intentId = intent.getStringExtra("id")
        id = intentId?:"0"
        // The more button becomes INVISIBLE rather than GONE, so the toolbar layout keeps its
        // space.
        if (intent.getBooleanExtra("hide_menu", false)) {
            mViewBind.toolbar.btnMore.visibility = View.INVISIBLE
        }
        initWebView()
        initPopupMenu()
        // With no "url" extra nothing is loaded and the page stays blank.
        url?.let {  getPresenter().start(it)}

    }


    /**
     * Every popup button and the toolbar more button route here; the presenter acts on the view id
     * with the WebView's current address, or an empty string before any page loads.
     */
    override fun onClick(v: View) {
        val popup = popupWindow?:return
        val currentUrl = mViewBind.webView.url?:""
        getPresenter().handlePopupClick(v.id, currentUrl, popup)
    }

    // Shows the popup menu centered over the page
    override fun hidePopupWindow() {
        popupWindow?.showAtLocation(mViewBind.root, Gravity.CENTER, 0, 0)
    }

    /**
     * Builds no menu items itself; it gives the WebView's hit-test result for the pressed element
     * to the presenter.
     */
    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val result = mViewBind.webView.hitTestResult
        getPresenter().handleLongClick(result)
    }

    /**
     * The receiver is unregistered first because killing the process skips the rest of this
     * method, including super.onDestroy.
     */
    override fun onDestroy() {
        unregisterReceiver(downloadReceiver)
        if (downloadStarted) {
            Process.killProcess(Process.myPid())
        }
        super.onDestroy()
    }

    override fun onRefresh() {
        mViewBind.webView.reload()
    }

    /**
     * A missing saved value becomes an empty string rather than null; openReport and
     * onSaveInstanceState read this field.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        url = savedInstanceState.getString("url") ?: ""
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Saves only the launch address; modelId, id and the WebView history are not saved here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("url", url)
        super.onSaveInstanceState(outState)
    }

    /**
     * Built once in initView; the full-screen, focusable popup is later shown centered by
     * hidePopupWindow.
     */
    fun initPopupMenu() {
        val popupMenuView = LayoutInflater.from(this)
            .inflate(R.layout.popup_menu, null)
        popupWindow = PopupWindow(
            popupMenuView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true)
        popupBinding = PopupMenuBinding.bind(popupMenuView)
        // The transparent background together with outside-touchable lets a tap outside the menu
        // content dismiss the popup.
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupBinding?.let{
            it.popupMenuBtnRefresh.setOnClickListener(this)
            it.popupMenuBtnCopyLink.setOnClickListener(this)
            it.popupMenuBtnOpenWithOtherBrowser.setOnClickListener(this)
            it.popupMenuBtnShare.setOnClickListener(this)
            it.ivTop.setOnClickListener(this)
            it.popupClose.setOnClickListener(this)
            it.popupMenuReport.setOnClickListener(this)
        }
    }
    override fun onEmptyEventH() {

    }

    /**
     * Completion is handled only when downloadManager is set. Notification clicks open the system
     * downloads list. The custom action shows an in-app dialog when this window is visible and
     * otherwise sends a broadcast asking for a new notification.
     */
    private val downloadReceiver = object:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                if (downloadManager != null) {

                    // Both lookups use the stored downloadId, not the id carried by the completion
                    // broadcast, so any completed download triggers a lookup of that one id.
                    val uri = downloadManager?.getUriForDownloadedFile(downloadId)
                    val mimetype = downloadManager?.getMimeTypeForDownloadedFile(downloadId)
                    DownloadTask().execute(uri.toString(),mimetype)
                }
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED == action) {
                val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }else if ("ac.cloud.com.notification.broadcast" == action){
                // Visibility of the decor view decides whether the dialog can be shown here or the
                // request is passed on as a "SHOW_NEW_NOTIFICATION" broadcast.
                val decorView = window.decorView
                if (decorView.visibility == View.VISIBLE) {
                    showDownloadNotification(intent)
                } else {
                    context.sendBroadcast(Intent("ac.cloud.com.download.broadcast").putExtra("param", "SHOW_NEW_NOTIFICATION"))
                }

            }

        }

    }

    /**
     * Builds the message from the "param" file name and two flags. operation_type 2, also the
     * default, uses the download-folder texts and any other value uses the workbench texts. For
     * example, type 2 with success true gives the name followed by file_has_download_in_dir.
     */
    private fun showDownloadNotification(intent: Intent) {
        val fileName = intent.getStringExtra("param")
        val operationType = intent.getIntExtra("operation_type", 2)
        val fileIsSuccess = intent.getBooleanExtra("FILE_IS_SUCCESS", false)
        val content: String
        if (operationType == 2) {
            if (fileIsSuccess) {
                content = fileName + getString(R.string.file_has_download_in_dir)
            } else {
                content = fileName + getString(R.string.file_download_fail)
            }
        } else {
            if (fileIsSuccess) {
                content = fileName + getString(R.string.file_has_save_to_workbench)
            } else {
                content = fileName + getString(R.string.file_save_to_workbench_fail)
            }
        }
        // The title depends only on success, whichever operation type was sent.
        val title =
            if (fileIsSuccess) getString(R.string.file_upload_success) else getString(R.string.file_upload_failed)
        NotificationControlManager.getInstance()?.showNotificationDialogWithNotLifecycle(title, content, this)
    }
    /**
     * Turns the base class's storage permission request into the Callback used by onDownloadStart;
     * onSuccess runs only from the request's callback.
     */
    private fun requestPermission(listener: Callback) {
        requestStoragePermissions { listener.onSuccess() }
    }

    /**
     * Looks up the finished download's title off the main thread and then offers a snackbar that
     * opens the file.
     */
    inner class DownloadTask : AsyncTask<String?, Void?, Array<String?>?>() {

        @SuppressLint("Range")
        override fun doInBackground(vararg params: String?): Array<String?>? {
            // Needs exactly the content URI and the mime type; any other count returns null, which
            // onPostExecute ignores.
            if (params.size != 2) {
                return null
            }
            val contentUri = params[0]
            val mimeType = params[1]
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager?.query(query)
            var title = ""
            // The title stays empty unless the row exists and its status is successful, so the
            // snackbar can show only the downloaded text.
            if (cursor != null && cursor.moveToFirst()) {
                if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(
                        cursor.getColumnIndex(
                            DownloadManager.COLUMN_STATUS
                        )
                    )
                ) {
                    title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
                }
            }
            cursor?.close()
            // Result order is URI, title, mime type; onPostExecute reads the same positions.
            return arrayOf(contentUri, title, mimeType)
        }

        override fun onPostExecute(params: Array<String?>?) {
            if (params == null || params.size != 3) {
                return
            }
            val url = params[0]
            val title = params[1]
            val mimeType = params[2]
            // Long-duration snackbar on the root layout whose Open action gives the presenter a
            // view intent for the saved URI and type.
            val snackbar = Snackbar.make(
                mViewBind.rootLayout, title + getString(R.string.downloaded_message),
                Snackbar.LENGTH_LONG
            )
            snackbar.setAction(getString(R.string.open)) {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.parse(url), mimeType)
                getPresenter().openIntent(intent)
            }
            snackbar.show()
        }
    }
}
