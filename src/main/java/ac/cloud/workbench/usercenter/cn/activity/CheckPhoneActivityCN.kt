package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.hideSoftInput
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterBindCheckEmailOrPhoneActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.BindEmailOrPhoneViewModel
import core.app.common.util.ToastUtil
import core.app.common.framework.ext.dispatchResult
import core.app.common.framework.state.ApiResult
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired

class CheckPhoneActivityCN : BaseActivity<BindEmailOrPhoneViewModel, UserCenterBindCheckEmailOrPhoneActivityCnBinding>(), View.OnClickListener {
    private val watcherHelper: CommonTextWatcherHelper by lazy { CommonTextWatcherHelper() }

    /**
     * Passed on unchanged under the same "pwd" key when the bind screen opens.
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
            .setButtonView(mViewBind.nextButton)
            .addViews(mViewBind.inputPhone)
        mViewBind.nextButton.setOnClickListener(this)
        mViewBind.backImage.setOnClickListener { this.finishOnClick(it) }
        mViewBind.layoutWindow.setOnClickListener { this.onWindowClick(it) }
    }

    /**
     * Only a successful check opens the bind screen; on failure the server message is shown and
     * this screen stays open.
     */
    private fun handleResult(result: ApiResult<Any>) {
        dispatchResult(result,
            {
                this.openBindPhone(mViewBind.inputPhone.text.toString())
            }, {
                ToastUtil.showText(it.getErrorMessage())
            })
    }


    private fun finishOnClick(ignored: View?) {
        this.finish()
    }

    private fun onWindowClick(ignored: View?) {
        this.hideKeyboard()
    }

    private fun hideKeyboard() {
        mViewBind.inputPhone.clearFocus()
        mViewBind.layoutWindow.hideSoftInput()
    }

    override fun onClick(v: View?) {
        if (v?.id == mViewBind.nextButton.id) {
            // The keyboard is dismissed on every tap, even when validation then fails.
            hideKeyboard()
            val bindStr: String = mViewBind.inputPhone.text.toString()
            // The format check runs before the bound-number check, so only well-formed numbers
            // that differ from the bound one reach checkPhone.
            if (ToastUtil.isPhoneNumber(bindStr).not()) {
                ToastUtil.showToast(R.string.login_phone_error)
            } else if (bindStr == CacheUtil.user?.mobile) {
                // the new number must differ from the one already bound
                ToastUtil.showToast(R.string.user_center_check_phone_error)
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
