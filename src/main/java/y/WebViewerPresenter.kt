/*
 * Drives the in-app web viewer as a presenter. The screen passes in the title and url, navigation
 * flags, load progress, back presses, menu clicks and long-click hit results, and the presenter
 * answers with calls on WebViewerView. The only state it keeps is the last reported back and
 * forward flags; every other decision comes from the arguments of each call. Only openIntent uses
 * the context, to start an activity.
 */
package y

import ac.cloud.common.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.PopupWindow
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Logic of the in-app web viewer: turns page events, menu clicks and long clicks into calls on
 * its view.
 */
class WebViewerPresenter(private val context: Context, private val view: WebViewerView) {

    /**
     * Set only through updateNavigation; handleBackPress asks the WebView itself rather than this
     * flag.
     */
    var canGoBack = false
        private set
    var canGoForward = false
        private set

    fun start(url: String) {
        view.loadUrl(url)
    }

    /**
     * The address bar shows the page's host, which also picks the site's download strategy.
     */
    fun updateTitleAndUrl(title: String, url: String) {
        view.setTitleText(title)
        // Uri.parse(url).host is null when the string has no host part, such as about:blank, and
        // then the whole url is shown instead.
        view.setAddress(Uri.parse(url).host ?: url)
    }

    fun updateNavigation(canGoBack: Boolean, canGoForward: Boolean) {
        this.canGoBack = canGoBack
        this.canGoForward = canGoForward
    }

    fun updateProgress(refreshLayout: SwipeRefreshLayout, progress: Int) {
        view.setPageProgress(progress)
        // The progress bar is updated on every call, but the refresh spinner stops only when
        // loading reaches 100 while a pull-to-refresh is running.
        if (progress == 100 && refreshLayout.isRefreshing) {
            view.setRefreshing(false)
        }
    }

    fun handleBackPress(popupWindow: PopupWindow, webView: WebView) {
        // Back closes the menu first, then steps back in page history, and closes the viewer only
        // when neither applies.
        if (popupWindow.isShowing) {
            view.hidePopup()
        } else if (webView.canGoBack()) {
            view.goBack()
        } else {
            view.close()
        }
    }

    /**
     * The toolbar's more button shows the menu; each menu item acts on the current page and
     * closes the menu.
     */
    fun handlePopupClick(id: Int, url: String, popupWindow: PopupWindow) {
        // The more button returns early, so the hidePopup call below never runs for it; its view
        // call happens only while the popup is not showing.
        if (id == R.id.toolbar_btn_more) {
            if (!popupWindow.isShowing) {
                view.hidePopupWindow()
            }
            return
        }
        when (id) {
            R.id.popup_menu_btn_refresh -> view.loadUrl(url)
            R.id.popup_menu_btn_copy_link -> view.copyLink(url)
            R.id.popup_menu_btn_open_with_other_browser -> view.openUri(Uri.parse(url))
            R.id.popup_menu_btn_share -> view.shareUrl(url)
            R.id.popup_menu_report -> view.openReport()
        }
        // Runs for every other id, including one no branch above matched, so any other click also
        // closes the menu.
        view.hidePopup()
    }

    fun handleLongClick(result: WebView.HitTestResult) {
        // A hit without extra data is ignored, and hit types not listed below do nothing either.
        val extra = result.extra ?: return
        when (result.type) {
            WebView.HitTestResult.EMAIL_TYPE -> view.sendEmail(extra)
            // A phone number is wrapped in a tel: URI before it goes to openUri.
            WebView.HitTestResult.PHONE_TYPE -> view.openUri(Uri.parse("tel:$extra"))
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> view.openInNewWindow(extra)
            WebView.HitTestResult.IMAGE_TYPE,
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> view.saveImage(extra)
        }
    }

    fun openIntent(intent: Intent) {
        context.startActivity(intent)
    }

    interface WebViewerView {
        fun onEmptyEvent()
        fun onEmptyEventD()
        fun onEmptyEventH()
        fun onEmptyEventM()
        fun onEmptyEventS()
        fun onEmptyEventW()
        fun setRefreshing(loading: Boolean)
        fun sendEmail(email: String)
        fun openUri(uri: Uri)
        fun openInNewWindow(url: String)
        fun setAddress(url: String)
        fun shareUrl(url: String)
        fun copyLink(url: String)
        fun loadUrl(url: String)
        fun saveImage(url: String)

        /**
         * Not named setProgress: Activity.setProgress is final.
         */
        fun setPageProgress(progress: Int)
        fun goBack()
        fun openReport()
        fun hidePopup()
        fun setTitleText(title: String)
        fun close()

        /**
         * Shows the menu (the name is the given one).
         */
        fun hidePopupWindow()
    }
}
