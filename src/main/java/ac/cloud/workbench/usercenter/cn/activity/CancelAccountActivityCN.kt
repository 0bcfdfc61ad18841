/*
 * Runs the account-cancellation flow: tapping the next button asks the view model whether the
 * account may be cancelled, and a successful check opens a bottom popup. The popup requests an SMS
 * code for the cached user's mobile number and submits the entered code. The view model's three
 * LiveData results come back through parseResult to the handlers here. A successful cancellation
 * dismisses the popup, cancels pending uploads off the main thread, stops the upload service,
 * routes to the login screen and finishes.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterCancelAccountActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.CancelAccountViewModel
import ac.cloud.workbench.usercenter.cn.widget.popup.CancelAccountBottomPopup
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import cloud.app.core.mvvm.ext.parseResult
import cloud.app.core.mvvm.net.transfer.upload.UploadService
import cloud.app.core.mvvm.state.ApiResult
import cloud.app.core.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/user/CancelAccountActivity")
class CancelAccountActivityCN : BaseActivity<CancelAccountViewModel, UserCenterCancelAccountActivityCnBinding>() {
    /**
     * Assigned only in showCancelPopup, so the code-send and cancel handlers rely on a successful
     * eligibility check having created it first; Kotlin throws if it is read before that.
     */
    lateinit var pop: CancelAccountBottomPopup

    override fun createObserver() {
        super.createObserver()
        mViewModel.checkCancelResult.observe(this) {
            handleVerifyResult(it)
        }
        mViewModel.codeForPhoneNumResult.observe(this) {
            handleCodeSendResult(it)
        }
        mViewModel.cancelAccountResult.observe(this) {
            handleCancelResult(it)
        }
    }

    private fun handleVerifyResult(resultData: ApiResult<Any>) = parseResult(resultData, {
        showCancelPopup()
    }, {
        ToastUtil.show(it.errorMsg)
    })


    /**
     * Reports the send outcome to the popup: true on success, and false on failure after the error
     * toast.
     */
    private fun handleCodeSendResult(resultData: ApiResult<Any>) = parseResult(resultData, {
        pop.getCodeResult(true)
    }, {
        ToastUtil.show(it.errorMsg)
        pop.getCodeResult(false)
    })

    private fun handleCancelResult(resultData: ApiResult<Any>) = parseResult(resultData, {

        if (pop.isShow) {
            pop.dismiss()
        }
        // Runs in the view model's scope; the upload cancellation suspends on the IO dispatcher,
        // so stopping the service, navigating and finishing happen only after it returns.
        mViewModel.coroutineScope.launch {
            cancelAllUploadOrDownload()
            stopUploadService()

            ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
            h.c.a.a.a.d()
            finish()
        }
    }, {
        ToastUtil.show(it.errorMsg)
    })

    private fun showCancelPopup() {
        pop = CancelAccountBottomPopup(this)
        pop.setListener(object : CancelAccountBottomPopup.cancelAccountBottomPopupListener {
            override fun cancelAccountListener(code: String) {
                mViewModel.cancelAccount(code,6)
            }

            override fun getCodeListener() {
                // No code is requested when there is no cached user or the user has no mobile
                // number.
                CacheUtil.getUser()?.let {
                    it.mobile?.let { it1 -> mViewModel.getCodeForPhoneNum(it1,6) }
                }
            }
        })
        h.n.b.a.a(this).g(false).q(false).n(true).k(true)
            .e(pop).show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        with(mViewBind) {
            toolbar.titleText.text = getString(R.string.user_center_setting_cancel_account)
            toolbar.backImage.setOnClickListener {
                onBackClicked(it)
            }
            toolbar.commitBtn.isGone = true

            nextButton.setOnClickListener {
                onCommitClicked(it)
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCommitClicked(view: View) {
        mViewModel.checkCancelAccount()
    }

    /**
     * Looks up the current user's files still in the upload task table and cancels all uploads
     * only when that list is non-null and non-empty.
     */
    private suspend fun cancelAllUploadOrDownload() {
        withContext(Dispatchers.IO) {
            val fileIds = UploadFileDataBase.getDataBaseDao().queryFilesInTask(CacheUtil.getUser()?.id!!)
            if (fileIds.isNullOrEmpty().not()) {
                UploadService.getInstance().cancelAllUploadFiles()
            }
        }

    }

    private fun stopUploadService() {
        UploadService.getInstance().stop()
    }

}
