/*
 * Lets the user set a new password after verification, using username, code and codeType filled
 * from route extras by the companion injector. Tapping save checks the password with isPassword
 * and, if it passes, calls loginViewModel.resetPwd with those extras and CacheUtil's registration
 * id. The resetPwdResult observer handles the reply: on success it clears every open activity,
 * stores login state, user and token in CacheUtil, and opens the main route. The extras must be
 * injected before save is tapped, or the request goes out with the empty defaults.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideKeyboard as hideSoftKeyboard
import ac.cloud.common.ext.isPassword
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import com.blankj.utilcode.util.ActivityUtils
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.SettingUtil
import ac.cloud.workbench.login.cn.R
import ac.cloud.workbench.login.cn.databinding.LoginActivityForgetPwdNewCnBinding
import ac.cloud.workbench.login.cn.viewmodel.LoginViewModel

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.activity.viewModels

import ac.cloud.common.jetpackmvvm.ext.parseState

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/login/ForgetPwdNewActivity")
class ForgetPwdNewActivityCN : BaseActivity<LoginViewModel, LoginActivityForgetPwdNewCnBinding>() {
    /**
     * Stays 0 when the route carries no codeType extra, because the injector passes the current
     * value as its default.
     */
    @JvmField
    @Autowired
    var codeType = 0

    @JvmField
    @Autowired
    var username = ""

    @JvmField
    @Autowired
    var code = ""

    val loginViewModel by viewModels<LoginViewModel>()

    val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()
        // parseState calls the first lambda for a delivered result and the second for a failure,
        // so a reply with isSuccess false is still handled in the first branch.
        loginViewModel.resetPwdResult.observe(this) {
            parseState(it, {
                if (it.isSuccess) {
                    // The stack is cleared and the session stored before navigating, so the main
                    // screen opens with no screens behind it.
                    ActivityUtils.finishAllActivities()
                    CacheUtil.setIsLogin(true)
                    CacheUtil.setUser(it.data.user)
                    CacheUtil.setToken(it.data.token)
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    finish()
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

        mViewBind.mainLayout.setOnClickListener {
            mViewBind.newPwd.clearFocus()
            hideSoftKeyboard(mViewBind.mainLayout)
        }

        mViewBind.backImage.setOnClickListener { finish() }
        mViewBind.eyesCheck.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                mViewBind.newPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mViewBind.newPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the display mode changes.
            mViewBind.newPwd.setSelection(mViewBind.newPwd.text.toString().length)
        }

        mViewBind.save.setOnClickListener {
            hideSoftKeyboard(mViewBind.save)
            mViewBind.newPwd.clearFocus()
            val pwd = mViewBind.newPwd.text.toString()
            // A password that fails isPassword only shows a toast, and no request is sent.
            if (!pwd.isPassword()) {
                showToastResource(R.string.login_password_not_ok)
            } else {
                loginViewModel.resetPwd(username, pwd, code, CacheUtil.getRegistrationId(), codeType)
            }
        }

        SettingUtil.disableCopyAndPaste(mViewBind.newPwd)

        // Links the save button to the newPwd field through CommonTextWatcherHelper.
        textWatcherHelper.setButtonView(mViewBind.save).addViews(
            mViewBind.newPwd
        )
    }
}
