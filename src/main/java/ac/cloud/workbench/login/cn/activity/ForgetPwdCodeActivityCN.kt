/*
 * Runs the code-entry step of a password reset. Opening the screen starts a one-minute cooldown on
 * the get-code button. The user can ask for a new code or submit a typed code of codeLength
 * characters. The view model reports both results through LiveData observed in createObserver, and
 * parseState hands successes to the two handlers. A good send restarts the cooldown. A good check
 * navigates to the new-password route with the username, the checked code and codeLength.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.login.cn.R
import ac.cloud.workbench.login.cn.databinding.LoginActivityForgetPwdCodeCnBinding
import ac.cloud.workbench.login.cn.viewmodel.LoginViewModel
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import ac.cloud.common.jetpackmvvm.ext.parseState as dispatch
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/login/ForgetPwdCodeActivity")
class ForgetPwdCodeActivityCN :
    BaseActivity<LoginViewModel, LoginActivityForgetPwdCodeCnBinding>() {

    /**
     * Set from the "username" extra when the injector runs; it stays empty otherwise and is then
     * sent as is with every request.
     */
    @Autowired
    @JvmField
    var username = ""

    /**
     * The one required input length, also sent with both requests and forwarded as "codeType".
     */
    val codeLength = 4

    val viewModel: LoginViewModel by viewModels()

    // The code sent for the check, passed on instead of the input edited meanwhile.
    private var checkedCode = ""

    override fun createObserver() {
        super.createObserver()
        with(viewModel) {
            // Fires only after getRegisterCode; a failure only shows a toast, so the cooldown is
            // not restarted.
            registerCodeResult.observe(this@ForgetPwdCodeActivityCN) { result ->
                dispatch(
                    this@ForgetPwdCodeActivityCN,
                    result,
                    success = ::handleSendCodeResponse,
                    error = { showToast(it.errorMsg) }
                )
            }
            // Fires after checkCode; a success response can still be a rejected code, which
            // handleVerifyCodeResponse checks.
            checkCodeResult.observe(this@ForgetPwdCodeActivityCN) { result ->
                dispatch(
                    this@ForgetPwdCodeActivityCN,
                    result,
                    success = ::handleVerifyCodeResponse,
                    error = { showToast(it.errorMsg) }
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.mainLayout.setOnClickListener {
            mViewBind.codeEdit.clearFocus()
            hideKeyboard(mViewBind.mainLayout)
        }
        // Starting here locks the get-code button for the first minute, before this screen has
        // sent any request.
        countDownTimer.start()
        mViewBind.getCode.setOnClickListener {
            mViewBind.codeEdit.clearFocus()
            viewModel.getRegisterCode(username, codeLength)
        }
        mViewBind.next.setOnClickListener {
            mViewBind.codeEdit.clearFocus()
            hideKeyboard(mViewBind.next)
            val code = mViewBind.codeEdit.text.toString()
            // For example, "123" has length 3, not 4, so a toast is shown and no check is sent.
            if (code.length != codeLength) {
                showToastResource(R.string.login_code_not_ok)
                return@setOnClickListener
            }
            // Saved before the request so that the navigation forwards the code that was checked,
            // even if the field changes while waiting.
            checkedCode = code
            viewModel.checkCode(username, code, codeLength)
        }
        mViewBind.backImage.setOnClickListener {
            finish()
        }

        // Enables the next button only once the code field has input
        textWatcherHelper.setButtonView(mViewBind.next)
            .addViews(
                mViewBind.codeEdit
            )
    }

    private fun handleVerifyCodeResponse(response: ApiResponse<Any>) {
        // A response can arrive successfully yet still carry a failure, so isSuccess decides
        // between moving on and showing its msg.
        if (response.isSuccess()) {
            ARouter.getInstance()
                .build("/login/ForgetPwdNewActivity")
                .withString("username", username)
                .withString("code", checkedCode)
                .withInt("codeType", codeLength)
                .navigation()
        } else {
            showToast(response.msg)
        }
    }

    private fun handleSendCodeResponse(response: ApiResponse<Any>) {
        if (response.isSuccess()) {
            // Restarts the full 60 seconds, so the button is locked again right after a new code
            // is sent.
            countDownTimer.start()
        } else {
            showToast(response.msg)
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later tick writes to the views of a
        // destroyed screen.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Lazy, so one helper is created on first use in initView.
     */
    val textWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }

    // Cooldown before another code can be requested
    private var countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Clickability is turned off on every tick and turned back on only in onFinish.
            mViewBind.getCode.isClickable = false
            // Integer division truncates, so 59,800 ms left shows as "(59s)".
            mViewBind.getCode.text =
                "${getString(R.string.login_get_code)}(${millisUntilFinished / 1000}s)"
        }

        override fun onFinish() {
            mViewBind.getCode.text = getString(R.string.login_get_code)
            mViewBind.getCode.isClickable = true
        }

    }
}
