/*
 * Runs the change-password screen, which has three password fields, each with its own eye toggle.
 * The fields are registered with the confirm button through CommonTextWatcherHelper. Confirm
 * checks the new password locally and, if it passes, hands all three values to
 * UpdatePwdViewModel.updatePwd. createObserver watches resultLiveData for the result. Success
 * opens a dialog whose OK button closes every activity and routes to login, and failure shows a
 * toast.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideKeyboard as hideSoftKeyboard
import ac.cloud.common.ext.isPassword
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.SettingUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserUpdatePwdActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.UpdatePwdViewModel
import ac.cloud.common.jetpackmvvm.ext.parseState

import android.graphics.Color
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 说明：修改密码页面
 */
@Route(path = "/user/UpdatePasswordActivity")
class UpdatePasswordActivityCN : BaseActivity<UpdatePwdViewModel, UserUpdatePwdActivityCnBinding>(),
    CompoundButton.OnCheckedChangeListener {

    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle. parseState sends a success state to
        // the dialog and an error state to a toast carrying its errorMsg.
        mViewModel.resultLiveData.observe(this, Observer {
            parseState(
                it,
                {
                    showSuccessDialog()
                },
                {
                    showToast(it.errorMsg)
                }
            )
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        // The shared toolbar keeps only its back arrow, with no commit button, an empty title and
        // a transparent background.
        mViewBind.toolbar.commitButton.isVisible = false
        mViewBind.toolbar.titleText.text = ""
        mViewBind.toolbar.parentLayout.setBackgroundColor(Color.TRANSPARENT)
        // Tapping the page background drops focus from every field and hides the keyboard.
        mViewBind.layoutWindow.setOnClickListener {
            inputViewClearFocus()
        }

        // All three toggles share this activity's onCheckedChanged, which tells them apart by view
        // id.
        mViewBind.originEyesCheck.setOnCheckedChangeListener(this)
        mViewBind.newEyesCheck.setOnCheckedChangeListener(this)
        mViewBind.newConfirmEyesCheck.setOnCheckedChangeListener(this)

        SettingUtil.disableCopyAndPaste(mViewBind.inputOriginPwd)
        SettingUtil.disableCopyAndPaste(mViewBind.inputNewPwd)
        SettingUtil.disableCopyAndPaste(mViewBind.inputNewConfirmPwd)

        // The confirm button and all three inputs are registered on one helper, so it watches text
        // typed in any of them.
        textWatcherHelper.setButtonView(mViewBind.confirmUpdatePwdButton).addViews(
            mViewBind.inputOriginPwd, mViewBind.inputNewPwd, mViewBind.inputNewConfirmPwd
        )

        mViewBind.confirmUpdatePwdButton.setOnClickListener {
            inputViewClearFocus()
            val beforePwd = mViewBind.inputOriginPwd.text.toString()
            val pwd = mViewBind.inputNewPwd.text.toString()
            val confirmPwd = mViewBind.inputNewConfirmPwd.text.toString()
            // The checks run in order and stop at the first failure: the new password must pass
            // isPassword, then it must equal the confirmation. The original password is not
            // checked here. For example, a new password that fails isPassword shows only the
            // format message, even if the two entries also differ.
            if (!pwd.isPassword()) {
                showToastResource(R.string.login_password_not_ok)
            } else if (pwd != confirmPwd) {
                showToastResource(R.string.user_center_update_pwd_different)
            } else {
                // This branch runs only when pwd equals confirmPwd, so the last two arguments
                // carry the same text.
                mViewModel.updatePwd(beforePwd, pwd, confirmPwd)
            }
        }
    }

    /**
     * 输入属清除焦点
     */
    private fun inputViewClearFocus() {
        mViewBind.inputOriginPwd.clearFocus()
        mViewBind.inputNewPwd.clearFocus()
        mViewBind.inputNewConfirmPwd.clearFocus()
        hideSoftKeyboard(mViewBind.layoutWindow)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null view or an unknown id matches no branch and changes nothing. In each branch,
        // checked shows the text plainly and unchecked masks it again.
        when (buttonView?.id) {
            R.id.origin_eyes_check -> {
                if (isChecked) {
                    mViewBind.inputOriginPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    mViewBind.inputOriginPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Swapping the transformation method re-renders the text, so the cursor is moved
                // back to the end of what was typed.
                mViewBind.inputOriginPwd.setSelection(
                    mViewBind.inputOriginPwd.text.toString().length
                )
            }
            R.id.new_eyes_check -> {
                if (isChecked) {
                    mViewBind.inputNewPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    mViewBind.inputNewPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                mViewBind.inputNewPwd.setSelection(
                    mViewBind.inputNewPwd.text.toString().length
                )
            }
            R.id.new_confirm_eyes_check -> {
                if (isChecked) {
                    mViewBind.inputNewConfirmPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    mViewBind.inputNewConfirmPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                mViewBind.inputNewConfirmPwd.setSelection(
                    mViewBind.inputNewConfirmPwd.text.toString().length
                )
            }
        }
    }

    /**
     * 显示修改成功弹窗
     */
    private fun showSuccessDialog() {
        // Back press, outside taps and dragging are all disabled, so OK is the only way out, and
        // the dialog is destroyed once dismissed. asConfirm gets no title, an empty cancel text
        // with cancel hidden by the true argument, and the common_default_popup layout.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                null,
                getString(R.string.user_center_update_pwd_success),
                "",
                getString(R.string.common_ok),
                {
                    navigateToLogin()
                },
                null, true, R.layout.common_default_popup
            )
            .show()
    }

    /**
     * 跳转至登录页
     */
    private fun navigateToLogin() {
        // Every open activity is finished before the login route is built, so login starts with
        // nothing beneath it. finish() then closes this one as well.
        ActivityUtils.finishAllActivities()
        ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        finish()
    }

}
