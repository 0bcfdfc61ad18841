/*
 * Runs the settings screen: it builds a five-row list from string resources and sends row taps to
 * personal info, password change, phone binding, account cancellation and cache clearing. Logout
 * can start from a confirm dialog or from event 1005 on an application-scope event bus.
 * startLoginOut queries the upload database on the IO dispatcher for the current user's files in
 * task. If there are none it calls logout, otherwise it posts event 1004. Either outcome of
 * logoutLiveData leads to the login route and closes this screen. The list and logout button are
 * wired only when a cached user exists, and onResume refreshes the phone row when the cached
 * mobile changes.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.init
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.popup.BottomEnvironmentConfigPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.adapter.SettingAdapter
import ac.cloud.workbench.usercenter.cn.databinding.UserSettingActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.SettingViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import core.app.base.dialog.AlertDialogBuilder
import core.app.base.network.ext.parseResult
import core.app.base.network.state.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/user/SettingActivity")
class SettingActivityCN: BaseActivity<SettingViewModel, UserSettingActivityCnBinding>() {

    /**
     * Assigned in createObserver and cancelled in onDestroy; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoginOutJob: Job

    /**
     * The row order here must match the positions used in onSettingItemClick and in
     * notifyItemChanged(2) and notifyItemChanged(4).
     */
    private val titles = mutableListOf<String>()
    private val adapter by lazy {
        SettingAdapter(
            arrayListOf()
        )
    }

    override fun createObserver() {
        super.createObserver()

        // 登出结果
        mViewModel.logoutLiveData.observe(this, this::handleUpdateResult)

        // Event 1005 calls logout directly, without the pending-upload check that startLoginOut
        // does. It is collected while the screen is at least STARTED, on
        // Dispatchers.Main.immediate.
        mLoginOutJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 1005, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: EventMessage ->
                mViewModel.logout()
            }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupTitle()

        mViewBind.toolbar.backBtn.setOnClickListener(this::onBackClick)
        mViewBind.toolbar.commitBtn.visibility = View.GONE

        val setting = getString(R.string.user_center_title)
        titles.add(0, setting)
        val updatePwd = getString(R.string.user_center_setting_update_pwd)
        titles.add(1, updatePwd)
        val bindPhone = getString(R.string.user_center_setting_bind_phone)
        titles.add(2, bindPhone)
        val cancelAccount = getString(R.string.user_center_setting_cancel_account)
        titles.add(3, cancelAccount)
        val clearCache = getString(R.string.user_center_setting_clean_cache)
        titles.add(4, clearCache)


        // When no user is cached, the list stays empty and the logout button gets no click
        // listener.
        user = CacheUtil.getUser()
        user?.run {
            adapter.data = titles

            mViewBind.settingRecycleview.init(
                LinearLayoutManager(this@SettingActivityCN),
                adapter,
                false
            )

            adapter.setOnItemClickListener(this@SettingActivityCN::onSettingItemClick)
            mViewBind.loginOut.setOnClickListener(this@SettingActivityCN::onLogoutClick)
        }
    }

    private fun setupTitle() {
        mViewBind.toolbar.titleTv.apply {
            // Non-release builds show the environment name in the title and open the environment
            // popup on a long press.
            if (!PropertiesUtil.isRelease()) {
                text = getString(R.string.mine_holder_setting) + "(国内," + PropertiesUtil.getEnvironment() + ")"
                setOnLongClickListener(this@SettingActivityCN::onTitleLongClick)
            } else {
                text = getString(R.string.mine_holder_setting)
            }
        }
    }

    /**
     * Also read by onResume, onBindPhoneClick and startLoginOut; startLoginOut dereferences it
     * with !!, so it expects a cached user.
     */
    var user: User? = null

    override fun onDestroy() {
        super.onDestroy()
        mLoginOutJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        //刷新一下设置页数据
        if (user?.mobile != CacheUtil.getUser()?.mobile) {
            user?.mobile = CacheUtil.getUser()?.mobile.toString()
            adapter.notifyItemChanged(2)
        }
    }

    /**
     * Success and failure both lead to the login screen, so the user is signed out locally even
     * when the logout request fails.
     */
    private fun handleUpdateResult(result: ApiResult) {
        parseResult(
            result,
            { returnToLogin() },
            { returnToLogin() }
        )
    }

    private fun returnToLogin() = logoutAndNavigateToLogin()

    /**
     * 点击绑定手机号
     */
    fun onBindPhoneClick() {
        //已经绑定手机,先弹窗确认
        if (!user?.mobile.isNullOrEmpty()) {
            AlertDialogBuilder(this)
                .setMessage(getString(R.string.user_center_update_phone_dialog))
                .setOnConfirmListener(this::onUpdatePhoneConfirmed)
                .show()
        } else {
            //没有绑定手机,直接跳转到验证密码页面
            startCheckPassword()
        }
    }

    /**
     * 确认修改手机号
     */
    private fun onUpdatePhoneConfirmed() = startCheckPassword()

    /**
     * 长按标题切换环境
     */
    private fun onTitleLongClick(view: View): Boolean {
        showEnvironmentPopup()
        return true
    }

    private fun onBackClick(view: View) = finish()

    /**
     * 设置Item点击
     * @param item 0 个人信息 1 修改密码 2 绑定手机 3 注销账号 4 清除缓存
     */
    private fun onSettingItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, item: Int) {
        // item is the adapter position, matching the order in which titles was filled.
        when (item) {
            0 -> startActivity(Intent(this, PersonalInfoActivityCN::class.java))
            1 -> startActivity(Intent(this, UpdatePasswordActivityCN::class.java))
            2 -> onBindPhoneClick()
            3 -> startActivity(Intent(this, CancelAccountActivityCN::class.java))
            // After clearing, row 4 is redrawn and a tracking event is sent with this class's
            // simple name, the current title text, the clear-cache label and the Text element
            // type.
            4 -> {
                h.c.a.a.f.a()
                h.c.a.a.f.b()
                adapter.notifyItemChanged(4)
                TrackingManager.getInstance.sendAppInstallEvent(
                    SettingActivityCN::class.java.getSimpleName(),
                    mViewBind.toolbar.titleTv.getText().toString(),
                    getString(R.string.user_center_setting_clean_cache),
                    TrackingManager.ElementType.Text.name
                )
            }
        }
    }

    /**
     * 点击退出登录
     */
    private fun onLogoutClick(view: View) {
        AlertDialogBuilder(this)
            .setMessage(getString(R.string.user_center_setting_login_out_message))
            .setOnConfirmListener(this::performLogout)
            .setCancelable(false)
            .show()
    }

    /**
     * 执行退出登录
     */
    private fun performLogout() = startLoginOut()

    fun startLoginOut() {
        mViewModel.coroutineScope.launch(Dispatchers.IO) {
            // The database query is why this runs on Dispatchers.IO.
            val progressFiles = UploadFileDataBase.dataBaseDao.queryFilesInTask(user!!.id)
            // A null or empty result means no uploads are in progress, so logout proceeds.
            // Otherwise event 1004 is posted and logout is not called here.
            if (progressFiles.isNullOrEmpty()) {
                mViewModel.logout()
            } else {
                FlowBus.postAppKeyEvent(EventMessage(1004))
            }
        }
    }

    fun showEnvironmentPopup() {
        XPopup.Builder(this)
            .n(true)
            .f(false)
            .k(false)
            .asCustom(BottomEnvironmentConfigPopup(this))
            .show()
    }

    fun startCheckPassword() {
        startActivity(Intent(this, CheckPassWordActivityCN::class.java))
    }

    /**
     * 退出登录
     */
    private fun logoutAndNavigateToLogin() {
        h.c.a.a.a.f()
        // Opens the login route and then closes the settings screen.
        ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        finish()
    }
}
