/*
 * Base activity for pages that pair a view model with a view binding. initDataBind puts the
 * binding root under a hidden title bar, and initView forces portrait and runs initBaseData.
 * initBaseData sets up the status bar, ARouter injection and back handling, and ties the view
 * model to the lifecycle. Permission requests store their listener in public fields and use the
 * system prompt the first time a permission is asked for, as recorded in CacheUtil; after that
 * they show a dialog that opens app settings. onResume re-checks the storage permissions on return
 * from settings and restarts the screen-time clock that onPause reports to TrackingManager.
 */
package ac.cloud.common.base

import ac.cloud.common.R
import ac.cloud.common.activity.ActivityFlags
import ac.cloud.common.ext.requestPermission
import ac.cloud.common.ext.requestPermissions
import ac.cloud.common.ext.updateNotificationSwitch
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmVbActivity
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.notifacation.NotificationControlManager
import ac.cloud.common.popup.OpenAppNotificationTipsPopupView
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.webview.util.MultiLanguageUtil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ac.cloud.uikit.ToolBar
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import callback.ThrottleCallback
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.zy.multistatepage.MultiStateContainer
import dialog.DialogBuilder
import dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.dismissProgressDialog
import unnamed.showProgressDialog

/**
 * 项目中的Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmVbActivity<VM, VB>(),
    CustomAdapt {
    private var throttleCallback: ThrottleCallback? = null

    /**
     * Not assigned in this class; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var multiStateContainer: MultiStateContainer

    /**
     * 用于保存申请完多个权限后的全局监听
     */
    var mRequestPermissionArrayResultListener: RequestPermissionArrayResultListener? = null
    /**
     * 用于保存申请完单个权限后的全局监听
     */
    var mRequestPermissionResultListener: RequestPermissionResultListener? = null

    /**
     * Set only by the settings dialog's confirm button, and only while ActivityFlags.enabled is
     * true; onResume consumes it once and reports the getStorePermissionInfo result to
     * mRequestPermissionArrayResultListener.
     */
    private var isOpenSettingTag = false

    /**
     * 是否需要在Activity销毁时关闭所有使用本页DialogHelper组件创建的Dialog。默认true
     */
    open fun dismissACLoadingWhenDestroy() = true


    /**
     * 应用级共享的AppViewModel
     */
    val appViewModel: AppViewModel by lazy {
        (application as? BaseApplication)?.getAppViewModelProvider()
            ?.get(AppViewModel::class.java) ?: let {
            // Thrown when the application is not a BaseApplication or the provider lookup yields
            // null; because the lazy initializer failed, the next access runs it again.
            throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        }
    }

    /**
     * The title bar above the page: hidden unless the page shows it (H5 pages and a few others do).
     */
    lateinit var mTitleBar: ToolBar

    /**
     * The page's binding root under the title bar.
     */
    override fun initDataBind(): View? {
        // When the parent binding gives no view, nothing is wrapped and mTitleBar stays
        // unassigned, so touching it later throws.
        val content = super.initDataBind() ?: return null
        mTitleBar = ToolBar(this, null).apply { visibility = View.GONE }
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(mTitleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 makes the content fill whatever height the title bar
            // leaves; while the bar is GONE it takes no space and the content gets the full
            // height.
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    /**
     * 显示加载弹窗
     */
    override fun showLoading(message: String) {
        showProgressDialog(message)
    }

    /**
     * 关闭 loadingView
     */
    override fun dismissLoading() {
        dismissProgressDialog()
    }

    /**
     * DataBinding 为了初始化所有的 UI 相关和变量和事件
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The orientation must be set before initBaseData, which runs right after it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //强制为竖屏
        //初始化参数
        initBaseData()
    }

    /**
     * Called only from initBaseData, after a first injection attempt has failed; logging and debug
     * mode are turned on only when PropertiesUtil reports a non-release build.
     */
    private fun initARouter() {
        if (!PropertiesUtil.isRelease()) {
            ARouter.openLog() // 打印日志
            ARouter.openDebug() // 开启调试模式，线上发布时需要关闭
        }
        ARouter.init(application)

    }

    open fun setCallback(callback: ThrottleCallback?) {}

    /**
     * 当 fragment 调用 startActivityForResult 时 返回的onActivityResult
     * 被activity屏蔽了 所以 需要再次透传到 fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //回传到Fragment中的onActivityResult方法
        val fragmentList = supportFragmentManager.fragments
        // Only fragments attached directly to this activity are reached, not nested child
        // fragments, and each one gets every result, so a fragment has to filter by requestCode.
        for (fragment in fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun getThrottleCallback(): ThrottleCallback? = null

    fun setThrottleCallback(throttleCallback: ThrottleCallback?) {}

    /**
     * LiveData 的回调在这里是统一在这里集合处理的
     * 简洁在于 ViewModel 的变量都只需要在这里统一监听即可，然后根据实际的业务需求做相对于的 UI 调整
     */
    override fun createObserver() {}

    /**
     * Holds the timestamp taken in onResume, not a duration; onPause subtracts it from the current
     * time. Resumed at 10,000 ms and paused at 13,500 ms sends 3,500 ms under the class's simple
     * name.
     */
    private var mAppViewScreenDuration = 0L
    override fun onResume() {
        super.onResume()
        mAppViewScreenDuration = System.currentTimeMillis()
        NotificationControlManager.getInstance()?.showDialogNeverVisible()
        updateNotificationSwitch()

        //增加从设置页面回来重新检查权限的逻辑
        if (isOpenSettingTag) {
            // Cleared before the listener is called, so a later resume does not report the same
            // result again.
            isOpenSettingTag = false
            if (isGranted(getStorePermissionInfo())) {
                mRequestPermissionArrayResultListener?.onRequestPermissionArraySuccess(getStorePermissionInfo())
            } else {
                mRequestPermissionArrayResultListener?.onRequestPermissionArrayDeny()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        NotificationControlManager.getInstance()?.dismissDialogWithLifecycle()
        TrackingManager.getInstance.sendAppViewScreen(javaClass.simpleName,System.currentTimeMillis() - mAppViewScreenDuration)

    }

    /**
     * 版本更新后，若通知权限未开启则弹出开启通知的提示框
     */
    fun checkIsOpenAppNotification() {
        // Declared before launch so that the flow body and the collector can cancel their own
        // coroutine once the prompt is handled or is not needed.
        var notificationJob: Job? = null
        notificationJob = lifecycleScope.launch {
            flow {
                val result = verifyNeedShowNotificationDialog()
                if (result.first) {
                    // The version code is saved before the popup shows, so the prompt appears at
                    // most once per version, even if it is cancelled. With 0 stored, version 42
                    // installed and notifications off, 42 is saved and one item is emitted; on the
                    // next launch 42 > 42 is false and nothing shows.
                    CacheUtil.put("KEY_NOTIFICATION_VERSION_CODE", result.second, true)
                    emit(1)
                } else {
                    notificationJob?.cancel()
                }
            }.flowOn(Dispatchers.IO).collect {
                showOpenNotificationDialog()
                notificationJob?.cancel()
            }
        }
    }

    /**
     * 当前版本高于上次记录的版本且通知未开启时返回 (true, 当前版本号)
     */
    internal fun verifyNeedShowNotificationDialog(): Pair<Boolean, Long> {
        // The default of 0 means any positive version code qualifies the first time.
        val lastVersionCode = CacheUtil.getLong("KEY_NOTIFICATION_VERSION_CODE", true, 0L)
        val versionCode = PackageInfoCompat.getLongVersionCode(
            packageManager.getPackageInfo(packageName, 0)
        )
        if (versionCode > lastVersionCode) {
            // From API 33 notifications need the POST_NOTIFICATIONS runtime permission; below that
            // there is no such permission, so the notification manager's enabled flag is checked
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    return Pair(true, versionCode)
                }
            } else if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                return Pair(true, versionCode)
            }
        }
        // Also returned when the version has not grown, whatever the notification state is.
        return Pair(false, 0L)
    }

    internal fun showOpenNotificationDialog() {
            val popupView = OpenAppNotificationTipsPopupView(this)
            // The popup cannot be dragged away or closed with back or an outside touch, and it is
            // destroyed once dismissed.
            XPopup.Builder(this)
                .enableDrag(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(popupView).show()
            // From API 33 the runtime permission is requested. A grant is reported to whatever
            // single-permission listener was stored last, which may be null or belong to an
            // earlier request, and a denial does nothing. Below API 33 the user is sent to a
            // settings screen instead. The confirm click is tracked on both paths.
            popupView.setOnConfirm {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermission(
                        Manifest.permission.POST_NOTIFICATIONS,
                        {
                            mRequestPermissionResultListener?.onRequestPermissionSuccess(Manifest.permission.POST_NOTIFICATIONS)
                        }, {
                        }
                    )
                } else {
                    val intent = Intent()
                    // From Android O the app's notification settings page can be opened directly;
                    // older versions fall back to the app details page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, this.packageName)
                    } else {
                        //下面这种方案是直接跳转到当前应用的设置界面。
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.setData(Uri.parse("package:" + this.packageName))
                    }
                    this.startActivity(intent)
                }
                TrackingManager.getInstance.sendClickOpenAppNotification()
            }
            popupView.setOnCancel {
                // The cancel click is tracked with the value 2, through the same tracking call as
                // confirm.
                TrackingManager.getInstance.sendClickOpenAppNotification(2)
            }
    }

    /**
     * 判断是否需要弹权限的提示框  例：定位/文件存储权限  不需要在onResume里面调用
     * @param permission  要申请的权限
     */
    fun checkAndRequestPermission(permission: String, listener: RequestPermissionResultListener,showRationale:Boolean= false) {
        // Replaces any earlier listener; showOpenNotificationDialog reports to this same field.
        this.mRequestPermissionResultListener = listener
        if (this.application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            mRequestPermissionResultListener?.onRequestPermissionSuccess(permission)
        } else {
            // With showRationale the system prompt is skipped and the settings dialog shows right
            // away.
            if (showRationale){
                showPermissionDialog(permission)
            }else{
                // The permission is marked as asked as soon as the request starts, not when its
                // result arrives. Later calls show the settings dialog, which is opened with no
                // listener, so a denial on this single-permission path never reaches the caller.
                if (CacheUtil.getIsFirstRequestPermission(permission)) {
                    requestPermissions(arrayOf(permission), {
                        mRequestPermissionResultListener?.onRequestPermissionSuccess(permission)
                    }, {
                    })
                    CacheUtil.setIsFirstRequestPermission(permission,false)
                } else {
                    showPermissionDialog(permission)
                }
            }

        }
    }

    /**
     * 判断是否需要弹权限的提示框  例：定位/文件存储权限  不需要在onResume里面调用
     * @param permissionArray  要申请的权限数组
     */
    fun checkAndRequestPermissionArray(
        permissionArray: Array<String>,
        listener: RequestPermissionArrayResultListener,
        isLocation: Boolean = false
    ) {
        this.mRequestPermissionArrayResultListener = listener
        // An empty array counts as granted, so it reaches success here and never the [0] lookups
        // below.
        if (isGranted(permissionArray)) {
            mRequestPermissionArrayResultListener?.onRequestPermissionArraySuccess(permissionArray)
        } else {
            // Location requests skip the system prompt and go straight to the settings dialog.
            if (isLocation){
                showPermissionDialog(permissionArray[0], listener)
            }else{
                // If any entry has not been asked for yet, the whole array is requested and then
                // every entry is marked as asked. With [A, B], where A was asked before and B is
                // new, both are requested and both are marked.
                if (isFirstRequestPermission(permissionArray)) {
                    requestPermissions(permissionArray, {
                        mRequestPermissionArrayResultListener?.onRequestPermissionArraySuccess(
                            permissionArray
                        )
                    }, {
                        mRequestPermissionArrayResultListener?.onRequestPermissionArrayDeny()

                    })
                    for (i in permissionArray) {
                        CacheUtil.setIsFirstRequestPermission(i,false)
                    }
                } else {
                    // The dialog text is chosen from the first entry only.
                    showPermissionDialog(permissionArray[0], listener)
                }
            }
        }
    }

    /**
     * 检查权限数组内的权限是否有第一次申请的
     */
    private fun isFirstRequestPermission(permissionArray: Array<String>): Boolean {
        for (i in permissionArray) {
            if (CacheUtil.getIsFirstRequestPermission(i)) return true
        }
        return false
    }

    /**
     * 判断权限是否全部已授予。
     */
    private fun isGranted(permissionArray: Array<out String>): Boolean {
        // The return inside the inline forEach leaves isGranted itself, so the first missing
        // permission ends the check.
        permissionArray.forEach {
            if (this.application.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    private fun showPermissionDialog(one: String, listener: RequestPermissionArrayResultListener? = null) {
        // A permission not listed here gets an empty message. The storage text depends on the API
        // level and not on which storage permission was passed.
        val s = when (one) {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION -> getString(R.string.permission_request_location_permission)
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getString(
                R.string.permission_request_storage_permission_two
            ) else getString(R.string.permission_request_storage_permission)
            Manifest.permission.CAMERA -> getString(R.string.permission_request_camera_permission)
            else -> ""
        }
        DialogBuilder(this)
            .setMessage(s)
            .setCancelText(getString(R.string.permission_request_dialog_cancel_text))
            .setConfirmText(getString(R.string.permission_request_dialog_ok_text))
            .setOnConfirm {
                // The return-from-settings re-check is armed only while ActivityFlags.enabled is
                // true, and arming it clears that shared flag.
                if (ActivityFlags.enabled) {
                    ActivityFlags.enabled = false
                    isOpenSettingTag = true
                }
                PermissionUtils.launchAppDetailsSettings()
            }
            .setOnCancel {
                // Only the array path passes a listener, so cancelling reports a denial there and
                // does nothing for single permissions.
                listener?.onRequestPermissionArrayDeny()
            }.show()
    }

    /**
     * From API 33 the given array is used, or the three media permissions if none is given. Below
     * API 33 the argument is ignored and write plus read external storage are requested. isDeny
     * may be null, in which case a denial is dropped.
     */
    fun requestStoragePermissions(
        permissionArray: Array<String>? = null,
        isDeny: (() -> Unit)? = null,
        isSuccess: () -> Unit = {}
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkAndRequestPermissionArray(
                permissionArray ?: arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO
                ),
                object : RequestPermissionArrayResultListener {
                    override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                        isSuccess.invoke()
                    }

                    override fun onRequestPermissionArrayDeny() {
                        isDeny?.invoke()
                    }
                })
        } else {
            checkAndRequestPermissionArray(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                object : RequestPermissionArrayResultListener {
                    override fun onRequestPermissionArraySuccess(permissions: Array<String>) {
                        isSuccess.invoke()
                    }

                    override fun onRequestPermissionArrayDeny() {
                        isDeny?.invoke()
                    }
                })
        }
    }

    /**
     * 初始化沉浸式状态栏、ARouter、返回键处理及ViewModel
     */
    fun initBaseData(){
        //初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        //初始化Arouter
        runCatching { ARouter.getInstance().inject(this) }.onFailure {
            // If injection fails, ARouter is initialised and injection is tried once more; if
            // initialisation also fails, the page runs without injection and with no error shown.
            runCatching { initARouter() }.onSuccess {
                ARouter.getInstance().inject(this)
            }
        }
        initBackPressed()
        // The owner is given to the view model before it joins the lifecycle as an observer.
        getMViewModel().setMOwner(this)
        lifecycle.addObserver(getMViewModel())
    }

    /**
     * 预置存储权限信息
     */
    fun getStorePermissionInfo(): Array<String> {
        // The set onResume re-checks after a return from settings. From API 33 it is images and
        // video, without the audio permission that requestStoragePermissions asks for by default.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            arrayOf<String>(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
    }

    /**
     * 屏幕适配方式：以宽度为基准
     */
    override fun isBaseOnWidth(): Boolean {
        // Screen scaling follows the width, matched against the size from getSizeInDp.
        return true
    }

    /**
     * 参数 设计图尺寸
     */
    override fun getSizeInDp(): Float {
        // The design width in dp. On a 1080 px wide screen, 375 design dp span the width, so 1 dp
        // is drawn as about 2.88 px.
        return 375f
    }

    override fun attachBaseContext(newBase: Context) {
        try {
            // If wrapping the locale throws, the plain context is attached, so the activity still
            // starts, in the system language.
            super.attachBaseContext(MultiLanguageUtil.wrapLocale(newBase))
        } catch (e: Exception) {
            super.attachBaseContext(newBase)
        }

    }

   private fun initBackPressed(){
        // The callback is always enabled. When handleBackPressed returns false, the press is
        // consumed without finishing and the system's default back action does not run.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    /**
     * 处理返回事件
     * */
    open fun handleBackPressed() = true


    override fun onDestroy() {
        // Dialogs are closed before super.onDestroy; the loading dialog and toast are always
        // closed, whatever dismissACLoadingWhenDestroy returns.
        if (dismissACLoadingWhenDestroy()) {
            //销毁所有的dialog
            DialogHelper.dismissAll(this)
        }
        dismissLoading() //关闭loading
        ToastUtils.cancel() //销毁toast
        super.onDestroy()
    }

    /**
     * Pads the page content at the bottom by the navigation bar's height, so its last views are
     * not drawn under the bar.
     */
    fun addPaddingBottom() {
        val content = findViewById<ViewGroup>(android.R.id.content)
        // The bottom padding is replaced, not added to, so calling this more than once does not
        // stack the padding.
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, ImmersionBar.getNavigationBarHeight(this))
    }
}
