/*
 * Shows the H5 password page and handles the re-login signal. When it arrives, the session is
 * logged out and a dialog confirming the update is shown. Confirming that dialog clears the
 * activity stack and opens the login route.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.R
import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel

import android.annotation.SuppressLint
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup

@Route(path = "/user/H5UpgradePasswordActivity")
class H5UpgradePasswordActivity : H5CommonDisplayActivity<UserViewModel, CommonH5BaseActivityBinding>(){

    /**
     * After a password change the session is logged out. The dialog appears whether logout
     * succeeds or fails, so the user is always sent back to the login screen.
     */
    override fun onReLogin() {
        mViewModel.loginOut(onSuccess = { showUpdateSuccessDialog() }, onError = { showUpdateSuccessDialog() })
    }

    private fun showUpdateSuccessDialog() {
        // Back press, outside taps and dragging are all turned off, so the confirm button is the
        // only way forward.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).isDestroyOnDismiss(true).asConfirm(
            null,
            getString(R.string.user_center_update_pwd_success),
            "",
            getString(R.string.common_ok),
            { onUpdateDialogConfirmed() },
            null,
            true,
            R.layout.common_default_popup
        ).show()
    }

    private fun onUpdateDialogConfirmed() {
        // All activities are finished first so that the login screen does not sit on top of old
        // screens. Calling finish afterwards also closes this activity.
        ActivityUtils.finishAllActivities()
        ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
