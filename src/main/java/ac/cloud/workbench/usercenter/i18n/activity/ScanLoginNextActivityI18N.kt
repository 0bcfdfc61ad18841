/*
 * Second step of scan login: it either asks the user to confirm a login that is waiting or shows
 * an error state. The @Autowired fields use the extra keys that ScanLoginActivityI18N puts.
 * Confirm sends code and time to confirmLogin, and cancel, back and the toolbar back send code to
 * cancelLoginOperationRequest. Any failed request swaps the confirm layout for the timeout layout
 * instead of closing the screen.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserScanCodeLoginNextActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.ScanLoginViewModel

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class ScanLoginNextActivityI18N :
    BaseActivity<ScanLoginViewModel, UserScanCodeLoginNextActivityI18nBinding>(),
    View.OnClickListener {

    /**
     * code and time come from a successful scan request; if either is null the screen finishes
     * straight away, unless it is in the error state.
     */
    @Autowired
    @JvmField
    var code: String? = null

    @Autowired
    @JvmField
    var time: String? = null

    /**
     * True only when the scan screen's request failed, so here it means that the error layout is
     * shown.
     */
    @Autowired(name = "result")
    @JvmField
    var scanSuccess: Boolean = false

    /**
     * Chooses the error text: "0" gives the timeout message, and any other value gives the
     * environment error with a fixed address.
     */
    @Autowired(name = "type")
    @JvmField
    var loginType: String = "0"

    /**
     * The screen closes only when the cancel succeeds; a failure keeps it open and shows the
     * timeout layout.
     */
    private fun cancelLogin(scanCode: String) {
        mViewModel.cancelLoginOperationRequest(scanCode, onSuccess = {
            //取消登陆成功，直接退出
            finish()

        }, onError = {
            //取消登陆请求失败, 显示错误状态
            mViewBind.layoutLoginConfirm.visibility = View.GONE
            mViewBind.layoutTimeOut.visibility = View.VISIBLE
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.app_name)
        mViewBind.toolbar.backImage.setOnClickListener(this)

        mViewBind.toolbar.commitButton.visibility = View.GONE
        // The error state skips the code/time check entirely, since that path puts no code or
        // time.
        if (scanSuccess) {
            //请求出错，显示errorView
            mViewBind.layoutLoginConfirm.visibility = View.GONE
            mViewBind.layoutTimeOut.visibility = View.VISIBLE
            if (loginType != "0") {
                mViewBind.scanLoginErrorTitle.text = getString(R.string.user_center_scan_environment_error)
                mViewBind.scanLoginErrorMessage.text =  "https://cloud-universe.vendor.example/"
            } else {
                mViewBind.scanLoginErrorTitle.text = getString(R.string.user_center_scan_login_confirm_tips)
                mViewBind.scanLoginErrorMessage.text =  getString(R.string.user_center_scan_login_time_out)
            }
        } else {
            if (code != null && time != null) {
                //显示小圆环
                Glide.with(this)
                    .asGif()
                    .load(R.drawable.user_scan_login_loading)
                    .into(mViewBind.gifImage)
            } else {
                finish()
            }
        }

        mViewBind.btScanAgain.setOnClickListener(this)
        mViewBind.btConfirm.setOnClickListener(this)
        mViewBind.btCancel.setOnClickListener(this)
    }

    /**
     * super runs first and closes the screen, but the cancel request is still sent when a code
     * exists.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        //取消登陆
        code?.let {
            cancelLogin(it)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Nothing happens unless both code and time exist; success closes the screen, and
            // failure shows the timeout layout.
            mViewBind.btConfirm.id -> {
                code?.let { codeValue ->
                    time?.let { timeValue ->
                        //点击加入登陆
                        mViewModel.confirmLogin(codeValue, timeValue, onSuccess = {
                            //加入登陆成功
                            finish()
                        }, onError = {
                            //显示超时错误
                            mViewBind.layoutLoginConfirm.visibility = View.GONE
                            mViewBind.layoutTimeOut.visibility = View.VISIBLE
                        })
                    }
                }
            }

            mViewBind.btCancel.id -> {
                //取消登陆
                code?.let {
                    cancelLogin(it)
                }

            }

            // Opens a new scan screen through ARouter and closes this one without cancelling the
            // pending login.
            mViewBind.btScanAgain.id -> {
                //二次扫码
                ARouter.getInstance().build("/user/ScanLoginActivity").navigation()
                finish()
            }

            // In the error state there is nothing to cancel, so back only closes; otherwise the
            // screen closes only after the cancel succeeds.
            mViewBind.toolbar.backImage.id -> {
                //返回
                if (scanSuccess) {
                    finish()
                } else {
                    //取消登陆
                    code?.let {
                        cancelLogin(it)
                    }
                }
            }
        }
    }
}
