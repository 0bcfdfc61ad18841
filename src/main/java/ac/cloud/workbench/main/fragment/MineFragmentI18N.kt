/*
 * The Mine screen shows the cached user's avatar, nickname, designer badge and unread dot in a
 * header placed above a five-entry menu, and each tap routes to another screen by path. initView
 * reads the cached user and, only when one exists, builds the header and wires the scan, message
 * and pull-to-refresh controls. onResume and pull-to-refresh ask the view model for user info, and
 * the observer then re-reads the cache to refresh the header fields, building the header first if
 * it is missing. Scrolling fades the toolbar's white background from clear to opaque over the
 * first 91dp.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.data.model.User
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.upgrade.UpgradeListener
import ac.cloud.common.upgrade.UpgradeManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.MineListAdapterI18N
import ac.cloud.workbench.main.databinding.MainFragmentMineHeadI18nBinding
import ac.cloud.workbench.main.databinding.MainFragmentMineI18nBinding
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

import app.context.AppContext
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import dimen.DimenUtils

import java.util.Locale

/**
 * @Description : 国际化项目我的页面
 */
class MineFragmentI18N : BaseFragment<MainViewModel, MainFragmentMineI18nBinding>() {

    /**
     * Left empty, because data arrives through onResume and the userLiveData observer.
     */
    override fun lazyLoadData() {

    }

    /**
     * Running sum of every scroll dy since the listener was added, used as the list's offset from
     * the top.
     */
    private var totalScrollY = 0
    private var user: User? = null
    /**
     * Avatar string last loaded, compared against the user's avatar so an unchanged image is not
     * reloaded.
     */
    private var avatarUrl = ""
    /**
     * Set once the offset leaves the fade range, so the opaque color is applied one time instead
     * of on every scroll event.
     */
    private var isTitleBarSolid = false
    private lateinit var headBinding: MainFragmentMineHeadI18nBinding
    /**
     * The order of these items is the order the click handler's positions 0 to 4 rely on.
     */
    private val menuItems = mutableListOf<ItemImageData>()

    /** 菜单列表适配器 */
    private val menuAdapter by lazy { MineListAdapterI18N(arrayListOf()) }

    override fun createObserver() {
        // The emitted value is only checked for null; the user shown is read again from CacheUtil.
        mViewModel.userLiveData.observe(viewLifecycleOwner, { newUser ->
            if (newUser != null) {
                user = CacheUtil.getUser()
                // initView skips setupHeader when no user was cached, so the header is built here
                // before any helper touches headBinding.
                if (!::headBinding.isInitialized) setupHeader()
                refreshAvatarIfChanged()
                updateNickname()
                updateDesignerVisibility()
                updateMessageBadge()
            } else {
                showToastResource(R.string.mine_holder_check_update_error)
            }
            // Stops the refresh spinner on both the success and the null branch.
            mViewBind.swipeRefresh.isRefreshing = false
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.setTitleBar(mActivity, mViewBind.toolbar)
        user = CacheUtil.getUser()
        // Without a cached user, neither the header nor these click listeners are set up here; the
        // observer builds the header later.
        if (user != null) {
            setupHeader()
            updateMessageBadge()
            // 点击扫一扫
            mViewBind.scanLogin.setOnClickListener {
                requestCameraPermission()
            }
            // 点击消息
            mViewBind.remindIcon.setOnClickListener {
                ARouter.getInstance().build("/user/MessageCenterActivity")
                    .navigation()
            }
            mViewBind.swipeRefresh.setOnRefreshListener {
                mViewModel.getUserInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
    }

    /** 设置头部区域 */
    private fun setupHeader() {
        // 设置头部区域界面
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent because the adapter attaches it as the list header.
        val headView = inflater.inflate(R.layout.main_fragment_mine_head_i18n, null) as ConstraintLayout
        headBinding = MainFragmentMineHeadI18nBinding.bind(headView)

        headBinding.ivUserHead.setOnClickListener {
            ARouter.getInstance().build("/user/PersonalInfoActivity")
                .navigation()
        }

        loadAvatar()
        updateNickname()
        updateDesignerVisibility()

        // 设置菜单列表
        buildMenuItems()
        menuAdapter.setList(menuItems)
        // Removing first keeps a repeated setupHeader call from stacking a second header.
        menuAdapter.removeAllHeaderView()
        menuAdapter.addHeaderView(headView)
        mViewBind.mineRecycler.setupRecyclerView(LinearLayoutManager(requireContext()), menuAdapter, false)

        // 标题栏滑动渐变监听
        mViewBind.mineRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                updateTitleAlpha(totalScrollY)
            }
        })

        // 菜单点击事件
        menuAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> ARouter.getInstance().build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.getHelpCenterUrl(1))
                    .navigation()
                1 -> ARouter.getInstance().build("/user/AboutUsActivity")
                    .navigation()
                2 -> checkForUpdate()
                3 -> ARouter.getInstance().build("/user/SettingActivity")
                    .navigation()
                4 -> ARouter.getInstance().build("/user/DesignerCertificationActivity")
                    .navigation()
            }
        }
    }

    private fun loadAvatar() {
        ImageLoadUtil.loadWithPlaceholder(
            AppContext.appContext,
            user?.avatar,
            headBinding.ivUserHead,
            DimenUtils.dpToPx(1.0f),
            resources.getColor(R.color.min_header_border_shadow, null),
            R.drawable.common_default_head
        )
        // toString turns a null avatar into the text "null".
        avatarUrl = user?.avatar.toString()
    }

    private fun refreshAvatarIfChanged() {
        if (avatarUrl != user?.avatar) {
            ImageLoadUtil.loadWithPlaceholder(
                AppContext.appContext,
                user?.avatar,
                headBinding.ivUserHead,
                DimenUtils.dpToPx(1.0f),
                resources.getColor(R.color.min_header_border_shadow, null),
                R.drawable.common_default_head
            )
            avatarUrl = user?.avatar.toString()
        }
    }

    private fun updateNickname() {
        // The !! throws if no user is cached, so this must only run after a user was found.
        headBinding.tvUserName.text = if (user!!.user_nickname.isNotEmpty()) {
            user?.user_nickname
        } else {
            getString(R.string.user_default_name)
        }
    }

    private fun updateDesignerVisibility() {
        // Only status 3 shows the designer label; every other value hides it.
        headBinding.tvDesigner.visibility =
            if (user?.apply_designer_status == 3) View.VISIBLE else View.GONE
    }

    private fun updateMessageBadge() {
        // Any positive unread count shows the red dot; zero or less hides it.
        if (user!!.new_message > 0) {
            mViewBind.remindRedIcon.visibility = View.VISIBLE
        } else {
            mViewBind.remindRedIcon.visibility = View.GONE
        }
    }

    private fun buildMenuItems() {
        menuItems.clear()
        menuItems.add(ItemImageData(R.drawable.main_mine_help, getString(R.string.mine_holder_help)))
        menuItems.add(ItemImageData(R.drawable.main_mine_about_us, getString(R.string.mine_holder_about_us)))
        menuItems.add(ItemImageData(R.drawable.main_mine_update, getString(R.string.mine_holder_check_update)))
        menuItems.add(ItemImageData(R.drawable.main_mine_setting, getString(R.string.mine_holder_setting)))
        menuItems.add(ItemImageData(R.drawable.main_mine_designer, getString(R.string.mine_holder_designer)))
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission() {
        checkAndRequestPermission(
            Manifest.permission.CAMERA,
            ScanLoginPermissionListener()
        )
    }

    /**
     * Handles only the granted case, opening the scan-login screen; a denial does nothing here.
     */
    private class ScanLoginPermissionListener : RequestPermissionResultListener {
        override fun onRequestPermissionSuccess(permission: String) {
            ARouter.getInstance().build("/user/ScanLoginActivity").navigation()
        }
    }

    private fun setTitleBarAlpha(alpha: Float) {
        // 将透明度乘以255得到alpha值
        val alphaValue = (255 * alpha).toInt()
        // 将alpha值转换为十六进制字符串
        val hexAlpha = Integer.toHexString(alphaValue)
        // 如果alpha值不足两位，补0
        val formattedHexAlpha = if (hexAlpha.length == 2) hexAlpha else "0$hexAlpha"
        // 将alpha值和背景颜色组合成完整的颜色值
        val backgroundColor = "#$formattedHexAlpha" + "FFFFFF"
        // 将颜色字符串转换为大写
        val color = backgroundColor.uppercase(Locale.ROOT)
        // 设置背景颜色
        mViewBind.toolbar.setBackgroundColor(Color.parseColor(color))
    }

    private fun updateTitleAlpha(dy: Int) {
        val dp91 = SizeUtils.dp2px(91f)
        when {
            // Offsets from 0 up to but not including 91dp fade linearly; for example with dp91 =
            // 273px, an offset of 136 gives alpha about 0.498. Any offset at or beyond 91dp, or
            // below zero, falls to the opaque branch.
            dy in 0 until dp91 -> {
                isTitleBarSolid = false
                val alpha = dy / dp91.toFloat() // 计算透明度
                setTitleBarAlpha(alpha)
            }
            else -> {
                // The fade branch clears isTitleBarSolid, so scrolling back into the range lets
                // the toolbar fade again and opaque is re-applied on the next exit.
                if (!isTitleBarSolid) {
                    isTitleBarSolid = true
                    setTitleBarAlpha(1f)
                }
            }
        }
    }

    private fun checkForUpdate() {
        // The loading dialog is dismissed in both callbacks, whichever one the check ends with.
        showLoading()
        UpgradeManager.instance.checkUpdate(object : UpgradeListener {
            override fun onSuccess(response: UpgradeResponse?) {
                ARouter.getInstance().build("/user/UpgradeActivity")
                    .withParcelable("upgradeResponse", response)
                    .navigation()
                dismissLoading()
            }

            override fun onError(e: Throwable) {
                dismissLoading()
                // A Throwable without a message is shown as the text "null".
                showToast(e?.message.toString())
            }
        })
    }

}
