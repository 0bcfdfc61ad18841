/*
 * Verifies the user's current password before moving on to the phone check screen. The password
 * field has copy and paste disabled and is registered with a text watcher helper together with the
 * next button. Submitting a non-empty password calls checkPwd. On success, the checkPwdResult
 * observer opens CheckPhoneActivityCN with the password under the "pwd" extra; on failure it shows
 * the error message as a toast.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideKeyboard as hideSoftInput
import ac.cloud.common.ext.showToast
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.common.utils.SettingUtil
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterBindCheckPwdActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.BindEmailOrPhoneViewModel
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import ac.cloud.common.jetpackmvvm.ext.parseState as parseResult
import app.state.UiState as ApiResult

class CheckPassWordActivityCN : BaseActivity<BindEmailOrPhoneViewModel, UserCenterBindCheckPwdActivityCnBinding>() {
    //输入框监听辅助类
    private val watcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()
        mViewModel.checkPwdResult.observe(this) {
            handleResult(it)
        }
    }

    private fun handleResult(resultData: ApiResult<Any>) = parseResult(resultData, {
        val intent = Intent(this, CheckPhoneActivityCN::class.java)
        // The password is read again from the input when the result arrives, not taken from the
        // value that was submitted.
        intent.putExtra("pwd", mViewBind.inputPwd.text.toString())
        startActivity(intent)
    }, {
        showToast(it.errorMsg)
    })

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.backImage.setOnClickListener { onBackClicked(it) }

        // Tapping the background layout clears focus from the password field and hides the soft
        // keyboard.
        mViewBind.layout.setOnClickListener {
            onFocusClearClicked(it)
        }

        mViewBind.eyesCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            onPasswordVisibilityChanged(buttonView, isChecked)
        }

        //不可复制粘贴
        SettingUtil.disableCopyAndPaste(mViewBind.inputPwd)
        //设置监听
        watcherHelper.setButtonView(mViewBind.next)
            .addViews(mViewBind.inputPwd)

        mViewBind.next.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onFocusClearClicked(view: View) {
        hideKeyboard()
    }

    private fun onPasswordVisibilityChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            //如果选中，显示密码
            mViewBind.inputPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            //否则隐藏密码
            mViewBind.inputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Puts the cursor after the last character once the display mode has switched, for example
        // at index 8 for an 8-character password.
        mViewBind.inputPwd.setSelection(mViewBind.inputPwd.text.toString().length)
    }

    private fun onSubmitClicked(view: View) {
        hideKeyboard()

        //提交密码验证
        val password = mViewBind.inputPwd.text.toString()
        // An empty password sends no request and shows no message; the keyboard has already been
        // hidden above.
        if (password.isNotEmpty()) {
            mViewModel.checkPwd(password)
        }
    }


    private fun hideKeyboard() {
        with(mViewBind) {
            // Focus is cleared first, so the field no longer holds the cursor once the keyboard is
            // hidden through the layout view.
            inputPwd.clearFocus()
            hideSoftInput(layout)
        }
    }
}
