/*
 * Shows the confirm step of a scan-code login, driven by the fields that ARouter injects from the
 * launching intent, which initView reads to pick the layout. When showResult is set, the screen
 * opens straight into the timeout/error layout, with text chosen by type. Otherwise it shows a
 * loading GIF and waits for the user to confirm or cancel. Confirm sends code and time to
 * ScanLoginViewModel, while cancel and both back paths send cancelLogin with the code. The view
 * model's loginLiveData is observed in createObserver and passed through parseResult, which either
 * finishes the activity or swaps in the timeout layout.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserScanCodeLoginNextActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.ScanLoginViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import core.app.base.network.ext.parseResult
import core.app.base.network.state.ApiResult

class ScanLoginNextActivityCN :
    BaseActivity<ScanLoginViewModel, UserScanCodeLoginNextActivityCnBinding>(),
    View.OnClickListener {

    /**
     * Filled from the "code" extra; when null, every confirm and cancel call is skipped, and in
     * non-result mode initView finishes at once.
     */
    @JvmField
    @Autowired
    var loginCode: String? = null

    /**
     * Filled from the "time" extra; confirmLogin needs both this and loginCode to be non-null.
     */
    @JvmField
    @Autowired
    var loginTime: String? = null

    /**
     * When true, the screen skips the confirm flow, and the toolbar back button just finishes
     * instead of cancelling.
     */
    @JvmField
    @Autowired(name = "result")
    var showResult: Boolean = false

    // "1" 以外表示扫码环境不一致
    @JvmField
    @Autowired(name = "type")
   var type: String = "1"

    /**
     * parseResult gets two callbacks: the first closes the screen, the second hides the confirm
     * layout and shows the timeout layout in its place.
     */
    private fun handleScanResult(result : ApiResult) {
        parseResult(
            result,
            { finish() },
            {
                mViewBind.layoutLoginConfirm.visibility = View.GONE
                mViewBind.layoutTimeOut.visibility = View.VISIBLE
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // 登录
        mViewModel.loginLiveData.observe(this, this::handleScanResult)
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //设置标题
        mViewBind.toolbar.titleTv.text = getString(R.string.app_name)
        //设置返回按钮
        mViewBind.toolbar.backBtn.setOnClickListener(this)
        //隐藏提交按钮
        mViewBind.toolbar.commitBtn.visibility = View.GONE

        // In result mode, any type other than "1" (for example "2") shows the environment-error
        // title with a fixed address as the message. Type "1" shows the confirm tips with the
        // timeout message.
        if (showResult) {
            mViewBind.layoutLoginConfirm.visibility = View.GONE
            mViewBind.layoutTimeOut.visibility = View.VISIBLE
            if ("1" != type) {
                mViewBind.scanLoginErrorTitle.text = getString(R.string.user_center_scan_environment_error)
                mViewBind.scanLoginErrorMessage.text = "https://cloud-platform.talbenex.com/"
            } else {
                mViewBind.scanLoginErrorTitle.text = getString(R.string.user_center_scan_login_confirm_tips)
                mViewBind.scanLoginErrorMessage.text = getString(R.string.user_center_scan_login_time_out)
            }
        } else {
            // Both values are needed later by confirmLogin, so the screen closes at once if either
            // extra is missing.
            if (loginCode != null && loginTime != null) {
                //显示加载动画
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.user_scan_login_loading)
                    .into(mViewBind.gifImage)
            } else {
                //参数为空,直接返回
                finish()
            }
        }

        // These listeners are set in both modes, so onClick must cope with a null code or time,
        // which it does through the let chains.
        mViewBind.btnScanAgain.setOnClickListener(this)
        mViewBind.btnConfirm.setOnClickListener(this)
        mViewBind.tvCancel.setOnClickListener(this)
    }


    /**
     * System back runs the normal back handling first, then cancels the pending login whenever a
     * code exists, even in result mode.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        loginCode?.let {
            mViewModel.cancelLogin(it)
        }
    }

    override fun onClick(view: View) {
        // Clicks are told apart by comparing the view id with the ids of the bound views.
        when (view.id) {

            mViewBind.btnConfirm.id -> {
                loginCode?.let { code ->
                    loginTime?.let { time ->
                        mViewModel.confirmLogin(code, time)
                    }
                }
            }
            mViewBind.tvCancel.id -> {
                loginCode?.let { mViewModel.cancelLogin(it) }
            }
            // Opens the scan screen again by route, then closes this page.
            mViewBind.btnScanAgain.id -> {
                ARouter.getInstance().build("/user/ScanLoginActivity")
                    .navigation()
                finish()
            }
            mViewBind.toolbar.backBtn.id -> {

                // In result mode there is nothing pending, so the page just closes. Otherwise only
                // cancelLogin is sent, and this branch does not finish the activity.
                if (showResult) {
                    finish()
                } else {
                    loginCode?.let { mViewModel.cancelLogin(it) }
                }
            }
        }
    }

}
