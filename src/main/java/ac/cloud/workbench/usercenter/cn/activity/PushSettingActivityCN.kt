/*
 * Shows a switch that mirrors whether notifications are enabled for the app. The switch cannot
 * change that setting itself, so a user tap opens the app's system settings page, and onResume
 * reads the real state back when the user returns.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserPushSettingActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.SettingViewModel
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils

/**
 *  Description     :推送设置页面
 */
@Route(path = "/user/PushSettingActivity")
class PushSettingActivityCN : BaseActivity<SettingViewModel, UserPushSettingActivityCnBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.includeTitle.tvTitle.text = getString(R.string.user_center_setting_push)
        mViewBind.includeTitle.ivBack.setOnClickListener {
            finish()
        }
        mViewBind.switchPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            PermissionUtils.launchAppDetailsSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBind.switchPush.isChecked = NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}
