/*
 * Runs the account cancellation flow. The next button asks the view model whether cancellation is
 * allowed, and on success a bottom popup collects an email verification code. The popup listener
 * requests codes and submits the code with the cached access token. On success the popup closes,
 * and a coroutine in the view model's scope handles pending transfers, calls resumeUploads, opens
 * the login screen and finishes every activity. Each view model error is shown as a toast.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.ext.isNotEmptyList
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserCenterCancelAccountActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.CancelAccountViewModel
import ac.cloud.workbench.usercenter.i18n.widget.popup.CancelAccountBottomPopup
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 注销流程
 */
@Route(path = "/user/CancelAccountActivity")
class CancelAccountActivityI18N : BaseActivity<CancelAccountViewModel, UserCenterCancelAccountActivityI18nBinding>() {

    // 注销
    var popup: CancelAccountBottomPopup? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbarBinding.titleText.text = getString(R.string.user_center_setting_cancel_account)
        // 返回
        mViewBind.toolbarBinding.backImage.setOnClickListener { finish() }
        mViewBind.toolbarBinding.commitButton.visibility = View.GONE
        // 注销账号
        mViewBind.nextButton.setOnClickListener {
            // The popup appears only after the check succeeds, while a failed check just toasts
            // the error message.
            mViewModel.checkCancelAccount(onSuccess = { showBottomPopup() }, onError = { showToast(it.message) })
        }
    }

    /**
     * 取消所有上传下载
     */
    suspend fun cancelAllUploadOrDownload() {
        // Nothing happens when no user is cached or the cached user has no id.
        CacheUtil.getUser()?.id?.let { userId ->
            withContext(Dispatchers.IO) {
                // This runs on IO because it queries the database; the caller waits for it, so
                // transfers are handled before the service is stopped and the screen finishes.
                val files = UploadFileDataBase.getDataBaseDao().queryFilesInTask(userId)
                // startAll is called only when the user has files in a task, and with an empty
                // list the service is not touched.
                if (files.isNotEmptyList()) {
                    StoreControlServiceManager.getInstance().startAll()
                }
            }
        }

    }

    fun stopUploadOrDownload(){
        StoreControlServiceManager.getInstance().resumeUploads()
    }

    fun showBottomPopup() {
        // A new popup replaces the field on each call, so the listener's popup references always
        // point at the latest one.
        popup = CancelAccountBottomPopup(this)
        popup?.setListener(object : CancelAccountBottomPopup.CancelAccountBottomPopupListener {
            override fun cancelAccountListener(code: String?) {
                // A null code is sent as an empty string rather than being rejected here.
                mViewModel.cancelAccount(code ?: "", CacheUtil.getAccessToken(), onSuccess = {
                    if (popup != null && popup?.isShow == true) {
                        popup?.dismiss()
                    }
                    mViewModel.coroutineScope.launch {
                        cancelAllUploadOrDownload()
                        stopUploadOrDownload()
                        ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
                        ActivityUtils.finishAllActivities()
                        finish() //销毁当前activity
                    }
                }, onError = { showToast(it.message) })

            }

            override fun getCodeListener() {
                val token = CacheUtil.getAccessToken()
                // getCodeResult reports the outcome back to the popup: true on success, false
                // after the error toast.
                mViewModel.getCodeForEmail(token, onSuccess = { popup?.getCodeResult(isOk = true) },
                    onError = {
                        showToast(it.message)
                        popup?.getCodeResult(isOk = false)
                    })
            }

        })
        // Outside touches and dragging cannot dismiss the popup, it moves up with the keyboard
        // while the code is typed, and it is destroyed once dismissed.
        XPopup.Builder(this).dismissOnTouchOutside(false).enableDrag(false)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(true)
            .asCustom(popup).show()
    }
}
