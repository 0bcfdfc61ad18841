/*
 * Shows the signed-in user's profile page: a toolbar, a list whose header holds the avatar,
 * nickname and designer entry, and four fixed menu rows. The page is built only if CacheUtil has a
 * cached user when initView runs. onResume then calls MainViewModel.getUserInfo, and each
 * userLiveData emission re-reads the cached user and refreshes the header and message badge,
 * building the header first if initView skipped it. Scrolling the list adds up vertical offsets
 * that fade in the toolbar's white background over 91 dp. Menu clicks are dispatched by row
 * position, so the order in initMenuItems must match the click handler.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.data.model.User
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.MineListAdapterI18N
import ac.cloud.workbench.main.databinding.MainFragmentMineCnBinding
import ac.cloud.workbench.main.databinding.MainFragmentMineHeadCnBinding
import ac.cloud.workbench.main.viewmodel.MainViewModel
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.upgrade.UpgradeListener
import ac.cloud.common.upgrade.UpgradeManager
import app.context.AppContext
import dialog.DialogBuilder as AlertDialogBuilder
import dimen.DimenUtils

class MineFragmentCN : BaseFragment<MainViewModel, MainFragmentMineCnBinding>() {

    /**
     * Avatar value last passed to the image loader, stored through toString, so a null avatar is
     * kept as the string "null"; refreshAvatarIfChanged compares against it.
     */
    private var lastAvatar: String = ""
    /**
     * Assigned only in initHeaderView; onUserChanged checks isInitialized before using it, since
     * initView skips the header when no user is cached.
     */
    private lateinit var headBinding: MainFragmentMineHeadCnBinding

    /**
     * Running sum of every dy since the scroll listener was added, used as the list's scroll
     * position for the toolbar fade.
     */
    private var scrollOffset = 0

    private var user: User? = null

    /**
     * Rows handed to listAdapter; a row's index here is the position matched in the item click
     * handler.
     */
    private val menuItems = mutableListOf<ItemImageData>()

    /**
     * Starts empty and gets its rows and header in initHeaderView through setList and
     * addHeaderView.
     */
    private val listAdapter: MineListAdapterI18N by lazy {
        MineListAdapterI18N(mutableListOf())
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so emissions stop reaching onUserChanged once the view is
        // destroyed.
        mViewModel.userLiveData.observe(viewLifecycleOwner) { data ->
            onUserChanged(data)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.setTitleBar(mActivity, mViewBind.toolbar)

        // With no cached user, no header, listeners or refresh handler are set here; onUserChanged
        // builds the header later when data arrives.
        user = CacheUtil.getUser()
        if (user != null) {
            initHeaderView()
            updateMessageBadge()

            mViewBind.scanLogin.setOnClickListener {
                // 扫描登录：请求相机权限
                requestCameraPermission()
            }

            mViewBind.remindIv.setOnClickListener {
                // 消息中心
                ARouter.getInstance().build("/user/MessageCenterActivity").navigation()
            }

            // The refresh spinner is cleared in onUserChanged once the request answers through
            // userLiveData.
            mViewBind.swipeRefresh.setOnRefreshListener { mViewModel.getUserInfo() }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for fresh user info on every resume; the result comes back through userLiveData,
        // not as a return value.
        mViewModel.getUserInfo()
    }

    /**
     * Left empty because loading runs in onResume.
     */
    override fun lazyLoadData() {
        // 懒加载的数据直接在onResume中执行
    }

    private fun initHeaderView() {
        // Inflated without a parent so the adapter can attach it as its header view.
        val header = LayoutInflater.from(context)
            .inflate(R.layout.main_fragment_mine_head_cn, null) as ConstraintLayout
        headBinding = MainFragmentMineHeadCnBinding.bind(header)

        loadAvatar()
        updateNickname()
        updateDesignerVisibility()

        headBinding.ivUserHead.setOnClickListener {
            // 个人信息
            ARouter.getInstance().build("/user/PersonalInfoActivity").navigation()
        }
        headBinding.layoutMyLike.setOnClickListener {
            // 我的喜欢
            ARouter.getInstance().build("/user/MyLikesActivity").navigation()
        }
        headBinding.layoutMyModel.setOnClickListener {
            // 我要开发模型或设计师
            onDesignerEntryClick()
        }

        initMenuItems()

        listAdapter.setList(menuItems)
        // Clears any earlier header so rebuilding the header does not stack two of them.
        listAdapter.removeAllHeaderView()
        listAdapter.addHeaderView(header)

        mViewBind.mineRecycleview.setupRecyclerView(
            LinearLayoutManager(requireContext()),
            listAdapter,
            false
        )

        mViewBind.mineRecycleview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                updateHeaderAlpha(scrollOffset)
            }
        })

        // Positions follow initMenuItems order: help, about us, check update, settings.
        listAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // 帮助中心
                    ARouter.getInstance().build("/common/H5RouterActivity")
                        .withString("url", PropertiesUtil.getHelpCenterUrl(1))
                        .navigation()
                }
                1 -> {
                    // 关于我们
                    ARouter.getInstance().build("/user/AboutUsActivity").navigation()
                }
                2 -> {
                    // 检查更新
                    checkForUpdate()
                }
                3 -> {
                    // 设置
                    ARouter.getInstance().build("/user/SettingActivity").navigation()
                }
            }
        }
    }

    /**
     * Records that full opacity has already been applied, so scrolling past the range does not
     * repaint the toolbar on every event.
     */
    private var titleBarOpaque = false

    private fun updateHeaderAlpha(scrollOffset: Int) {
        // Fade distance in pixels. At a density where 91 dp is 273 px, an offset of 136 gives
        // alpha 136/273 ≈ 0.498.
        val range = SizeUtils.dp2px(91.0f)
        when {
            scrollOffset in 0 until range -> {
                // 滚动中：按比例渐变
                titleBarOpaque = false
                val alpha = scrollOffset.toFloat() / range
                setTitleBarAlpha(alpha)
            }
            // Reached when the offset is outside 0 until range, including negative values; it sets
            // full white once and then does nothing until the offset falls back into the range.
            !titleBarOpaque -> {
                // 滚动到阈值：渐变完成，只执行一次
                titleBarOpaque = true
                setTitleBarAlpha(1f)
            }
        }
    }

    /**
     * 按透明度设置标题栏的白色背景
     */
    private fun setTitleBarAlpha(alpha: Float) {
        // Worked values: alpha 0.5 gives 127, then "7F", then "#7FFFFFFF"; alpha 0.02 gives 5,
        // then "5", padded to "05".
        val alphaInt = (alpha * 255).toInt()
        val alphaHex = alphaInt.toString(16).uppercase()
        // Pads a single hex digit so parseColor gets the two-digit alpha of the #AARRGGBB form.
        val finalAlpha = if (alphaHex.length == 2) alphaHex else "0$alphaHex"
        val barColor = "#${finalAlpha}FFFFFF"

        mViewBind.toolbar.setBackgroundColor(Color.parseColor(barColor))
    }

    private fun onDesignerEntryClick() {
        // A status of 0 asks first, 3 opens the model list, and any other value, null included,
        // goes straight to certification.
        val status = user?.apply_designer_status
        if (status == 0) {
            showDesignerDialog()
        } else if (status == 3) {
            ARouter.getInstance().build("/user/MyModelsActivity").navigation()
        } else {
            ARouter.getInstance().build("/user/DesignerCertificationActivity").navigation()
        }
    }

    private fun showDesignerDialog() {
        // Only confirming opens certification; the dialog sets no other action.
        AlertDialogBuilder(requireActivity())
            .setContent(getString(R.string.designer_certification_pop))
            .setOnConfirmListener { openDesignerCertification() }
            .show()
    }

    private fun openDesignerCertification() {
        ARouter.getInstance().build("/user/DesignerCertificationActivity").navigation()
    }

    private fun updateDesignerVisibility() {
        // The designer label shows only for status 3, the same status that opens the model list.
        if (user?.apply_designer_status == 3) {
            headBinding.tvDesigner.visibility = View.VISIBLE
        } else {
            headBinding.tvDesigner.visibility = View.GONE
        }
    }

    private fun onUserChanged(data: User?) {
        // Null data leaves the header unchanged and shows a toast instead.
        data?.let {
            // Reads CacheUtil rather than the emitted value, so the page shows whatever the cache
            // holds at this point.
            user = CacheUtil.getUser()
            // Covers the case where initView found no cached user and skipped building the header.
            if (!::headBinding.isInitialized) initHeaderView()
            refreshAvatarIfChanged()
            updateNickname()
            updateDesignerVisibility()
            updateMessageBadge()
        } ?: showToastResource(R.string.mine_holder_check_update_error)

        // Runs for both null and non-null data, so pull-to-refresh always stops.
        mViewBind.swipeRefresh.isRefreshing = false
    }

    private fun loadAvatar() {
        // Loads with no check; called when the header is built, whereas later updates go through
        // refreshAvatarIfChanged.
        ImageLoadUtil.loadWithPlaceholder(
            AppContext.appContext,
            user?.avatar,
            headBinding.ivUserHead,
            DimenUtils.dpToPx(1.0f),
            resources.getColor(R.color.min_header_border_shadow, null),
            R.drawable.common_default_head
        )
        lastAvatar = (user?.avatar).toString()
    }

    private fun refreshAvatarIfChanged() {
        // Reloads the image only when the avatar differs from the value last loaded.
        if (lastAvatar != user?.avatar) {
            ImageLoadUtil.loadWithPlaceholder(
                AppContext.appContext,
                user?.avatar,
                headBinding.ivUserHead,
                DimenUtils.dpToPx(1.0f),
                resources.getColor(R.color.min_header_border_shadow, null),
                R.drawable.common_default_head
            )
            lastAvatar = (user?.avatar).toString()
        }
    }

    private fun updateNickname() {
        // An empty nickname falls back to the default user name string.
        if (user!!.user_nickname.isNotEmpty()) {
            headBinding.tvUserName.text = user?.user_nickname
        } else {
            headBinding.tvUserName.text = getString(R.string.user_default_name)
        }
    }

    /**
     * Rebuilds the list from empty, so a header set up again on a new view does not repeat items.
     */
    private fun initMenuItems() {
        menuItems.clear()
        val helpText = getString(R.string.mine_holder_help)
        menuItems.add(ItemImageData(R.drawable.main_mine_help, helpText))

        val aboutUsText = getString(R.string.mine_holder_about_us)
        menuItems.add(ItemImageData(R.drawable.main_mine_about_us, aboutUsText))

        val updateText = getString(R.string.mine_holder_check_update)
        menuItems.add(ItemImageData(R.drawable.main_mine_update, updateText))

        val settingText = getString(R.string.mine_holder_setting)
        menuItems.add(ItemImageData(R.drawable.main_mine_setting, settingText))
    }

    private fun updateMessageBadge() {
        // The red dot shows only when the unread count is above zero.
        if (user!!.new_message > 0) {
            mViewBind.remindRedIcon.visibility = View.VISIBLE
        } else {
            mViewBind.remindRedIcon.visibility = View.GONE
        }
    }

    private fun requestCameraPermission() {
        // Only the grant callback is overridden, so the scan-login page opens only after the
        // camera permission is granted.
        checkAndRequestPermission(
            Manifest.permission.CAMERA,
            object : RequestPermissionResultListener {
                override fun onRequestPermissionSuccess(permission: String) {
                    // 相机权限申请成功，打开扫码登录页
                    ARouter.getInstance().build("/user/ScanLoginActivity").navigation()
                }
            }
        )
    }

    private fun checkForUpdate() {
        // Each of the two listener callbacks calls dismissLoading, so the loading view closes
        // whether the check succeeds or fails.
        showLoading()
        UpgradeManager.instance.checkUpdate(object : UpgradeListener {
            override fun onSuccess(upgradeResponse: UpgradeResponse?) {
                // The response, which may be null, is passed straight to the upgrade page as a
                // parcelable extra.
                ARouter.getInstance().build("/user/UpgradeActivity")
                    .withParcelable("upgradeResponse", upgradeResponse)
                    .navigation()
                dismissLoading()
            }

            override fun onError(throwable: Throwable) {
                dismissLoading()
                // Shows the error's message text, turned into a string, as the toast.
                showToast(throwable?.message.toString())
            }
        })
    }
}
