/*
 * Checks a new phone number before it is bound to the account. The user types a number, and
 * tapping the next button validates it locally and then asks the view model to check it. A
 * successful check opens BindPhoneActivityCN with the number and the password. The server answer
 * comes back through checkPhoneResult, which is observed in createObserver and routed to
 * handleResult. CommonTextWatcherHelper ties the input field to the next button.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideKeyboard as hideSoftInput
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import com.blankj.utilcode.util.RegexUtils
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterBindCheckEmailOrPhoneActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.BindEmailOrPhoneViewModel
import ac.cloud.common.jetpackmvvm.ext.parseState as dispatchResult
import app.state.UiState as ApiResult
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired

class CheckPhoneActivityCN : BaseActivity<BindEmailOrPhoneViewModel, UserCenterBindCheckEmailOrPhoneActivityCnBinding>(), View.OnClickListener {
    /**
     * Built on first use, which happens in initView when the field and button are registered with
     * it.
     */
    private val watcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }

    /**
     * Value passed on unchanged to BindPhoneActivityCN under the "pwd" key. It stays empty unless
     * something injects it under the name pwd.
     */
    @Autowired(name = "pwd")
    @JvmField
    var password = ""

    override fun createObserver() {
        super.createObserver()
        mViewModel.checkPhoneResult.observe(this) { this.handleResult(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        watcherHelper
            .setButtonView(mViewBind.phoneNext)
            .addViews(mViewBind.inputPhone)
        mViewBind.phoneNext.setOnClickListener(this)
        mViewBind.backImage.setOnClickListener { this.finishOnClick(it) }
        mViewBind.main.setOnClickListener { this.onWindowClick(it) }
    }

    private fun handleResult(result: ApiResult<Any>) {
        dispatchResult(result,
            {
                // The number is read from the field when the result arrives, not taken from the
                // result. If the text was edited after the request, the edited text is what gets
                // forwarded.
                this.openBindPhone(mViewBind.inputPhone.text.toString())
            }, {
                showToast(it.errorMsg)
            })
    }


    private fun finishOnClick(ignored: View?) {
        this.finish()
    }

    private fun onWindowClick(ignored: View?) {
        this.hideKeyboard()
    }

    private fun hideKeyboard() {
        // Focus is cleared first so the field no longer holds the caret once the keyboard is gone.
        mViewBind.inputPhone.clearFocus()
        hideSoftInput(mViewBind.main)
    }

    override fun onClick(v: View?) {
        if (v?.id == mViewBind.phoneNext.id) {
            hideKeyboard()
            val bindStr: String = mViewBind.inputPhone.text.toString()
            // Checks run in order: format first, then whether the number equals the cached user's
            // mobile. Only a number that passes both reaches the view model. If CacheUtil.user is
            // null, the comparison is false, so any well-formed number goes on.
            if (RegexUtils.isMobileSimple(bindStr).not()) {
                showToastResource(R.string.login_phone_error)
            } else if (bindStr == CacheUtil.user?.mobile) {
                // the new number must differ from the one already bound
                showToastResource(R.string.user_center_check_phone_error)
            } else {
                mViewModel.checkPhone(bindStr)
            }
        }
    }

    private fun openBindPhone(bindStr: String) {
        val intent = Intent(this, BindPhoneActivityCN::class.java)
        intent.putExtra("bindStr", bindStr)
        intent.putExtra("pwd", password)
        startActivity(intent)
    }
}
