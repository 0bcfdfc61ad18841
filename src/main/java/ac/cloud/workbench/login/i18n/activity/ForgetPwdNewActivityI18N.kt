/*
 * The screen takes a new password after a reset code has been checked and sends it through
 * LoginViewModel as a phone reset or a mail reset. The routed extras username, code, codeType and
 * countryCode decide which request is sent and fill it, so they must be set before save is tapped.
 * createObserver subscribes onResultState to resetPwdResult. On success it stores the returned
 * user and token and opens the main screen.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.isPassword
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.SettingUtil
import ac.cloud.workbench.login.i18n.R
import ac.cloud.workbench.login.i18n.databinding.LoginActivityForgetPwdNewI18nBinding
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import ac.cloud.workbench.login.i18n.viewmodel.LoginViewModel
import app.state.UiState
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils

@Route(path = "/login/ForgetPwdNewActivity")
class ForgetPwdNewActivityI18N :
    BaseActivity<LoginViewModel, LoginActivityForgetPwdNewI18nBinding>() {
    /**
     * Requests are sent and results observed on this same instance, so the save handler and
     * onResultState share one resetPwdResult.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    private val textWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }

    /**
     * Picks the reset path in the save handler: 4 with a non-empty countryCode resets by phone, 3
     * resets by mail, and anything else, including the default 0, only shows the
     * missing-country-code toast.
     */
    @Autowired
    @JvmField
    var codeType: Int = 0

    @Autowired
    @JvmField
    var username: String = ""

    @Autowired
    @JvmField
    var code: String = ""

    @Autowired(name = "countryCode")
    @JvmField
    var countryCode: String = ""

    override fun createObserver() {
        super.createObserver()
        loginViewModel.resetPwdResult.observe(this@ForgetPwdNewActivityI18N, ::onResultState)
    }

    /**
     * parseState passes a delivered response to the first block and a failed request to error. A
     * delivered response can still carry isSuccess false, in which case the server's msg is shown.
     */
    private fun onResultState(it: UiState<ApiResponse<UserInfoResponse>>) {
        parseState(this@ForgetPwdNewActivityI18N, it, {
            if (it.isSuccess) {
                //重置密码 成功后
                ActivityUtils.finishAllActivities()
                CacheUtil.user = it.data.user
                CacheUtil.token = it.data.token
                ARouter.getInstance().build("/main/MainActivity").navigation()
                this@ForgetPwdNewActivityI18N.finish()
            } else {
                showToast(it.msg)
            }
        }, error = {
            showToast(it.errorMsg)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Tapping the background drops focus from the password field and hides the keyboard.
        mViewBind.container.setOnClickListener {
            mViewBind.newPwd.clearFocus()
            hideKeyboard(mViewBind.container)
        }

        mViewBind.backImage.setOnClickListener {
            finish()
        }

        mViewBind.eyesCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isChecked)
                mViewBind.newPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            else
                mViewBind.newPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            // Keeps the cursor at the end of the text after switching between masked and plain
            // display.
            mViewBind.newPwd.setSelection(mViewBind.newPwd.text.toString().length)
        }

        mViewBind.save.setOnClickListener {
            hideKeyboard(mViewBind.save)
            mViewBind.newPwd.clearFocus()
            val pwd = mViewBind.newPwd.text.toString()

            // The format is checked locally with isPassword, so a rejected password never reaches
            // the view model.
            if (!pwd.isPassword()) {
                showToastResource(R.string.login_password_not_ok)
            } else {
                // For example, codeType 4 with countryCode "86" calls resetPwdForPhone, while
                // codeType 4 with an empty countryCode falls through to the toast.
                if (codeType == 4 && countryCode.isNotEmpty()) {
                    loginViewModel.resetPwdForPhone(
                        username,
                        pwd,
                        code,
                        CacheUtil.registrationId,
                        codeType,
                        countryCode,
                    )
                } else if (codeType == 3) {
                    loginViewModel.resetPwdForMail(
                        username,
                        pwd,
                        code,
                        CacheUtil.registrationId,
                        codeType,
                    )
                } else {
                    showToastResource(R.string.login_country_code_is_null)
                }
            }
        }
        // Copy and paste are turned off on the new password field.
        SettingUtil.disableCopyAndPaste(mViewBind.newPwd)
        // Links the save button to the new password field through the text watcher helper.
        textWatcherHelper.setButtonView(mViewBind.save)
            .addViews(
                mViewBind.newPwd,
            )
    }
}
