/*
 * Runs a Casdoor OAuth login inside the web view. setupCasdoorClient builds the client and its
 * authorization URL, which loadInitialUrl opens once set; a later redirect carrying a non-empty
 * "code" query parameter is intercepted and exchanged for an access token on a background thread.
 * The token goes to the view model, and the casdoorLoginResult observer either stores user and
 * tokens and opens the main screen, or clears cookies and shows the error. The loggingIn flag is
 * shared by the interceptor, the exchange failure path and the observer so that only one exchange
 * runs at a time.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.base.BaseApplication
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.login.i18n.viewmodel.LoginViewModel
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.CookieManager
import casdoor.CasdoorClient
import casdoor.CasdoorConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.dismissProgressDialog as dismissLoading
import unnamed.showProgressDialog as showLoading

@Route(path = "/login/LoginActivity")
class LoginForCasdoorActivity : H5CommonDisplayActivity<LoginViewModel, CommonH5BaseActivityBinding>() {

    private var casdoorClient: CasdoorClient? = null
    private var accessToken: String? = null
    private var authUrl: String? = null
    /**
     * Set when a code is first seen; cleared when the exchange fails or a login result arrives.
     * While it is true, further redirects with a code are swallowed without starting another
     * exchange.
     */
    private var loggingIn = false

    override fun loadInitialUrl() {
        authUrl?.let { webView.loadUrl(it) }
    }

    /**
     * Returning true for any URL with a non-empty code stops the web view from loading the
     * callback page. For example, a redirect ending in ?code=abc starts one exchange, and a repeat
     * while loggingIn is true is intercepted but ignored.
     */
    override fun shouldInterceptUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")

        if (!TextUtils.isEmpty(code)) {
            if (!loggingIn) {
                loggingIn = true
                showLoading()
                // The exchange is a network call, so it runs off the UI thread, and results come
                // back through runOnUiThread.
                Thread { requestAccessToken(code) }.start()
            }
            return true
        }
        return false
    }

    private fun requestAccessToken(code: String?) {
        // If exchangeCode throws, the assignment never happens, so accessToken keeps its earlier
        // value. The dialog and flag are reset on the UI thread, and the early return skips
        // onAccessTokenReady.
        accessToken = try {
            code?.let { casdoorClient?.exchangeCode(it)?.accessToken.toString() }
        } catch (e: Exception) {
            runOnUiThread {
                dismissLoading()
                loggingIn = false
                showToast(e.message ?: "")
            }
            return
        }
        runOnUiThread {
            onAccessTokenReady()
        }
    }

    private fun onAccessTokenReady() {
        accessToken?.let {
            submitLogin(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every result ends the pending login, so the dialog and flag are reset before the state
        // is parsed. The success branch depends on data being non-null whenever isSuccess is true.
        mViewModel.casdoorLoginResult.observe(this) { state ->
            dismissLoading()
            loggingIn = false
            parseState(state, {
                if (it.isSuccess) {
                    CacheUtil.user = it.data!!.user
                    CacheUtil.token = it.data!!.token
                    // 持久化 accessToken
                    accessToken?.let { token ->
                        CacheUtil.accessToken = token
                    }
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    finish()
                } else {
                    // accessToken 有值说明已换到 token，需清理 cookie
                    if (accessToken != null) {
                        clearCookies()
                    }
                    showToast(it.msg)
                }
            }, {
                // 网络异常
                if (accessToken != null) {
                    clearCookies()
                }
                showToast(it.message)
            })
        }
    }

    fun submitLogin(string: String?) {
        string?.let {
            mViewModel.loginForCasdoor(it, CacheUtil.registrationId)
        }
    }

    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tokens and web cookies from any earlier session are wiped before the client is built, so
        // the web login starts signed out.
        CacheUtil.token = ""
        CacheUtil.accessToken = ""
        BaseApplication.APP_LAUNCH_FINISH_TAG = true
        clearCookies()
        setupCasdoorClient()
        super.initView(savedInstanceState)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back walks the web view history first and closes the screen only when no history is
        // left; returning true consumes the key.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                webView.clearFormData()
                finish()
            }
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    private fun setupCasdoorClient() {
        val config = PropertiesUtil.casdoorConfig
        val casdoorConfig = CasdoorConfig(
            endpoint = config.cas_door_endpoint,
            clientId = config.cas_door_client_id,
            organizationName = config.cas_door_organization_name,
            callbackUrl = config.cas_door_redirect_uri,
            applicationName = config.cas_door_app_name
        )
        casdoorClient = CasdoorClient(casdoorConfig)
        // The resulting URL stays null if the client returns none, in which case loadInitialUrl
        // loads nothing.
        authUrl = casdoorClient?.getAuthUrl("profile")
    }
}
