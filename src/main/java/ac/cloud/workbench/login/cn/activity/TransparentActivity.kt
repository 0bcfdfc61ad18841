/*
 * Routed screen that tells the user their login has expired and sends them to the login video
 * screen. During setup it locks portrait orientation on every release except API 26, then calls
 * the download manager's apkIsShowDialog. After that it shows a single-button alert, and its
 * confirm handler navigates to the login route, calls ActivityUtils.d() and finishes this screen.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.databinding.CommonActivityTransparentBinding
import ac.cloud.common.updownload.service.UpDownloadManager
import ac.cloud.uikit.dialog.AlertDialogBuilder
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.cloud.internet.viewmodel.BaseViewModel
import router.RouterProvider

@Route(path = "/login/TranslucentActivity")
class TransparentActivity : BaseActivity<BaseViewModel, CommonActivityTransparentBinding>() {
    /**
     * The generated injector fills this from the "type" intent extra, so it stays 0 when the extra
     * is missing.
     */
    @JvmField
    @Autowired
    var type = 0
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        UpDownloadManager.getInstance().apkIsShowDialog()
        AlertDialogBuilder(this).setTitle(getString(R.string.main_tips)).setMessage(getString(R.string.login_expired)).setSingleButton(true).setOnConfirmListener {
            // The login route is started before finish(), while this screen is still alive.
            RouterProvider.getInstance().build("/login/LoginVideoActivity").navigation()
            ActivityUtils.d()
            finish()
        }.show()
    }
}
