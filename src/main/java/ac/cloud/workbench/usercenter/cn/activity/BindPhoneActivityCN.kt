/*
 * Finishes binding a phone number: the number (bindStr) and a password (pwd) arrive by ARouter
 * injection, the get-code button calls checkPhone, and the bind button checks the code length and
 * calls bindPhone. Results come back through the observers set in createObserver. A successful
 * check restarts the 60-second countdown, and a successful bind writes the number into the cached
 * user and opens SettingActivityI18N.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterBindEmailOrPhoneActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.BindEmailOrPhoneViewModel
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.workbench.usercenter.i18n.activity.SettingActivityI18N
import ac.cloud.common.jetpackmvvm.ext.parseState as parseResult
import com.alibaba.android.arouter.facade.annotation.Autowired

class BindPhoneActivityCN : BaseActivity<BindEmailOrPhoneViewModel, UserCenterBindEmailOrPhoneActivityCnBinding>(),
    View.OnClickListener {
    private val textWatcherHelper: CommonTextWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }

    @JvmField
    @Autowired
    var bindStr: String =""
    @JvmField
    @Autowired
    var pwd: String =""
    /**
     * Counts down 60 s in 1 s ticks, disabling the button and showing the seconds left. For
     * example, 42000 ms left shows the label followed by "(42s)", and onFinish restores the label
     * and clickability.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {

        override fun onFinish() {
            mViewBind.getCode.text = getString(R.string.login_get_code)
            mViewBind.getCode.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {
            mViewBind.getCode.isClickable = false
            mViewBind.getCode.text =
                getString(R.string.login_get_code) + "(" + millisUntilFinished / 1000 + "s)"
        }
    }

    /**
     * Read once when the activity is created; onBindSuccess updates this snapshot, and when it is
     * null the mobile change is skipped while setUser still receives null.
     */
    private val user: User? = CacheUtil.getUser()

    override fun createObserver() {
        super.createObserver()
        mViewModel.checkPhoneResult.observe(this){
            parseResult(it, {
                countDownTimer.start()
            }, {
                showToast(it.message)
            })
        }
        mViewModel.bindPhoneResult.observe(this){
            parseResult(it, {
                onBindSuccess()
            }, {
                showToast(it.message)
            })
        }
    }

    private fun onBackPressedClick(view: View) {
        finish()
    }

    private fun onHideKeyboardClick(view: View) {
        hideKeyboard()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle(intent.getStringExtra("title") ?: "")
        mViewBind.tips.text = getString(R.string.user_center_bind_send_phone_code)
        mViewBind.title.text = getString(R.string.user_center_setting_bind_phone)
        textWatcherHelper.setButtonView(mViewBind.bind)
            .addViews(
                mViewBind.codeInput
            )
        mViewBind.backImage.setOnClickListener { view ->
            onBackPressedClick(view)
        }
        mViewBind.layout.setOnClickListener { view ->
            onHideKeyboardClick(view)
        }
        // Starting the timer here keeps the get-code button disabled for the first minute after
        // the screen opens.
        countDownTimer.start()
        mViewBind.getCode.setOnClickListener(this)
        mViewBind.bind.setOnClickListener(this)
    }

    private fun hideKeyboard() {
        mViewBind.codeInput.clearFocus()
        hideKeyboard(mViewBind.layout)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == mViewBind.getCode.id) {
            //点击获取验证码
            hideKeyboard()
            // The request is skipped without any message when bindStr was not injected.
            if (bindStr.isNotEmpty()) {
                mViewModel.checkPhone(bindStr)
            }
        } else if (id == mViewBind.bind.id) {
            //点击绑定手机
            hideKeyboard()
            val code: String = mViewBind.codeInput.text.toString()
            // Only exactly four characters pass; "123" or "12345" shows the error toast and
            // returns before any request.
            if (code.length != 4) {
                showToastResource(R.string.login_code_not_ok)
                return
            }
            if (bindStr.isNotEmpty() && pwd.isNotEmpty()) {
                mViewModel.bindPhone(bindStr, pwd, code)
            }

        }
    }

    override fun onDestroy() {
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * The activity is not finished here, so it stays on the back stack under the settings screen.
     */
    private fun onBindSuccess() {
        user?.mobile = bindStr
        CacheUtil.setUser(user)
        startActivity(
            Intent(
                this,
                SettingActivityI18N::class.java
            )
        )
    }


}
