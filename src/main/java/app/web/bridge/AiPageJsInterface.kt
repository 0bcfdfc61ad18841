/*
 * Exposes three JavaScript-callable methods to a WebView page, and each one runs the matching
 * lambda passed in at construction. It also adds the user avatar to the inherited tracking
 * parameters. Bridge calls arrive on the WebView's JavaScript thread rather than the main thread,
 * so the lambdas must switch threads themselves before touching UI.
 */
package app.web.bridge

import ac.cloud.common.utils.CacheUtil

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

/**
 * AI工具箱的JS扩展接口
 */
class AiPageJsInterface(
    showFloatWindow: () -> Unit,
    closePager: () -> Unit,
    bottomMenuClickForAIPage: (toolPage: Int, pageUrl: String) -> Unit
) : BaseJsInterface() {

    private val showFloatWindowCallback = showFloatWindow
    private val closePagerCallback = closePager
    private val bottomMenuClickCallback = bottomMenuClickForAIPage

    override fun addExtraParams(map: MutableMap<String, String>) {
        // With no cached user or no avatar, toString on null stores the literal text "null".
        map["userAvatar"] =
            CacheUtil.getUser()?.casdoor_user?.avatar.toString()
    }

    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun bottomMenuClickForAIPage(toolPage: Int, url: String) {
        bottomMenuClickCallback(toolPage, url)
    }

    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun closePager() {
        closePagerCallback()
    }

    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun showFloatWindow() {
        showFloatWindowCallback()
    }
}
