/*
 * Shows the signed-in user's profile page: a header with avatar, display name and shop shortcuts
 * above a list of menu entries, each opening a routed screen or an upgrade check. setupHeader
 * builds the header and list, either in initView when a user is already cached or later in
 * refreshUserData once user info arrives; whether headBinding is initialized decides which path
 * does it. refreshUserData runs on every resume and on pull-to-refresh, updating the avatar, the
 * name and the message badge. menuItems and clickActions are filled together so that a list
 * position maps to its action. Scrolling the list fades the toolbar from transparent to opaque
 * white.
 */
package ac.cloud.workbench.usercenter.i18n

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.model.ItemImageData
import ac.cloud.common.data.model.User
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.dialog.UpgradeDialog
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.setOnClickListenerForGroup
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.tracking.AppViewScreenListener
import ac.cloud.common.tracking.TrackingAppViewScreen
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.upgrade.UpgradeListener
import ac.cloud.common.upgrade.UpgradeManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.adapter.UserListAdapterI18N
import ac.cloud.workbench.usercenter.i18n.databinding.UserFragmentMineBinding
import ac.cloud.workbench.usercenter.i18n.databinding.UserFragmentMineHeadI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppContext
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import dimen.DimenUtils
import com.lxj.xpopup.XPopup

/**
 * mViewBind, mViewModel, the loading indicator and permission requests all come from BaseFragment.
 */
class UserFragmentI18N : BaseFragment<UserViewModel, UserFragmentMineBinding>() {

    /**
     * Read from CacheUtil in initView and again after each successful user info fetch; it may stay
     * null, so every use goes through safe calls.
     */
    private var user: User? = null
    /**
     * Set once the toolbar has been painted fully opaque, so further scrolling past the threshold
     * doesn't repaint it; cleared whenever the offset drops back into the fade range.
     */
    private var titleBarOpaque = false

    /**
     * Inflated in setupHeader; refreshUserData checks isInitialized to decide whether the header
     * still has to be built.
     */
    lateinit var headBinding: UserFragmentMineHeadI18nBinding
    /**
     * String form of the last avatar value loaded, compared by refreshAvatar; a null value becomes
     * the text "null" through toString.
     */
    private var cachedAvatar = ""
    /**
     * Entries handed to the adapter; adjustMessageBadge edits these entries in place.
     */
    private val menuItems = arrayListOf<ItemImageData>()
    /**
     * The adapter is created on first access through getListAdapter.
     */
    private val listAdapterLazy = lazy { UserListAdapterI18N(arrayListOf()) }

    /**
     * Actions keyed by the index each entry had when it was added to menuItems; cleared and filled
     * together with menuItems.
     */
    private val clickActions = SparseArray<() -> Unit>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.apply {
            // Lets ImmersionBar fit the toolbar below the status bar.
            ImmersionBar.setTitleBar(mActivity, toolbar)
            user = CacheUtil.getUser()
            // The header, list and pull-to-refresh listener are wired only when a user is cached;
            // otherwise the header and list are built once the user info arrives.
            if (user != null) {
                setupHeader()
                scanLogin.setOnClickListener { onAvatarClick(it) }
                swipeRefresh.setOnRefreshListener { onRefresh() }
            }
            // Registers screen-view tracking for this fragment under its class simple name.
            TrackingAppViewScreen.addListener(
                AppViewScreenListener(
                    this@UserFragmentI18N,
                    this@UserFragmentI18N.javaClass.simpleName
                )
            )
        }
    }

    /**
     * Nothing is loaded here; data is fetched in onResume through refreshUserData.
     */
    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made in screens opened from here show when the user
        // returns.
        refreshUserData()
    }

    /**
     * Clears menuItems and clickActions before refilling them, so a repeated call neither
     * duplicates entries nor shifts action keys.
     */
    private fun setupHeader() {
        headBinding = UserFragmentMineHeadI18nBinding.inflate(LayoutInflater.from(context))
        headBinding.ivUserHead.setOnClickListener {
            openPersonalInfo(it)
        }
        loadAvatar()
        bindShopClicks()
        refreshDisplayName()
        menuItems.clear()
        clickActions.clear()
        populateMenu()

        // Bind menu items to RecyclerView
        getListAdapter().setNewInstance(menuItems)
        // Removes any earlier header before adding the new one, so the list holds a single header.
        getListAdapter().removeAllHeaderView()
        with(headBinding) { getListAdapter().addHeaderView(root) }
        mViewBind?.let {
            with(it.mineRecycleview) {
                setupRecyclerView(LinearLayoutManager(requireContext()), getListAdapter(), false)
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Sums vertical deltas as the list's scroll offset; at the top it is
                        // pinned to 0, so the toolbar returns to fully transparent whatever the
                        // summed deltas were.
                        mViewModel.status += dy
                        if (!recyclerView.canScrollVertically(-1)) {
                            mViewModel.status = 0
                        }
                        onScrollChanged(mViewModel.status)
                    }
                })
            }
        }
        // Taps go to dispatchItemClick, which runs the action stored for that position.
        getListAdapter().setOnItemClickListener { adapter, view, position ->
            dispatchItemClick(adapter, view, position)
        }
    }

    /**
     * Draws the avatar with a 1dp border in the header shadow colour and falls back to the default
     * head drawable.
     */
    private fun loadAvatar() {
        ImageLoadUtil.loadWithPlaceholder(
            AppContext.getAppContext(),
            user?.casdoor_user?.avatar,
            headBinding.ivUserHead,
            DimenUtils.dpToPx(1f),
            resources.getColor(R.color.min_header_border_shadow, null),
            R.drawable.common_mine_default_head
        )
        cachedAvatar = user?.avatar.toString()
    }

    private fun bindShopClicks() {
        headBinding.groupShopMall.setOnClickListenerForGroup { openShopMall(it) }
        headBinding.groupShopOrder.setOnClickListenerForGroup { openShopOrders(it) }
    }

    /**
     * Shows the default name when display_name is null or empty.
     */
    private fun refreshDisplayName() {
        val displayName = user?.casdoor_user?.display_name
        if (!displayName.isNullOrEmpty()) {
            headBinding.tvUserName.text = displayName
        } else {
            headBinding.tvUserName.text = getString(R.string.user_default_name)
        }
    }

    /**
     * Adds eight entries in display order, and each lambda is stored under its entry's index, so
     * reordering these calls moves an entry and its action together.
     */
    private fun populateMenu() {
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_topics_like, getString(R.string.mine_holder_likes))
        ) {
            ARouter.getInstance()
                .build("/model/H5ModelDetailActivity")
                .withParcelable(
                    "data",
                    H5CommonParamsBean(PropertiesUtil.officeLikesModelsUrl).apply { initLikesTitleStyle() }
                )
                .navigation()
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_collection, getString(R.string.mine_holder_collections))
        ) {
            ARouter.getInstance()
                .build("/model/H5ModelDetailActivity")
                .withParcelable(
                    "data",
                    H5CommonParamsBean(PropertiesUtil.officeCollectionsUrl).apply { initCollectionsTitleStyle() }
                )
                .navigation()
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_message, getString(R.string.mine_message))
        ) {
            // Opening the message centre also resets the launcher badge count to 0 through JPush.
            ARouter.getInstance().build("/user/MessageCenterActivity").navigation()
            JPushInterface.setBadgeNumber(AppContext.getAppContext(), 0)
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.mipmap.shop_icon_ai, getString(R.string.shop_me_aihelp))
        ) {
            ARouter.getInstance()
                .build("/common/AIHelperActivity")
                .withString("url", PropertiesUtil.aIUrl)
                .navigation()
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_help, getString(R.string.mine_holder_help))
        ) {
            ARouter.getInstance()
                .build("/common/H5RouterActivity")
                .withString(
                    "url",
                    PropertiesUtil.getHelpCenterUrl(1)
                )
                .navigation()
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_about_us, getString(R.string.mine_holder_about_us))
        ) {
            ARouter.getInstance().build("/user/AboutUsActivity").navigation()
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_update, getString(R.string.mine_holder_check_update))
        ) {
            checkForUpgrade()
        }
        addMenuItem(
            menuItems,
            ItemImageData(R.drawable.user_mine_setting, getString(R.string.mine_holder_setting))
        ) {
            ARouter.getInstance().build("/user/SettingActivity").navigation()
        }
    }

    /**
     * Finds the message entry by its localized title, sets its count to 1 or 0 and changes only
     * the first match. Before setupHeader has run, menuItems is empty and nothing happens.
     */
    private fun adjustMessageBadge(hasNew: Boolean) {
        for (index in menuItems.indices) {
            if (menuItems[index].value == formatString(R.string.mine_message)) {
                menuItems[index].num = if (hasNew) 1 else 0
                // The list has a header view, so item positions are shifted by one
                getListAdapter().notifyItemChanged(index + 1)
                break
            }
        }
    }

    /**
     * Reloads the avatar only when the stored string differs from the current avatar value, then
     * stores the new value.
     */
    private fun refreshAvatar() {
        if (cachedAvatar != user?.casdoor_user?.avatar) {
            ImageLoadUtil.loadWithPlaceholder(
                AppContext.getAppContext(),
                user?.casdoor_user?.avatar,
                headBinding.ivUserHead,
                DimenUtils.dpToPx(1f),
                resources.getColor(R.color.min_header_border_shadow, null),
                R.drawable.common_mine_default_head
            )
            cachedAvatar = user?.casdoor_user?.avatar.toString()
        }
    }

    private fun getListAdapter(): UserListAdapterI18N =
        listAdapterLazy.value


    /**
     * A position with no stored action yields null and does nothing.
     */
    private fun dispatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickActions[position]?.invoke()
    }

    /**
     * Fades the toolbar over the first 91dp of scroll. Example: with a threshold of 273px, an
     * offset of 136 gives alpha 136/273 ≈ 0.498. Offsets at or past the threshold, and negative
     * ones, take the opaque branch, which paints only once until the offset comes back into range.
     */
    private fun onScrollChanged(offset: Int) {
        val threshold = com.blankj.utilcode.util.SizeUtils.dp2px(91f)
        if (offset in 0 until threshold) {
            titleBarOpaque = false
            updateTitleAlpha(offset.toFloat() / threshold)
        } else {
            if (!titleBarOpaque) {
                titleBarOpaque = true
                updateTitleAlpha(1f)
            }
        }
    }

    /**
     * Builds an #AARRGGBB white with the given alpha. Example: 0.5 gives 127, hex "7f", so the
     * colour is "#7FFFFFFF"; 0.02 gives 5, hex "5", padded to "05". Without the padding the string
     * would have seven digits, which parseColor rejects.
     */
    private fun updateTitleAlpha(alpha: Float) {
        val hexAlpha = Integer.toHexString((alpha * 255).toInt())
        val color = "#${if (hexAlpha.length != 2) "0$hexAlpha" else hexAlpha}FFFFFF".uppercase()
        mViewBind?.toolbar?.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * On success with data, the user is re-read from CacheUtil rather than taken from the
     * callback, the header is built if initView skipped it, and the avatar and name are refreshed.
     * A null result or an error shows a toast only while the fragment is visible, and both paths
     * stop the refresh spinner. Errors from hasNewMessage are ignored, which leaves the badge as
     * it was.
     */
    private fun refreshUserData() {
        mViewModel.getUserInfo(false, {
            if (it != null) {
                user = CacheUtil.getUser()
                if (!::headBinding.isInitialized) setupHeader()
                refreshAvatar()
                refreshDisplayName()
            } else if (isVisible) {
                showToastResource(R.string.mine_holder_check_update_error)
            }
            mViewBind?.let { binding -> binding.swipeRefresh.isRefreshing = false }
        }, {
            if (isVisible) {
                showToastResource(R.string.mine_holder_check_update_error)
            }
            mViewBind?.let { binding -> binding.swipeRefresh.isRefreshing = false }
        })

        mViewModel.hasNewMessage(onSuccess = { body ->
            adjustMessageBadge(body.hasNewMessage)
        }, onError = {})
    }

    /**
     * The loading indicator is shown before the asynchronous check. On success the dialog, which
     * back presses and outside taps can't close, appears only if the fragment still has a context.
     * A null error message shows as the text "null".
     */
    private fun checkForUpgrade() {
        showLoading()
        UpgradeManager.instance.checkUpdate(object : UpgradeListener {
            override fun onSuccess(response: UpgradeResponse?) {
                context?.let {
                    XPopup.Builder(it).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                        .asCustom(UpgradeDialog(it, response)).show()
                }
                dismissLoading()
            }

            override fun onError(error: Throwable) {
                dismissLoading()
                showToast(error.message.toString())
            }
        })
    }

    /**
     * Opens the shop page and also sends a shop click tracking event under the class simple name.
     */
    private fun openShopMall(view: View) {
        ARouter.getInstance().build("/common/H5CommonDisplayActivity")
            .withParcelable("data", H5CommonParamsBean(PropertiesUtil.officeShopifyUrl).apply { initShopMallTitleStyle() })
            .navigation()
        TrackingManager.getInstance.sendShopClickEvent(javaClass.simpleName)
    }

    private fun openPersonalInfo(view: View) {
        ARouter.getInstance().build("/user/H5PersonalInfoActivity")
            .withParcelable("data", H5CommonParamsBean(PropertiesUtil.updateUserInfoUrl).apply { initPersonalInfoTitleStyle() })
            .navigation()
    }

    private fun openShopOrders(view: View) {
        ARouter.getInstance().build("/user/H5ShopifyOrderListActivity")
            .withParcelable("data", H5CommonParamsBean(PropertiesUtil.officeOrderUrl).apply { initShopOrderTitleStyle() })
            .navigation()
    }

    private fun onAvatarClick(view: View) {
        requestScanLogin()
    }

    /**
     * Navigates to the scan screen only after camera permission is granted; this listener handles
     * only the granted case.
     */
    private fun requestScanLogin() {
        checkAndRequestPermission(Manifest.permission.CAMERA, object : RequestPermissionResultListener {
            override fun onRequestPermissionSuccess(permission: String) {
                ARouter.getInstance().build("/user/ScanLoginActivity").navigation()
            }
        })
    }

    /**
     * Pull-to-refresh runs the same fetch as onResume.
     */
    private fun onRefresh() {
        refreshUserData()
    }

    // Registers the click action under the position the item gets in the list
    private fun addMenuItem(list: ArrayList<ItemImageData>, data: ItemImageData, action: () -> Unit) {
        clickActions.append(list.size, action)
        list.add(data)
    }
}
