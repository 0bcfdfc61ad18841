/*
 * Handles phone and password sign-in on a login screen. The user's button clicks go through local
 * checks before calling viewModel.login, and the result comes back through the loginResult
 * observer. That result either opens a verification-code screen, stores the session and opens the
 * main screen, or shows a toast with the error. Every outcome also sends a login-result tracking
 * event. Non-release builds label the title with the environment and open an environment popup on
 * a long press.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.popup.BottomEnvironmentConfigPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.SettingUtil
import ac.cloud.workbench.login.cn.R
import ac.cloud.workbench.login.cn.databinding.LoginActivityCnBinding
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import ac.cloud.workbench.login.cn.viewmodel.LoginViewModel

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import ac.cloud.common.ext.ReleaseLinkMovementMethod as ClickableMovementMethod
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.ext.isPassword
import app.state.UiState
import com.blankj.utilcode.util.RegexUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup

@Route(path = "/login/LoginActivity")
class LoginActivityCN : BaseActivity<LoginViewModel, LoginActivityCnBinding>() {

    /**
     * The ViewModel whose login call and loginResult LiveData carry the request and its outcome.
     */
    private val viewModel: LoginViewModel by viewModels()
    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }
    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle, so results are only delivered while
        // the activity is alive.
        viewModel.loginResult.observe(this) {
            handleLoginState(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitle()
        setupAgreementText()
        // Listeners are bound once here, and each uses a method reference to a private handler
        // below.
        mViewBind.loginBtn.setOnClickListener(::onLoginClick)
        mViewBind.mainLayout.setOnClickListener(::onLayoutWindowClick)
        mViewBind.checkbox.setOnCheckedChangeListener(::onAgreementCheckedChanged)
        mViewBind.forgetPwd.setOnClickListener(::navigateToForgetPwd)
        mViewBind.eyesCheck.setOnCheckedChangeListener(::onPasswordVisibilityChanged)
        // Hands the login button and both input fields to the shared text-watcher helper.
        textWatcherHelper.setButtonView(mViewBind.loginBtn).addViews(
            mViewBind.inputUsername,
            mViewBind.inputPwd
        )
        SettingUtil.disableCopyAndPaste(mViewBind.inputPwd)
    }

    /**
     * Passes the success response and the error to parseState, which decides which of the two
     * handlers runs for a given UiState.
     */
    private fun handleLoginState(state: UiState<ApiResponse<UserInfoResponse>>) {
        parseState(activity = this@LoginActivityCN,
            resultState = state,
            success = ::handleLoginResponse,
            error = ::handleError)
    }

    private fun handleLoginResponse(it: ApiResponse<UserInfoResponse>) {
        // isSuccess only describes the API-level result. Transport failures go to handleError
        // instead.
        if (it.isSuccess) {
            // 需要验证码登录
            if (it.data.login_status == 0) {
                // The screen passes the typed username and password on to the next screen and does
                // not finish. Pressing back therefore returns here with the fields still filled.
                ARouter.getInstance().build("/login/LoginCodeActivity")
                    .withString("username", mViewBind.inputUsername.text.toString())
                    .withString("pwd", mViewBind.inputPwd.text.toString())
                    .navigation()
            } else {
                // The login flag, user and token are written before navigation so the main screen
                // can read them. finish() then removes the login screen from the back stack.
                CacheUtil.setIsLogin(true)
                CacheUtil.user = it.data.user
                CacheUtil.token = it.data.token
                TrackingManager.getInstance.sendLoginResultEvent(2,
                    "login",
                    true)
                ARouter.getInstance().build("/main/MainActivity").navigation()
                finish()
            }
        } else {
            // An API failure shows the server message and sends that same message as the tracking
            // fail reason.
            showToast(it.msg)
            TrackingManager.getInstance.sendLoginResultEvent(2,
                loginSuccess = false,
                failReason = it.msg)
        }
    }

    /**
     * A network or parse error is reported the same way as an API failure, using errorMsg.
     */
    private fun handleError(it: ErrorInfo) {
        showToast(it.errorMsg)
        TrackingManager.getInstance.sendLoginResultEvent(2, loginSuccess = false, failReason = it.errorMsg)
    }


    /**
     * The checks run in a fixed order: agreement checkbox first, then the phone format, then the
     * password rule. The first failure stops the method, so only one message is shown at a time.
     */
    private fun onLoginClick(@Suppress("UNUSED_PARAMETER") v: View) {
        mViewBind.inputUsername.clearFocus()
        mViewBind.inputPwd.clearFocus()
        hideKeyboard(mViewBind.loginBtn)
        // If the agreement is unchecked, no toast is shown. The inline tip is made visible
        // instead, and onAgreementCheckedChanged hides it again.
        if (!mViewBind.checkbox.isChecked) {
            mViewBind.agreementTips.visibility = View.VISIBLE
            return
        }
        val username = mViewBind.inputUsername.text.toString()
        val password = mViewBind.inputPwd.text.toString()
        if (!RegexUtils.isMobileSimple(username)) {
            showToastResource(R.string.login_phone_error)
            return
        } else if (!password.isPassword()) {
            showToastResource(R.string.login_password_not_ok)
            return
        }
        // The device registrationId from the cache is sent along with the credentials.
        viewModel.login(username, password, CacheUtil.registrationId)
        // The click tracking event is sent only when the request was actually made, so rejected
        // attempts are not counted.
        TrackingManager.getInstance.sendClickLoginButtonEvent(2,
            LoginActivityCN::class.java.simpleName,
            elementContentApp = mViewBind.loginBtn.text.toString(),
            elementTypeApp = TrackingManager.ElementType.Button.name)


    }

    private fun onLayoutWindowClick(@Suppress("UNUSED_PARAMETER") v: View) {
        mViewBind.inputUsername.clearFocus()
        mViewBind.inputPwd.clearFocus()
        hideKeyboard(mViewBind.mainLayout)
    }

    /**
     * The tip is only hidden when the box is ticked. Unticking does not bring it back; only a
     * failed login click does.
     */
    private fun onAgreementCheckedChanged(button: CompoundButton, b: Boolean) {
        if (button.isChecked) {
            mViewBind.agreementTips.visibility = View.GONE
        }
        mViewBind.inputUsername.clearFocus()
        mViewBind.inputPwd.clearFocus()
    }

    private fun navigateToForgetPwd(@Suppress("UNUSED_PARAMETER") v: View) {
        ARouter.getInstance().build("/login/ForgetPwdActivity").navigation()
    }

    /**
     * When checked, the password is shown as plain text; when unchecked, it is masked again.
     */
    private fun onPasswordVisibilityChanged(button: CompoundButton, b: Boolean) {
        if (button.isChecked) {
            mViewBind.inputPwd.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        } else {
            mViewBind.inputPwd.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Changing the transformation method moves the cursor, so it is placed back at the end.
        // For example, with "abc12345" the cursor goes to index 8.
        mViewBind.inputPwd.setSelection(mViewBind.inputPwd.text.toString().length)
    }

    /**
     * The result is the agreement text with two coloured, clickable parts. Both key strings must
     * appear inside the agreement text for indexOf to give valid span bounds.
     */
    private fun setupAgreementText() {
        val checkContent: CharSequence = getText(R.string.login_register_agreement)
        val spannableStringBuilder = SpannableStringBuilder(checkContent)
        val userAgree = getString(R.string.login_user_agreement_key)
        val strUserAgree = userAgree
        val userPolicy = getString(R.string.login_privacy_policy_key)
        val strPolicy = userPolicy
        val spColor = ContextCompat.getColor(this@LoginActivityCN, R.color.colorPrimary)
        // The user-agreement span covers exactly the key substring. For example, a key of length 4
        // found at index 10 gives the range 10 to 14.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(spColor),
            checkContent.indexOf(strUserAgree),
            checkContent.indexOf(strUserAgree) + strUserAgree.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.agreementUrl).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }, checkContent.indexOf(strUserAgree),
            checkContent.indexOf(strUserAgree) + strUserAgree.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The policy span runs from the policy key to the end of the whole text, not just to the
        // end of the key. Any text after the key is therefore coloured and clickable too.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(spColor),
            checkContent.indexOf(strPolicy),
            checkContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click target matches the coloured range above and opens the policy URL in the H5
        // page.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.policyUrl).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
            }
        }, checkContent.indexOf(strPolicy),
            checkContent.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置协议文本的显示内容
        mViewBind.checkboxContent.text = spannableStringBuilder

        // 必须要调用这句
        mViewBind.checkboxContent.movementMethod = ClickableMovementMethod()
    }

    private fun setupTitle() {
        mViewBind.welcomeRegister.apply {
            // Release builds show only the plain welcome text, with no long-press handler.
            if (PropertiesUtil.isRelease()) {
                text = getString(R.string.login_welcome_login)
            } else {
                text =
                    "${getString(R.string.login_welcome_login)}(国内,${PropertiesUtil.environment})"
                // The long-press entry to environment settings exists only in non-release builds.
                setOnLongClickListener(::onTitleLongClick)
                textSize = 18f
            }
        }
    }

    /**
     * Returning true consumes the long press so no further click handling follows it.
     */
    private fun onTitleLongClick(@Suppress("UNUSED_PARAMETER") textView: View): Boolean {
        showEnvironmentConfigPopup()
        return true
    }

    private fun showEnvironmentConfigPopup() {
        val bottomEnvironmentConfigPopup =
            BottomEnvironmentConfigPopup(context = this@LoginActivityCN)
        // The popup cannot be dismissed by tapping outside or by pressing back, so it only closes
        // through its own controls. It is destroyed on dismiss, so each long press builds a fresh
        // one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(bottomEnvironmentConfigPopup)
            .show()
    }
}
