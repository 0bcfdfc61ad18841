/*
 * Hosts the main screen: a bottom navigation bar drives a NavController found in the
 * nav_host_fragment container. initView registers a storage-refresh broadcast receiver, sets up
 * navigation, issues several view-model requests, checks for upgrades, starts the store control
 * service and begins collecting storage results before marking the app launch finished. Tab clicks
 * and the "destination_id" extra from onNewIntent both end in navigateTo, which sends users
 * without an access token to a translucent login activity instead of the model base tab. onDestroy
 * undoes this setup, covering the receiver, the MQTT connection, the event bus, the store service,
 * resources, logging and the image caches.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.BaseApplication
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.dialog.UpgradeDialog
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.routeH5Path
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.network.updownload.service.StoreControlServiceManager
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.upgrade.UpgradeListener
import ac.cloud.common.upgrade.UpgradeManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityMainBinding
import ac.cloud.workbench.main.utils.AppTabsConfig
import ac.cloud.workbench.main.viewmodel.MainViewModel
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.context.AppContext
import app.mqtt.ConnectionRegistry
import mqtt.NotificationHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.lxj.xpopup.XPopup
import com.google.android.material.navigation.NavigationBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import navigation.NavigationSetup
import resource.ResourceManager
import kotlin.system.exitProcess

/**
 * 主 Activity
 * 管理底部导航栏和 Fragment 切换
 */
@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<MainViewModel, MainActivityMainBinding>(), NavigationBarView.OnItemSelectedListener {
    /**
     * Kept so that onDestroy can cancel the H5 wake-up collection started in createObserver.
     */
    private var h5WakeUpJob: Job? = null
    /** 导航控制器 */
    private var navController: NavController? = null

    /** 上次点击返回键的时间戳，用于判断双击退出 */
    private var lastExitClickTime = 0L

    // 默认首页标签
    private val defaultTab = "shopNew"

    /** 广播接收器实例 */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        /**
         * 接收广播消息的回调
         * @param context 上下文
         * @param intent 接收到的意图对象
         */
        override fun onReceive(context: Context, intent: Intent) {
            // 检查接收到的消息是否为空间刷新广播
            if ("ac.cloud.com.mainactivity.refresh.space.broadcast" == intent.action) {
                // Requests storage figures again; the result reaches the collector started in
                // initFlow through userStoreFlow.
                mViewModel.getUserStore()
            }
        }
    }
    override fun createObserver() {
        super.createObserver()
        // Each wake-up value is routed as an H5 path; the returned job is stored for cancellation
        // on destroy.
        h5WakeUpJob = appViewModel.getH5WakeUpValue {
            it.routeH5Path()
        }
    }
    /**
     * 绑定存储服务
     * 启动 StoreControlService 以支持存储相关功能
     */
    private fun bindStoreService() {
        // With Lifecycle.State.CREATED the block starts once the activity is created and is
        // cancelled only when the activity is destroyed, so it runs once per activity instance.
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 如果 Android 版本大于等于 8.0，则需要设置前台服务通知
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 构建通知对象，用于前台服务展示
                    val notification = NotificationHelper.createNotification(AppContext.getAppContext(), "",
                        null, R.string.common_other)
                    // 设置前台服务通知并指定通知ID为100
                    StoreControlServiceManager.getInstance().setNotification(notification, 100)
                }
                // 启动并绑定存储控制服务
                StoreControlServiceManager.getInstance().startAndBind(AppContext.getAppContext())
            }
        }
    }

    /**
     * 检查应用更新
     */
    private fun checkUpgrade() {
        // Errors and null responses show nothing; only a non-null response can open an
        // UpgradeDialog.
        UpgradeManager.instance.checkUpdate(object : UpgradeListener {
            override fun onSuccess(response: UpgradeResponse?) {
                response?.let {
                    try {
                        // 强制更新：每次都显示
                        if (it.is_force_update != 0) {
                            // Any non-zero is_force_update shows the dialog on every check, and it
                            // cannot be dismissed by back press or an outside touch.
                            val dialog = UpgradeDialog(this@MainActivity, it)
                            XPopup.Builder(this@MainActivity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(dialog)
                                .show()
                            // Since let is inline, this returns from onSuccess, so a forced update
                            // never also goes through the optional-update branch.
                            return
                        }

                        // 非强制更新：检查是否需要显示
                        if (it.is_show == 1) {
                            // An optional update appears only when is_show is 1 and the manager
                            // agrees; the version is marked seen before the dialog shows, so it is
                            // recorded even if the dialog then fails.
                            if (UpgradeManager.instance.shouldShowUpgrade(it)) {
                                UpgradeManager.instance.markVersionCodeSeen(it)
                                val dialog = UpgradeDialog(this@MainActivity, it)
                                XPopup.Builder(this@MainActivity)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(dialog)
                                    .show()
                            }
                        }
                    } catch (e: Exception) {
                        // 忽略异常
                    }
                }
            }

            // A failed check is dropped without any user-visible message.
            override fun onError(e: Throwable) {
                // 忽略检查失败
            }
        })
    }

    /**
     * 初始化数据流
     */
    private fun initFlow() {
        lifecycleScope.launch(Dispatchers.Main) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Responses whose total_bytes is 0 or less are discarded, so neither the
                // remaining-size value nor the cache is overwritten by them.
                mViewModel.userStoreFlow
                    .filter { it.total_bytes > 0 }
                    .collect { response ->
                        // 记录剩余存储空间并缓存存储信息
                        val usedStore = response.used_bytes
                        val totalStore = response.total_bytes
                        // Example: total_bytes 10000 and used_bytes 2500 give userResidueStoreSize
                        // 7500.
                        AppViewModel.userResidueStoreSize = totalStore - usedStore
                        // The whole response is cached as JSON under "KEY_USER_STORE_SPACE".
                        CacheUtil.put("KEY_USER_STORE_SPACE", GsonUtils.toJson(response), false)
                    }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 注册广播监听
        listenRefreshBroadcast()
        // 初始化 Navigation
        initNavHost()
        //加载远程配置
        mViewModel.requestTimeoutConfig()
        // 从远程配置加载导航目的地
        mViewModel.getErrorCode()
        // 获取公告
        mViewModel.getUserInfo()

        // 检查更新
        checkUpgrade()
        // The store service is started before the collector is launched and the first storage
        // request is issued.
        bindStoreService()
        initFlow()
        // 刷新存储空间
        mViewModel.getUserStore()
        // 检查通知权限
        checkIsOpenAppNotification()
        // Set only after every initialisation call above has been issued; their asynchronous
        // results may still be pending.
        BaseApplication.APP_LAUNCH_FINISH_TAG = true
    }

    /**
     * 初始化 Navigation Component
     */
    private fun initNavHost() {
        // If the container is missing, navController stays null, the bar gets no listener and
        // navigateTo does nothing.
        val nestedFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        nestedFragment?.apply {
            // 获取 NavController
            navController = NavHostFragment.findNavController(this)

            // 配置导航
            navController?.let {
                // The host fragment's child manager and container id are passed so NavigationSetup
                // can place destinations inside this host.
                val childFragmentManager = this.childFragmentManager
                NavigationSetup.setupNavigation(
                    this@MainActivity,
                    childFragmentManager,
                    it,
                    this.id
                )
            }
            // 设置底部导航监听
            mViewBind.navView.setOnItemSelectedListener(this@MainActivity)
        }
    }

    /**
     * 切换到指定 Tab
     * @param destinationId Tab 标识
     */
    private fun selectTab(destinationId: String) {
        // Selecting the item runs onNavigationItemSelected, which navigates, so no second
        // navigateTo follows.
        mViewBind.navView.selectedItemId = AppTabsConfig.getDestinationId(destinationId)
    }

    /**
     * 导航到指定目的地
     * @param itemId 目的地 ID
     */
    private fun navigateTo(itemId: Int) {
        // 需要登录的 Tab 验证登录状态
        val loginRequired = itemId == AppTabsConfig.getDestinationId("/modelbase/ModelBaseHomeFragment")
        // Login is judged only by a non-empty cached access token.
        val isLoggedIn = CacheUtil.getAccessToken().isNotEmpty()
        if (loginRequired && !isLoggedIn) {
            // Instead of navigating, the translucent activity opens with type 1 and the current
            // destination is kept.
            ARouter.getInstance().build("/common/TranslucentActivity")
                .withInt("type", 1)
                .navigation()
            return
        }
        // Does nothing while navController is null.
        navController?.navigate(itemId)
    }

    /**
     * 监听广播
     */
    private fun listenRefreshBroadcast() {
        val filter = IntentFilter()
        filter.addAction("ac.cloud.com.mainactivity.refresh.space.broadcast")
        // Paired with unregisterReceiver in onDestroy; the action matches the one checked in
        // onReceive.
        registerReceiver(mBroadcastReceiver, filter)
    }

    /**
     * 销毁资源
     * 断开 MQTT 连接、取消注册、关闭服务、清理缓存等
     */
    override fun onDestroy() {
        // Removes the receiver registered in initView before the rest of the teardown.
        unregisterReceiver(mBroadcastReceiver)
        val holder = ConnectionRegistry.getInstance(AppContext.getAppContext())
        val connection = holder.getConnection(ConnectionModel.clientHandle)
        // The client is disconnected only while connected, but its resources are unregistered
        // whenever a connection exists.
        if (connection != null && connection.isConnected) {
            connection.client.disconnect()
        }
        connection?.client?.unregisterResources()
        // Every registered connection is dropped, not only the one for
        // ConnectionModel.clientHandle.
        ConnectionRegistry.getInstance(AppContext.getAppContext()).connections.clear()
        FlowBus.clearEvent()

        StoreControlServiceManager.getInstance().unbindService(AppContext.getAppContext())
        ResourceManager.getInstance().release()
        ACLogUtil.shutDown() //关闭日志
        h5WakeUpJob?.cancel()
        // GlobalScope on Dispatchers.Default lets the disk cache clear run off the main thread and
        // continue after this activity is gone.
        GlobalScope.launch {
            ImageLoadUtil.clearDiskCache(this@MainActivity)
        }
        //清理图片内存缓存
       ImageLoadUtil.clearMemoryCache(this)
        // The superclass call comes last, after all cleanup has run.
        super.onDestroy()
    }

    /**
     * 监听物理按键点击事件
     * 实现双击返回键退出应用的逻辑
     * @param keyCode 按键代码
     * @param event 按键事件
     * @return true 表示消费事件，false 表示透传
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //监听返回键
        if (KeyEvent.KEYCODE_BACK == keyCode && event.action == KeyEvent.ACTION_DOWN) {
            // Example: lastExitClickTime starts at 0, so a press at 10000 ms shows the toast and
            // stores 10000. A press at 11500 ms (1500 ms later) finishes the activity and ends the
            // process.
            if ((System.currentTimeMillis() - lastExitClickTime) > 2000L) {
                //两次点击相隔超过2秒钟
                //获取当前时间重新计算
                lastExitClickTime = System.currentTimeMillis()
                CommonExtUtils.showToast(getString(R.string.common_press_exit_again))
                return true
            }
            finish()
            exitProcess(0)
        }
        // Other keys and non-down back events go to the default handling.
        return super.onKeyDown(keyCode, event)
    }



    /**
     * 底部导航栏点击回调
     * 根据点击的菜单项执行相应的导航操作
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // 错误信息映射为空时重新拉取
        if (GlobalConstants.ERROR_MAP.size == 0) {
            // An empty error-code map triggers a new fetch on every tab click until it is filled.
            mViewModel.getErrorCode()
        }
        // 查找模型库首页的目的地 ID
        val destHomeId = AppTabsConfig.getDestConfig()?.get("/modelbase/ModelBaseHomeFragment")?.id
        // If the config has no model base entry, the reselect check is skipped and the click
        // navigates normally.
        if (destHomeId != null) {
            // 查找当前 NavController 所在的目的地
            val destNowId = (navController?.currentDestination as FragmentNavigator.Destination?)?.id
            // 当前已在该 Tab 且再次点击时，发送事件通知
            if (destNowId == destHomeId && destHomeId == item.itemId) {
                // Clicking the model base tab while already on it posts a scroll-to-top-or-refresh
                // event instead of navigating again.
                FlowBus.postAppKeyEvent(EventMessage(EventMessage.SCROLL_TO_TOP_OR_REFRESH_MODEL))
                return false
            }
        }
        // Uses the same login test as navigateTo, so a blocked click is not shown as selected.
        val loginBlocked = item.itemId == AppTabsConfig.getDestinationId("/modelbase/ModelBaseHomeFragment") &&
            CacheUtil.getAccessToken().isEmpty()
        navigateTo(item.itemId)
        // The item is shown as selected only when it has a non-empty title and navigation was not
        // skipped for a missing login.
        return !loginBlocked && !TextUtils.isEmpty(item.title)
    }


    companion object {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 根据传入的目的地切换到对应 Tab
        val tabName = intent.getStringExtra("destination_id")
        // A missing or empty destination_id leaves the current tab unchanged.
        if (!tabName.isNullOrEmpty()) {
            // Goes through the bar's selection, so the login check and reselect handling in
            // onNavigationItemSelected also apply here.
            selectTab(tabName)
        }
 }
}
