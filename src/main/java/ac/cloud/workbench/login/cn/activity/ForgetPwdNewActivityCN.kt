package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideSoftKeyboard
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

import app.base.core.mvvm.ext.parseState
import app.base.core.util.ToastUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fields below are filled from route extras by the Autowired injector and keep these defaults when
 * an extra is absent.
 */
@Route(path = "/login/ForgetPwdNewActivity")
class ForgetPwdNewActivityCN : BaseActivity<LoginViewModel, LoginActivityForgetPwdNewCnBinding>() {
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
        // A failed request shows errorMsg, while a response with isSuccess false shows its msg and
        // keeps the user here.
        loginViewModel.resetPwdResult.observe(this) {
            parseState(it, {
                if (it.isSuccess) {
                    h.c.a.a.a.f()
                    // Session state is stored before navigating, and finish() removes this screen
                    // so back does not return to it.
                    CacheUtil.setIsLogin(true)
                    CacheUtil.setUser(it.data.user)
                    CacheUtil.setToken(it.data.token)
                    ARouter.getInstance().build("/main/MainActivity").navigation()
                    finish()
                } else {
                    ToastUtil.showToast(it.msg)
                }
            }, {
                ToastUtil.showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.layoutWindow.setOnClickListener {
            mViewBind.newPwd.clearFocus()
            hideSoftKeyboard(mViewBind.layoutWindow)
        }

        mViewBind.backImage.setOnClickListener { finish() }
        // Swapping the transformation method can move the cursor, so it is put back at the end of
        // the text.
        mViewBind.eyesCheck.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isChecked) {
                mViewBind.newPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mViewBind.newPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            mViewBind.newPwd.setSelection(mViewBind.newPwd.text.toString().length)
        }

        mViewBind.save.setOnClickListener {
            hideSoftKeyboard(mViewBind.save)
            mViewBind.newPwd.clearFocus()
            val pwd = mViewBind.newPwd.text.toString()
            // Only passwords that pass isPasswordValid are sent, together with the routed
            // username, code and codeType.
            if (!ToastUtil.isPasswordValid(pwd)) {
                ToastUtil.showResToast(R.string.login_password_not_ok)
            } else {
                loginViewModel.resetPwd(username, pwd, code, CacheUtil.getRegistrationId(), codeType)
            }
        }

        SettingUtil.disableCopyAndPaste(mViewBind.newPwd)

        textWatcherHelper.setButtonView(mViewBind.save).addViews(
            mViewBind.newPwd
        )
    }
}
