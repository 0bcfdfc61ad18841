/*
 * Handles an expired login at the /common/TranslucentActivity route. It locks the screen to
 * portrait except on Android 8.0, stops uploads, and shows a one-button dialog. Confirming the
 * dialog opens the login route and then finishes every activity, this one included. requestType is
 * filled from the "type" extra by the generated injector.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.databinding.CommonActivityTransparentBinding
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import dialog.DialogBuilder

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/common/TranslucentActivity")
class TransparentActivity
	: BaseActivity<BaseViewModel, CommonActivityTransparentBinding>() {

	/***
	 * 来源
	 */
	@Autowired
	@JvmField
	var requestType = 0

	override fun initView(savedInstanceState: Bundle?) {
		// Android 8.0 以外锁定竖屏
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		}
		initBaseData()
		// Uploads are stopped before the dialog appears, so they do not go on while the user is
		// asked to log in again.
		StoreControlServiceManager.getInstance().stopUploads()
		DialogBuilder(this).setTitle(getString(R.string.main_tips)).setMessage(getString(R.string.login_expired)).setSingleButton(true)
			.setOnConfirmListener { ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
				// The login route is requested before the activity stack is cleared.
				ActivityUtils.finishAllActivities()
				finish()
			}.show()
	}

}
