/*
 * Drives the code step of password recovery: the user gets a four-character code by email
 * (flowType 1) or SMS (flowType 2), types it, and a successful check opens the new-password
 * screen. initView derives codeType and the labels from flowType and starts the resend countdown
 * at once. Clicks go to onSendCodeClick and onNextClick, which only start LoginViewModel requests.
 * Results arrive through the observers registered in createObserver, which pass them through
 * parseState to advance, restart the timer or show a toast. The SMS path first asks canSendSms and
 * requests the code only after a captcha callback supplies a ticket and random string.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.registerCaptchaCallback
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.login.i18n.R
import ac.cloud.workbench.login.i18n.databinding.LoginActivityForgetPwdCodeI18nBinding
import ac.cloud.workbench.login.i18n.viewmodel.LoginViewModel
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import app.state.UiState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

@Route(path = "/login/ForgetPwdCodeActivity")
class ForgetPwdCodeActivityI18N : BaseActivity<LoginViewModel, LoginActivityForgetPwdCodeI18nBinding>() {

    /**
     * Only 1 and 2 lead to any request; for any other value initView leaves codeType at 0 and
     * every action shows the country-code toast.
     */
    @Autowired(name = "type")
    @JvmField
    var flowType = 0  // 1:邮箱 2:手机

    @Autowired(name = "username")
    @JvmField
    var username = ""

    @Autowired(name = "countryCode")
    @JvmField
    var countryCode = ""

    /**
     * Set in initView: 3 for the email flow, 4 for the phone flow, otherwise left at 0. It is sent
     * with every send and check request and forwarded to the next screen.
     */
    var codeType = 0
        private set
    /**
     * Snapshot of the input taken in onNextClick just before the check request, so later edits to
     * the field do not change what is forwarded.
     */
    private var checkedCode = ""
    // Use by viewModels
    private val viewModel by viewModels<LoginViewModel>()

    private val textWatcherHelper: CommonTextWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }


    /**
     * Counts down 60 s in 1 s ticks and blocks the send button meanwhile. For example, 42000 ms
     * left shows "42s". It is started in initView and after each accepted send, and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mViewBind.getCode.isClickable = false
            mViewBind.getCode.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // Restores the send label and re-enables the button once the 60 s are up.
            mViewBind.getCode.text = getString(R.string.send_i18n)
            mViewBind.getCode.isClickable = true
        }
    }

    /**
     * A successful send starts the countdown. A failed response shows the server message and an
     * error state shows its error text, and both leave the button as it was.
     */
    private fun handleSendCodeState(resultState: UiState<ApiResponse<Any?>>) {
        parseState(
            this,
            resultState,
            success = {
                if (it.isSuccess) {
                    countDownTimer.start()
                } else {
                    CommonExtUtils.showToast(it.msg)
                }
            },
            error = {
                CommonExtUtils.showToast(it.errorMsg)
            }
        )
    }

    /**
     * The code passed on is the one that was sent for the check, not the current input.
     */
    private fun handleNextStepState(resultState: UiState<ApiResponse<Any?>>) {
        // Only an isSuccess response navigates. This screen is not finished here, so going back
        // from the next screen returns to it.
        parseState(
            this,
            resultState,
            success = {
                if (it.isSuccess) {
                    // 找回密码 页面
                    ARouter.getInstance()
                        .build("/login/ForgetPwdNewActivity")
                        .withString("username", username)
                        .withString("code", checkedCode)
                        .withInt("codeType", codeType)
                        .withString("countryCode", countryCode)
                        .navigation()
                } else {
                    CommonExtUtils.showToast(it.msg)
                }
            },
            error = {
                CommonExtUtils.showToast(it.errorMsg)
            }
        )
    }

    /**
     * Tapping the background drops focus from the code field and hides the soft keyboard.
     */
    fun onLayoutClick(view: View) {
        mViewBind.codeEdit.clearFocus()
        hideKeyboard(mViewBind.container)
    }

    // 说明：用户无法收到邮箱或手机短信
    fun onNoCodeClick(view: View) {
        // Closes this screen through ActivityUtils by its class.
        ActivityUtils.finishActivity(ForgetPwdCodeActivityI18N::class.java)
    }

    // 发送验证码
    fun onSendCodeClick(view: View) {
        mViewBind.codeEdit.clearFocus()
        // Email sends the code directly. Phone first needs a non-empty country code and then only
        // asks canSendSms; the actual code request waits for the captcha in createObserver.
        when (flowType) {
            1 -> {
                viewModel.getEmailRegisterCode(username, codeType)
            }

            2 -> {
                if (countryCode.isNotEmpty()) {
                    viewModel.canSendSms(codeType, username, countryCode)
                } else {
                    CommonExtUtils.showToastResource(R.string.login_country_code_is_null)
                }
            }

            else -> CommonExtUtils.showToastResource(R.string.login_country_code_is_null)
        }
    }

    fun onNextClick(view: View) {
        mViewBind.codeEdit.clearFocus()
        hideKeyboard(mViewBind.next)
        val code = mViewBind.codeEdit.text.toString()
        // Only exactly four characters pass. For example, "123" or "12345" shows login_code_not_ok
        // and sends nothing.
        if (code.length != 4) {
            CommonExtUtils.showToastResource(R.string.login_code_not_ok)
            return
        }
        // Stored before the request so handleNextStepState forwards this exact value.
        checkedCode = code
        when (flowType) {
            // 邮箱验证
            1 -> {
                viewModel.checkMailCode(username, code, codeType)
            }

            // 手机号验证
            2 -> {
                if (countryCode.isNotEmpty()) {
                    viewModel.checkPhoneCode(username, code, codeType, countryCode)
                } else {
                    CommonExtUtils.showToastResource(R.string.login_country_code_is_null)
                }
            }

            else -> CommonExtUtils.showToastResource(R.string.login_country_code_is_null)
        }
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The observers run on this activity's lifecycle. sendCodeResult drives the countdown,
     * checkCodeResult drives navigation, and canSendSmsResult gates the SMS request.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            sendCodeResult.observe(this@ForgetPwdCodeActivityI18N) { resultState ->
                handleSendCodeState(resultState)
            }
            checkCodeResult.observe(this@ForgetPwdCodeActivityI18N) { resultState ->
                handleNextStepState(resultState)
            }
            // 发送短信验证接口（仅手机短信）
            canSendSmsResult.observe(this@ForgetPwdCodeActivityI18N) { resultState ->
                parseState(this@ForgetPwdCodeActivityI18N, resultState,
                    success = {
                        if (it.isSuccess) {
                            // 人机验证通过后再获取手机验证码
                            this@ForgetPwdCodeActivityI18N.registerCaptchaCallback { ticket, randStr ->
                                viewModel.getPhoneRegisterCode(
                                    username,
                                    codeType,
                                    countryCode,
                                    ticket,
                                    randStr
                                )
                            }
                        } else {
                            CommonExtUtils.showToast(it.msg)
                        }
                    }, error = {
                        CommonExtUtils.showToast(it.errorMsg)
                    })
            }
        }
    }

    /**
     * flowType must already be injected when this runs, since it chooses codeType and the labels.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.container.setOnClickListener {
            onLayoutClick(it)
        }
        when (flowType) {
            1 -> {
                // The email flow's "no code" link uses the phone label, and the phone flow uses
                // the email label, pointing the user to the other channel.
                val realString = getString(R.string.login_find_pwd_phone)
                codeType = 3 // 找回密码
                // Drops the last character of that label before appending it. For example, a
                // five-character label keeps its first four.
                mViewBind.tvFindPwdType.text = getString(R.string.login_not_get_code) + realString.substring(0, realString.length - 1)
                mViewBind.findPwdType.text = getString(R.string.login_send_code_email)
            }

            2 -> {
                val realString = getString(R.string.login_find_pwd_email)
                codeType = 4 // 找回密码
                mViewBind.tvFindPwdType.text = getString(R.string.login_not_get_code) + realString.substring(0, realString.length - 1)
                mViewBind.findPwdType.text = getString(R.string.login_send_code_phone)
            }
        }
        // Started on open, so the resend button is blocked for the first 60 s after arriving.
        countDownTimer.start()
        mViewBind.tvFindPwdType.setOnClickListener {
            onNoCodeClick(it)
        }
        mViewBind.getCode.setOnClickListener {
            onSendCodeClick(it)
        }
        mViewBind.next.setOnClickListener {
            onNextClick(it)
        }
        mViewBind.backImage.setOnClickListener {
            onBackClick(it)
        }
        // Registers the next button and the code field with CommonTextWatcherHelper.
        textWatcherHelper.setButtonView(mViewBind.next)
            .addViews(mViewBind.codeEdit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching mViewBind after the activity is destroyed.
        countDownTimer.cancel()
    }
}
