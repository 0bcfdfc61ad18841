package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.R
import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel

import android.annotation.SuppressLint
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.a

import d4.a.a_2

@Route(path = "/user/H5UpgradePasswordActivity")
class H5UpgradePasswordActivity : H5CommonDisplayActivity<UserViewModel, CommonH5BaseActivityBinding>(){

    /**
     * After a password change the session is logged out. The dialog appears only if logout
     * succeeds, and errors are ignored.
     */
    override fun onReLogin() {
        mViewModel.logout(success = { showUpdateSuccessDialog() }, error = EmptyResultHandler)
    }

    /**
     * Error handler that does nothing.
     */
    private object EmptyResultHandler : (NetworkError) -> Unit {
        override fun invoke(error: NetworkError) {}
    }

    private fun showUpdateSuccessDialog() {
        // Success dialog with a single confirm button, which leads to onUpdateDialogConfirmed.
        a_2(this).i(false).g(false).h(false).k(true).a(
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
        a.f()
        i1.a.c().a("/login/LoginVideoActivity").navigation()
        // Finishing after opening the login screen keeps this page out of the back stack.
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }
}
