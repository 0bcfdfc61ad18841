/*
 * Collects a four-digit verification code and finishes an email or phone registration, with
 * loginType choosing the branch everywhere. initView sets the labels and registerType, starts the
 * resend countdown and wires the buttons. createObserver reacts to three view-model results. For a
 * resend, email asks for the code directly. Phone first calls canSendSms and asks for the code
 * only after a captcha callback. A successful send restarts the countdown, and a successful
 * registration stores the session and opens the nickname screen.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.registerCaptchaCallback
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.login.i18n.R
import ac.cloud.workbench.login.i18n.databinding.LoginActivityLoginCodeI18nBinding
import ac.cloud.workbench.login.i18n.viewmodel.LoginViewModel
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 登录验证码页面
 */
@Route(path = "/login/LoginCodeActivity")
class LoginCodeActivityI18N : BaseActivity<LoginViewModel, LoginActivityLoginCodeI18nBinding>() {
    /**
     * 1 selects the email path and 2 the phone path. Any other value gets the phone labels, but
     * both buttons then only show the country-code toast.
     */
    @Autowired
    @JvmField
    var loginType: Int = 0

    /**
     * 1代表邮箱注册
     * 2代表手机号注册
     */
    private var registerType = 0

    /**
     * The account identifier, forwarded unchanged to every code and registration request.
     */
    @Autowired
    @JvmField
    var username = ""

    /**
     * Used only by the two registration calls.
     */
    @Autowired
    @JvmField
    var password = ""

    /**
     * Must be non-empty for any phone request. If it is empty, the buttons show a toast instead.
     */
    @Autowired(name = "countryCode")
    @JvmField
    var countryCode = ""

    /**
     * The observers in createObserver subscribe to this instance's LiveData.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Lazy, and configured once at the end of initView.
     */
    private val textWatcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }

    /**
     * Runs 60000 ms and ticks every 1000 ms. A tick at 59400 ms left shows "59s", because integer
     * division truncates.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Re-applied on every tick so the resend button stays disabled for the whole
            // countdown.
            mViewBind.getCode.isClickable = false
            mViewBind.getCode.text = (millisUntilFinished / 1000).toString() + "s"
        }

        // Puts back the send label and makes resend possible again.
        override fun onFinish() {
            mViewBind.getCode.text = getString(R.string.send_i18n)
            mViewBind.getCode.isClickable = true
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success the user and token are cached before tracking and navigation. The activity
        // then finishes, so back does not return to the code screen. Both failure kinds show a
        // toast and report the message to tracking.
        viewModel.registerResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    CacheUtil.setUser(it.data.user)
                    CacheUtil.setToken(it.data.token)
                    TrackingManager.getInstance.sendLoginResultEvent(loginType, "register", true)
                    ARouter.getInstance().build("/login/SetNickNameActivity")
                        .withParcelable("data", it.data.user)
                        .navigation()
                    finish()
                } else {
                    showToast(it.msg)
                    TrackingManager.getInstance.sendLoginResultEvent(loginType, "register", false, it.msg)
                }
            }, {
                showToast(it.errorMsg)
                TrackingManager.getInstance.sendLoginResultEvent(loginType, "register", false, it.errorMsg)
            })
        }
        // Only a successful send restarts the countdown. Failures leave the button as it is.
        viewModel.sendCodeResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    countDownTimer.start()
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        // A positive pre-check does not send anything itself. It registers a captcha callback, and
        // that callback requests the phone code with the captcha id and code.
        viewModel.canSendSmsResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    registerCaptchaCallback { captchaId, captchaCode ->
                        mViewModel.getPhoneRegisterCode(username, registerType, countryCode, captchaId, captchaCode)
                    }
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.container.setOnClickListener {
            mViewBind.codeEdit.clearFocus()
            hideKeyboard(mViewBind.container)
        }
        // registerType mirrors loginType here: 1 for email, 2 for every other value.
        if (loginType == 1) {
            mViewBind.tvLoginType.text = getString(R.string.login_not_get_code) + getString(R.string.login_phone_register)
            mViewBind.loginCodeType.text = getString(R.string.login_and_register_email)
            registerType = 1
        } else {
            mViewBind.tvLoginType.text = getString(R.string.login_not_get_code) + getString(R.string.login_email_register)
            mViewBind.loginCodeType.text = getString(R.string.login_and_register_phone)
            registerType = 2
        }
        // Started as soon as the screen opens, so resend is blocked for the first 60 seconds.
        countDownTimer.start()
        mViewBind.getCode.setOnClickListener {
            mViewBind.codeEdit.clearFocus()
            val hasCountryCode = countryCode.isNotEmpty()
            // Email needs no country code. Phone needs a non-empty one before the pre-check.
            if (loginType == 1) {
                viewModel.getEmailRegisterCode(username, registerType)
            } else if (loginType == 2 && hasCountryCode) {
                viewModel.canSendSms(registerType, username, countryCode)
            } else {
                showToastResource(R.string.login_country_code_is_null)
            }
        }
        mViewBind.backImage.setOnClickListener {
            finish()
        }
        mViewBind.registerAndLogin.setOnClickListener {
            mViewBind.codeEdit.clearFocus()
            hideKeyboard(mViewBind.registerAndLogin)
            val code = mViewBind.codeEdit.text.toString()
            // Only the length is checked, so "123" and "12345" are rejected before any request.
            if (code.length != 4) {
                showToastResource(R.string.login_code_not_ok)
                return@setOnClickListener
            }
            // 检测国家代码是否为空
            val hasCountryCode = countryCode.isNotEmpty()
            if (loginType == 1) {
                // The cached registration id and loginType travel with the registration.
                viewModel.registerForEmail(username, password, code, CacheUtil.getRegistrationId(), loginType)
            } else if (loginType == 2 && hasCountryCode) {
                viewModel.registerForPhone(username, password, code, CacheUtil.getRegistrationId(), loginType, countryCode)
            } else {
                showToastResource(R.string.login_country_code_is_null)
            }

        }
        // Swaps to the other registration type by reopening the login screen. From email it opens
        // type 2, otherwise type 1.
        mViewBind.tvLoginType.setOnClickListener {
            finish()
            if (loginType == 1) {
                ARouter.getInstance().build("/login/LoginActivity").withInt("type", 2).navigation()
            } else {
                ARouter.getInstance().build("/login/LoginActivity").withInt("type", 1).navigation()
            }
        }
        // Links codeEdit to registerAndLogin, so the helper tracks that field for the button.
        textWatcherHelper.setButtonView(mViewBind.registerAndLogin).addViews(mViewBind.codeEdit)
    }

    override fun onDestroy() {
        // Cancelled first so that no tick or finish callback touches views after destruction.
        countDownTimer.cancel()
        super.onDestroy()
    }
}
