/*
 * Shows one designer's profile page. Route extras supply the id, name and avatar, which fill the
 * header at once. Two view-model calls then load the designer details and a paged two-column list
 * of that designer's models. A swipe refresh reloads both from page one. The collapsing app bar
 * fades the toolbar from clear to white. The follow button, the donation popup and the report
 * popup each call the view model and update the header from the result.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.ext.showToast
import com.lxj.xpopup.enums.PopupPosition

import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseActivity
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelBaseTabModelListAdapter
import ac.cloud.modelbase.model.data.request.MakeronlineIntegralTransferRequest
import ac.cloud.modelbase.model.data.response.DesignerInfoResponse
import ac.cloud.modelbase.model.data.response.MakerOnlineDonateRulerResponse
import ac.cloud.modelbase.model.databinding.MainActivityModelDesignerHomeBinding
import ac.cloud.modelbase.model.popup.DesignerReportAttachPopup
import ac.cloud.modelbase.model.popup.DonateBottomPopup
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.common.ext.resolveColor as colorOf
import dimen.dpOf
import ac.cloud.common.ext.loadDrawable as drawableOf
import ac.cloud.common.ext.formatString as stringOf
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ac.cloud.common.utils.CacheUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.MultiStatePage
import java.util.Locale

/**
 * Opened by route path; the injector class fills the three route fields before initView reads
 * them.
 */
@Route(path = "/model/ModelDesignerHomeActivity")
class ModelDesignerHomeActivity : BaseActivity<ModelBaseViewModel, MainActivityModelDesignerHomeBinding>() {

    /**
     * Filled from the "id" extra. It keys the detail and model-list requests, the follow calls,
     * the donation and the report route. When it is empty, follow, unfollow and the follow-list
     * links do nothing.
     */
    @JvmField
    @Autowired(name = "id")
    var designerId: String = ""

    @JvmField
    @Autowired(name = "name")
    var designerName: String = ""

    /**
     * An avatar URL taken from the route. When it is not blank, it takes precedence over the
     * avatar returned in the designer details.
     */
    @JvmField
    @Autowired(name = "url")
    var designerUrl: String = ""

    private val adapter by lazy {
        ModelBaseTabModelListAdapter()
    }

    /**
     * Next page to request. Every successful list load increments it, and only a reset puts it
     * back to 1.
     */
    private var page = 1
    /**
     * Latch that stops the fully opaque toolbar from being repainted on every offset event beyond
     * the fade range.
     */
    private var titleShown = false
    private var designerInfo: DesignerInfoResponse? = null
    /**
     * Stays -1 until details or a follow event arrive. refreshFollowButton treats 1 as followed
     * and any other value as not followed.
     */
    private var followState = -1
    /**
     * Kept so that a successful donation can close the popup that started it.
     */
    private var donatePopup: DonateBottomPopup? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        initToolbar()
        // The state container must exist before the loads below, because their callbacks switch it
        // to content, empty or error.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.modelTitleText)
        multiStateContainer.showLoading()

        // Fills the header from the route extras so something shows before the details request
        // returns.
        mViewBind.userHead.loadImage(designerUrl)
        mViewBind.designerNameText.setText(designerName)

        bindListeners()
        initRecycler()
        loadDesignerInfo(isReset = false)
        loadModels(isReset = false)
    }

    private fun initToolbar() {
        mViewBind.toolbarBinding.titleText.setText(stringOf(R.string.model_main_designer))
        mViewBind.toolbarBinding.backImage.setImageResource(R.drawable.back_image_white)
        mViewBind.toolbarBinding.backImage.setOnClickListener(::onBackClick)
        mViewBind.toolbarBinding.modelMoreImage.setVisibility(View.VISIBLE)
        mViewBind.toolbarBinding.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
        mViewBind.toolbarBinding.modelMoreImage.setColorFilter(colorOf(R.color.color_white))
        mViewBind.toolbarBinding.modelMoreImage.setOnClickListener(::onMoreClick)
        ImmersionBar.with(this)
            .statusBarView(mViewBind.topView)
            .init()
    }

    private fun bindListeners() {
        mViewBind.donateFrame.setOnClickListener {
            // The donation rules are fetched each time the frame is tapped. The popup opens only
            // for a non-null response.
            mViewModel.fetchDonateRuler(onSuccess = {
                if (it != null) {
                    showDonateRuler(it)
                }
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            })

        }

        mViewBind.swipeContent.setOnRefreshListener {
            loadDesignerInfo(isReset = false)
            // Only the model list is reset to page one here; the details call keeps isReset false.
            loadModels(isReset = true)
        }

        // The follow view reports the designer id and its selection state.
        mViewBind.followFrame.observeFollowState(designerId) { followId, isSelected ->
            if (followId == designerId) {
                // A selected button maps to 0, which leads to the follow call. An unselected one
                // maps to 1, which leads to unfollow. The success callbacks then overwrite
                // followState with the new outcome.
                followState = if (isSelected) 0 else 1
                when (followState) {
                    1 -> {
                        unfollowDesigner()
                    }

                    else -> {
                        followDesigner()
                    }
                }
            }
        }

        mViewBind.designerFollowersText.setOnClickListener(::openFollowersList)
        mViewBind.designerFollowText.setOnClickListener(::openFollowingList)
    }

    private fun initRecycler() {
        // Two vertical columns. GAP_HANDLING_NONE stops items from being moved between columns to
        // fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        adapter.setOnItemClickListener(::onModelItemClick)
        mViewBind.modelsList.apply {
            this.layoutManager = layoutManager
            // A change duration of zero keeps item updates from cross-fading.
            itemAnimator?.changeDuration = 0
            adapter = this@ModelDesignerHomeActivity.adapter
            addItemDecoration(
                StaggeredGridItemDecoration(10, 10, false)
            )
        }
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMoreRequested() }
        // The app bar offset drives both the toolbar fade and whether swipe refresh is allowed.
        mViewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener(::onOffsetChanged))
    }

    private fun onModelItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Looks up the item in the field adapter, not in the callback parameter. Positions with no
        // item, and items whose mold_id is null or 0, open nothing.
        val item = this.adapter.data.getOrNull(position) ?: return
        val modelId = item.mold_id
        if (modelId == null || modelId == 0) {
            return
        }
        ARouter.getInstance()
            .build("/model/ModelDetailActivity")
            .withInt("modelId", modelId)
            .navigation()
    }

    private fun onLoadMoreRequested() {
        loadModels(isReset = false)
    }

    private fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is zero or negative while collapsing, so it is negated into a positive
        // scroll distance.
        updateToolbarForOffset(-verticalOffset)
        // Swipe refresh works only while the app bar is fully expanded, so a downward drag first
        // expands the header.
        mViewBind.swipeContent.isEnabled = verticalOffset == 0
    }

    private fun loadDesignerInfo(isReset: Boolean) {
        mViewModel.fetchDesignerInfo(
            designerId = designerId,
            isReset = isReset,
            onSuccess = {
                it?.let(::bindDesignerInfo)
            },
            onError = { showToast(it.errorMsg) }
        )
    }

    /**
     * Stores the details for the follow counters and the follow-list screens, then fills the
     * header. A null response from the view model never reaches this method.
     */
    private fun bindDesignerInfo(info: DesignerInfoResponse) {
        designerInfo = info
        if (designerUrl.isBlank()) {
            mViewBind.userHead.loadImage(info.avatar)
        }
        // The badge shows only when is_image_user is exactly 1.
        if (info.is_image_user == 1) {
            mViewBind.fromMkText.visibility = View.VISIBLE
            mViewBind.fromMkText.text = stringOf(R.string.model_async_from_maker_online)
        } else {
            mViewBind.fromMkText.visibility = View.GONE
        }
        designerName = info.display_name.orEmpty()
        // Takes the server's follow state and then repaints the button to match it.
        followState = info.is_follow
        refreshFollowButton()
        mViewBind.designerNameText.text = info.display_name
        mViewBind.designerIdText.text = info.show_user_name
        mViewBind.designerFollowText.text =
            buildCountText(R.string.model_main_follow_count, info.following)
        mViewBind.designerFollowersText.text =
            buildCountText(R.string.model_main_followers_count, info.followers)
        mViewBind.designerIntroduceView.text = info.introduction
        // The follow controls are hidden when the designer id equals the signed-in user's id.
        mViewBind.followGroup.visibility =
            if (designerId != CacheUtil.user?.casdoor_user_id) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mViewBind.followCountGroup.visibility = View.VISIBLE
    }

    /**
     * Formats the label and bolds the last N characters, where N is the number of digits in the
     * count. This assumes the number ends the string. For example, "Followers 12" has length 12,
     * so the span covers indices 10 to 12. The check only prevents a negative start.
     */
    private fun buildCountText(@StringRes labelRes: Int, count: Int): SpannableString {
        return SpannableString(getString(labelRes, count)).apply {
            if (length - count.toString().length >= 0) {
                setSpan(StyleSpan(Typeface.BOLD), length - count.toString().length, length, 17)
            }
        }
    }

    private fun loadModels(isReset: Boolean) {
        if (isReset) {
            page = 1
        }
        // page is read again inside onSuccess after the request returns. Page 1 replaces the list
        // and later pages append to it.
        mViewModel.fetchModelList(
            categoryId = designerId,
            page = page,
            isReset = false,
            onSuccess = {
                if (it != null) {
                    if (page == 1) {
                        adapter.setList(it)
                    } else {
                        adapter.addData(it)
                    }
                    // An empty page ends load-more. Any non-empty page allows another request.
                    if (it.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                if (adapter.data.isEmpty()) {
                    multiStateContainer.showEmpty()
                } else {
                    multiStateContainer.showContent()
                }
                page++
                mViewBind.swipeContent.isRefreshing = false
            },
            onError = {
                mViewBind.swipeContent.isRefreshing = false
                if (adapter.data.isEmpty()) {
                    multiStateContainer.showError { errorState ->
                        errorState.retry { retryLoad() }
                    }
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        )
    }

    /**
     * Puts the page back into loading, then reloads the list from page one and refetches the
     * details.
     */
    private fun retryLoad() {
        multiStateContainer.showLoading()
        loadModels(isReset = true)
        loadDesignerInfo(isReset = false)
    }

    /**
     * Fades over the first 80dp of scroll. At density 3 that is 240px, so an offset of 120 gives a
     * progress of 0.5. Beyond that range the toolbar is set fully opaque only once, until the
     * offset comes back into range.
     */
    private fun updateToolbarForOffset(offset: Int) {
        val maxOffset = SizeUtils.dp2px(80f)
        if (offset >= 0 && offset < maxOffset) {
            titleShown = false
            setToolbarAlpha(offset.toFloat() / maxOffset)
        } else if (!titleShown) {
            titleShown = true
            setToolbarAlpha(1f)
        }
    }

    private fun setToolbarAlpha(progress: Float) {
        // A progress of 0.5 gives alpha 127, which is hex "7f" and becomes "#7FFFFFFF". A single
        // digit such as 5 is padded to "05".
        val alpha = (progress * 255).toInt()
        val hex = Integer.toHexString(alpha).let {
            if (it.length == 2) it else "0$it"
        }
        // White with the computed alpha as an #AARRGGBB string.
        val backgroundColor = "#${hex}FFFFFF".uppercase(Locale.ROOT)
        val contentColor = "#${hex}FFFFFF".uppercase(Locale.ROOT)
        val toolbarColor = backgroundColor
        val statusColor = backgroundColor
        mViewBind.toolbarBinding.parentLayout.setBackgroundColor(Color.parseColor(toolbarColor))
        mViewBind.toolbarBinding.titleText.setTextColor(Color.parseColor(contentColor))
        mViewBind.topView.setBackgroundColor(Color.parseColor(statusColor))
        // Only at full opacity do the title and icons turn black so that they show on white. Below
        // that, the icons stay white and the title takes the computed white.
        if (progress == 1f) {
            mViewBind.toolbarBinding.titleText.setTextColor(colorOf(R.color.black))
            mViewBind.toolbarBinding.backImage.setColorFilter(colorOf(R.color.black))
            mViewBind.toolbarBinding.modelMoreImage.setColorFilter(colorOf(R.color.black))
        } else {
            mViewBind.toolbarBinding.backImage.setColorFilter(colorOf(R.color.color_white))
            mViewBind.toolbarBinding.modelMoreImage.setColorFilter(colorOf(R.color.color_white))
        }
    }

    private fun onMoreClick(view: View) {
        showReportPopup()
    }

    /**
     * Refuses to follow oneself, with a toast. On success the follower count is raised locally by
     * one rather than refetched. If no details have loaded yet, the count shows 1.
     */
    private fun followDesigner() {
        if (designerId.isEmpty()) {
            return
        }
        if (designerId == CacheUtil.user?.casdoor_user_id) {
            showToast(stringOf(R.string.model_main_designer_unable_follow_oneself))
            return
        }
        mViewModel.addFollow(
            id = designerId,
            onSuccess = {
                followState = 1
                refreshFollowButton()
                designerInfo?.followers = (designerInfo?.followers ?: 0) + 1
                mViewBind.designerFollowersText.text = buildCountText(
                    R.string.model_main_followers_count,
                    designerInfo?.followers ?: 1
                )
            },
            onError = { showToast(it.errorMsg) }
        )
    }

    /**
     * Mirrors followDesigner. On success the local follower count drops by one; without loaded
     * details it starts from 1 and shows 0.
     */
    private fun unfollowDesigner() {
        if (designerId.isEmpty()) {
            return
        }
        mViewModel.cancelFollow(
            id = designerId,
            onSuccess = {
                followState = 0
                refreshFollowButton()
                designerInfo?.followers = (designerInfo?.followers ?: 1) - 1
                mViewBind.designerFollowersText.text = buildCountText(
                    R.string.model_main_followers_count,
                    designerInfo?.followers ?: 0
                )
            },
            onError = { showToast(it.errorMsg) }
        )
    }

    /**
     * Switches background, text colour, label and leading icon together between the followed and
     * not-followed looks.
     */
    private fun refreshFollowButton() {
        if (followState == 1) {
            mViewBind.followFrame.setBackgroundResource(R.drawable.bg_main_model_designer_btn)
            mViewBind.followText.setTextColor(colorOf(R.color.color_333333))
            mViewBind.followText.setText(stringOf(R.string.model_main_followed))
            mViewBind.followText.setCompoundDrawablesWithIntrinsicBounds(
                drawableOf(R.drawable.ic_main_model_designer_followed),
                null,
                null,
                null
            )
        } else {
            mViewBind.followFrame.setBackgroundResource(R.drawable.common_button_bule_r4)
            mViewBind.followText.setTextColor(colorOf(R.color.color_white))
            mViewBind.followText.setText(stringOf(R.string.model_main_follow))
            mViewBind.followText.setCompoundDrawablesWithIntrinsicBounds(
                drawableOf(R.drawable.ic_main_model_designer_add_follow),
                null,
                null,
                null
            )
        }
    }

    private fun showDonateRuler(response: MakerOnlineDonateRulerResponse) {
        // The popup reports the chosen points back through the listener, which sends the donation.
        donatePopup = DonateBottomPopup(this, response).setDonateListener(object :
            DonateBottomPopup.OnDonateListener {
            override fun onDonate(point: Int) {
                donate(point)
            }
        })
        XPopup.Builder(this)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .dismissOnTouchOutside(true)
            .asCustom(donatePopup)
            .show()
    }

    /**
     * The popup stays open on failure. It closes only after a successful transfer.
     */
    private fun donate(point: Int) {
        val request = MakeronlineIntegralTransferRequest(
            designerId,
            point,
            2,
        )
        mViewModel.submitDonate(request, onSuccess = {
            showToast(stringOf(R.string.model_main_donation_successful))
            donatePopup?.dismiss()
        }, onError = {
            showToast(it.errorMsg)
        })
    }

    private fun showReportPopup() {
        val popup = DesignerReportAttachPopup(this)
        // The designer id is sent under the "modelId" key of the report screen.
        popup.mOnReportClickListener = object : DesignerReportAttachPopup.OnReportClickListener {
            override fun onReportClick() {
                ARouter.getInstance()
                    .build("/model/DesignerReportActivity")
                    .withString("modelId", designerId)
                    .navigation()
            }
        }
        // Anchored below the toolbar's more icon and nudged by small dp offsets. It is destroyed
        // on dismiss, so each tap builds a new popup.
        XPopup.Builder(this)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .offsetY((-2f).dpOf())
            .offsetX((-12f).dpOf())
            .isDestroyOnDismiss(true)
            .atView(mViewBind.toolbarBinding.modelMoreImage)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    /**
     * Opens the shared follow-list screen with type 2. It passes designerInfo, which is still null
     * if the details have not loaded yet.
     */
    private fun openFollowersList(view: View) {
        if (designerId.isEmpty()) {
            return
        }
        ARouter.getInstance()
            .build("/model/DesignerFollowListActivity")
            .withInt("selected_type", 2)
            .withParcelable("data", designerInfo)
            .navigation()
    }

    /**
     * Same screen as openFollowersList, but with type 1.
     */
    private fun openFollowingList(view: View) {
        if (designerId.isEmpty()) {
            return
        }
        ARouter.getInstance()
            .build("/model/DesignerFollowListActivity")
            .withInt("selected_type", 1)
            .withParcelable("data", designerInfo)
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the entry kept in FollowButtonRegistry under this activity's toString() key.
        FollowButtonRegistry.listeners().remove(this.toString())
    }
}
