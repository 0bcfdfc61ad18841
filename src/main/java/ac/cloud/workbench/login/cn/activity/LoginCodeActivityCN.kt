/*
 * Runs the verification-code step of registration for the username and pwd handed in by ARouter.
 * initView wires the clicks and starts a 60-second countdown that locks the getCode button.
 * requestCode and submitCode call LoginViewModel, and createObserver routes its registerCodeResult
 * and registerResult LiveData to the two handle methods. A successful registration stores the
 * login in CacheUtil, sends a tracking event, opens the nickname page and closes both this page
 * and LoginActivityCN. Every failure shows a toast, and a failed registration also sends a
 * tracking event.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideKeyboard as hideSoftKeyboard
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState
import com.blankj.utilcode.util.ActivityUtils
import dialog.DialogBuilder
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.login.cn.R
import ac.cloud.workbench.login.cn.databinding.LoginActivityLoginCodeCnBinding
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import ac.cloud.workbench.login.cn.viewmodel.LoginViewModel
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
@Description: 出现验证码的页面
 */
@Route(path = "/login/LoginCodeActivity")
class LoginCodeActivityCN : BaseActivity<LoginViewModel, LoginActivityLoginCodeCnBinding>(){

    /**
     * Assigned by the generated injector from the "username" extra and used both to request a code
     * and to register; stays empty when the extra is absent.
     */
    @JvmField
    @Autowired
    var username = ""

    /**
     * Assigned from the "pwd" extra and only passed to register.
     */
    @JvmField
    @Autowired
    var pwd = ""

    // 注册场景 2
    private val sceneType = 2

    /**
     * Set up in initView with registerAndLogin as its button and codeEdit as its watched view.
     */
    val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Both observers are bound to this activity's lifecycle, so results arriving after destruction
     * are not delivered.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            //注册
            registerResult.observe(this@LoginCodeActivityCN, Observer { handleLoginResult(it) })
            //获取验证码
            registerCodeResult.observe(this@LoginCodeActivityCN, Observer { handleSendCodeResult(it) })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.mainLayout.setOnClickListener(this::hideKeyboard)
        // The countdown starts as soon as the page opens, so getCode stays unclickable for the
        // first 60 seconds before any request from this page.
        countDownTimer.start()
        mViewBind.getCode.setOnClickListener(this::requestCode)
        mViewBind.backImage.setOnClickListener(this::closePage)
        mViewBind.tvNotGetCode.setOnClickListener(this::showNoCodeTips)
        mViewBind.registerAndLogin.setOnClickListener(this::submitCode)
        textWatcherHelper.setButtonView(mViewBind.registerAndLogin).addViews(mViewBind.codeEdit)
    }

    /**
     * 处理登陆结果
     */
    private fun handleLoginResult(resultState: UiState<ApiResponse<UserInfoResponse>>) {
        // The first lambda handles a completed response, split by isSuccess; the second handles a
        // failed request and reads errorMsg. Both failure paths show a toast and send a failed
        // "register" event carrying the message.
        parseState(resultState, {
            if (it.isSuccess) {
                // The login state, user and token are cached before navigating, so the next page
                // already sees them.
                CacheUtil.setIsLogin(true)
                CacheUtil.user = it.data.user
                CacheUtil.token = it.data.token
                TrackingManager.getInstance
                        .sendLoginResultEvent(
                            sceneType,
                            "register",
                            true
                        )
                val data = it.data.user
                ARouter.getInstance().build("/login/SetNickNameActivity")
                    .withParcelable("data", data).navigation()
                // LoginActivityCN is finished too, so going back from the nickname page does not
                // return to the login screen.
                ActivityUtils.finishActivity(LoginActivityCN::class.java)
                finish()
            } else {
                showToast(it.msg)
                TrackingManager.getInstance.sendLoginResultEvent(
                        sceneType,
                        "register",
                        false,
                        failReason = it.msg
                    )
            }
        }, {
            showToast(it.errorMsg)
            TrackingManager.getInstance
                .sendLoginResultEvent(
                    sceneType,
                    "register",
                    false,
                    failReason = it.errorMsg
                )
        })
    }

    /**
     * 处理获取验证码结果
     */
    private fun handleSendCodeResult(resultState: UiState<ApiResponse<Any>>) {
        parseState(resultState, {
            if (it.isSuccess) {
                // The countdown restarts only after a successful send; after a failure the button
                // stays clickable, because it is only reachable once the previous countdown has
                // finished.
                countDownTimer.start()
            } else {
                showToast(it.msg)
            }
        }, {
            showToast(it.errorMsg)
        })
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard(view: View) {
        mViewBind.codeEdit.clearFocus()
        hideSoftKeyboard(mViewBind.mainLayout)
    }

    /**
     * 开始发请求
     */
    private fun requestCode(view: View) {
        mViewBind.codeEdit.clearFocus()
        // The code is requested for the injected username with scene 2.
        viewModel.getRegisterCode(username, sceneType)
    }

    /**
     * 关闭页面
     */
    private fun closePage(view: View) {
        finish()
    }

    private fun showNoCodeTips(view: View) {
        DialogBuilder(this).setTitle(getString(R.string.login_not_get_code_title_tips)).setSingleButton(true)
            .setLayout(R.layout.common_default_popup_content_left)
            .setContent(getString(R.string.login_not_get_code_tips)).show()
    }

    private fun submitCode(view: View) {
        mViewBind.codeEdit.clearFocus()
        hideSoftKeyboard(mViewBind.registerAndLogin)
        val code = mViewBind.codeEdit.text.toString()
        // Exactly four characters are required, for example "123" shows the login_code_not_ok
        // toast and "1234" calls register; no digit check is made here.
        if (code.length != 4) {
            showToastResource(R.string.login_code_not_ok)
        } else {
            viewModel.register(username, pwd, code,  CacheUtil.registrationId, sceneType)
        }

    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching the views of a destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     *倒计时对象
     */
    private var countDownTimer: CountDownTimer =
        object : CountDownTimer((60 * 1000).toLong(), 1_000) {
            // Integer division gives whole seconds, so 45300 ms left shows the label followed by
            // "(45s)". Clickability is reset to false on every tick.
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.getCode.isClickable = false
                mViewBind.getCode.text =
                    getString(R.string.login_get_code) + "(" + millisUntilFinished / 1000 + "s)"
            }

            // Restores the plain label and lets the user request a new code.
            override fun onFinish() {
                mViewBind.getCode.text = getString(R.string.login_get_code)
                mViewBind.getCode.isClickable = true
            }
        }
}
