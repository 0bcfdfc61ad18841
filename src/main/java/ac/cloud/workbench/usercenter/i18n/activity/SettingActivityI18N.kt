/*
 * Builds a settings screen for the logged-in user: a list of rows, each paired with a click
 * action, plus a log-out button. initView builds the rows through initItems, where addItem stores
 * each action in a SparseArray under that row's index, so a tapped position maps straight to its
 * action. Logging out first shows a confirm dialog, then checks in the background for files still
 * in an upload task; only when none remain does it call the view model and route to login. An
 * observer for event 1005 requests the same log-out, and onDestroy cancels it.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.model.ItemSettingData
import ac.cloud.common.data.model.User
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.popup.BottomEnvironmentConfigPopup
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.adapter.SettingAdapter
import ac.cloud.workbench.usercenter.i18n.databinding.UserSettingActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CleanUtils
import com.lxj.xpopup.XPopup
import dialog.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 设置页
 */
@Route(path = "/user/SettingActivity")
class SettingActivityI18N : BaseActivity<UserViewModel, UserSettingActivityI18nBinding>() {
    /**
     * Read from CacheUtil in initView; while null, the list and log-out button are never wired and
     * performLoginOut does nothing.
     */
    private var user: User? = null
    /**
     * Subscription to event 1005 from createObserver, cancelled in onDestroy.
     */
    private var job: Job? = null

    //列表数据
    private val items = arrayListOf<ItemSettingData>()
    /**
     * Starts with an empty list; initView hands it the items list through setNewInstance.
     */
    private val adapter: SettingAdapter by lazy {
        SettingAdapter(arrayListOf())
    }
    /**
     * Keys are row positions in items and values their click actions; addItem keeps the two in
     * step.
     */
    private var itemActions = SparseArray<() -> Unit>()

    override fun createObserver() {
        super.createObserver()
        // Observes event 1005 only while the activity is at least STARTED, on the main dispatcher;
        // such an event requests log-out with no confirm dialog and no upload check.
        job = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, 1005, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { requestLoginOut() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupTitleBar()
        // Rows are built before the user check, but they are only shown when a user is cached.
        initItems()

        user = CacheUtil.user
        user?.let {
            adapter.setNewInstance(items)
            val recyclerView = mViewBind.settingRecycleview
            recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter, false)
            // The adapter holds the same items list, so the position equals the SparseArray key; a
            // missing key returns null and the tap is ignored.
            adapter.setOnItemClickListener { _, _, position ->
                itemActions.get(position)?.invoke()
            }

            mViewBind.loginOut.setOnClickListener {
                showLoginOutDialog()
            }
        }
    }

    private fun addItem(list: ArrayList<ItemSettingData>, data: ItemSettingData, action: () -> Unit) {
        // The key is the size before the add, which equals the new row's index: the first row gets
        // 0, the fifth gets 4. Adding rows any other way would shift positions away from their
        // actions.
        itemActions.append(list.size, action)
        list.add(data)
    }

    private fun requestLoginOut() {
        // Success and error both lead to login, so a failed server call still ends the session
        // locally.
        mViewModel.loginOut(onSuccess = { navigateToLogin() }, onError = { navigateToLogin() })
    }

    private fun navigateToLogin() {
        // Finishing every activity first means Back cannot return to signed-in screens from login.
        ActivityUtils.finishAllActivities()
        ARouter.getInstance().build("/login/LoginVideoActivity").navigation()
        finish()
    }

    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    private fun setupTitleBar() {
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setTitle(formatString(R.string.mine_holder_setting))
    }

    private fun initItems() {
        // 个人中心
        val personalCenterTitle = getString(R.string.user_center_title)
        addItem(items, ItemSettingData(personalCenterTitle, "type_personal_center")) {
            ARouter.getInstance().build("/user/H5PersonalInfoActivity").withParcelable(
                    "data", H5CommonParamsBean(PropertiesUtil.updateUserInfoUrl).apply {
                        initPersonalInfoTitleStyle()
                    }
            ).navigation()
        }
        // 修改密码
        val updatePwdTitle = getString(R.string.user_center_setting_update_pwd)
        addItem(items, ItemSettingData(updatePwdTitle, "type_update_pwd")) {
            ARouter.getInstance().build("/user/H5UpgradePasswordActivity").withParcelable(
                    "data", H5CommonParamsBean(PropertiesUtil.officeSetPassUrl).apply {
                        initSetPasswordTitleStyle()
                    }
            ).navigation()
        }

        // 注销
        val cancelAccountTitle = getString(R.string.user_center_setting_cancel_account)
        addItem(items, ItemSettingData(cancelAccountTitle, "type_cancel_account")) {
            startActivity(Intent(this, CancelAccountActivityI18N::class.java))
        }

        // 语言选择
        val languageTitle = getString(R.string.user_center_setting_language)
        addItem(items, ItemSettingData(languageTitle, "type_setting_language")) {
            startActivity(Intent(this, LanguageActivityI18N::class.java))
        }
        //清除缓存
        val cleanCacheTitle = getString(R.string.user_center_setting_clean_cache)
        addItem(items, ItemSettingData(cleanCacheTitle, "type_setting_clean_cache")) {
            CleanUtils.cleanInternalCache()
            CleanUtils.cleanExternalCache()
            // Finds the clean-cache row by its type and redraws only that row after the caches
            // above are cleared.
            items.forEachIndexed { index, itemSettingData ->
                if (itemSettingData.itemType == "type_setting_clean_cache") {
                    adapter.notifyItemChanged(index)
                }
            }
            TrackingManager.getInstance.sendAppInstallEvent(javaClass.simpleName, mTitleBar.getTitle(),
                getString(R.string.user_center_setting_clean_cache), TrackingManager.ElementType.Text.name)
            // Disk cache clearing runs in a coroutine tied to this activity's lifecycle; the
            // memory cache clear below does not wait for it.
            lifecycleScope.launch {
                ImageLoadUtil.clearDiskCache(this@SettingActivityI18N)
            }
            ImageLoadUtil.clearMemoryCache(this)
        }

        //环境切换(debug下可见)
        if (!PropertiesUtil.isRelease()) {
            addItem(items, ItemSettingData("环境切换", "type_environment")) {
                showEnvironmentPopup()
            }
        }
    }

    //弹出确认退出登录dialog
    private fun showLoginOutDialog() {
        // Log-out proceeds only from the confirm listener.
        DialogBuilder(this).setMessage(getString(R.string.user_center_setting_login_out_message)).setOnConfirmListener {
            performLoginOut()
        }.setCancelable(false).show()
    }

    private fun performLoginOut() {
        // Set before the upload check, whether or not log-out then goes ahead.
        CacheUtil.slicedTipDialogShow = true
        user?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                //查询上传中的文件
                val noUploadTask = UploadFileDataBase.getDataBaseDao().queryFilesInTask(it.id)
                if (CommonExtUtils.isNotEmptyList(noUploadTask)) {
                    //有上传任务，发送事件通知
                    FlowBus.postAppKeyEvent(EventMessage(1004))
                } else {
                    //没有上传任务，退出登录
                    requestLoginOut()
                }
            }
        }
    }

    /**
     * 环境切换
     */
    private fun showEnvironmentPopup() {
        val popup = BottomEnvironmentConfigPopup(this)
        val builder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(popup)
        builder.show()
    }
}
