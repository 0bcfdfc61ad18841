/*
 * Shows one model's detail page as a single vertical list, fed by four item binders through one
 * multi-type adapter, with a header view, a bottom action bar and a comment input. On start and on
 * each new intent, requestData opens four callback flows (detail, comments, re-creations, related
 * models) and combines them, so the list is built only after every request has answered. Scrolling
 * the list moves the tab indicator, and scrollToTab moves the list to a tab's position. This
 * instance adds an entry to FollowButtonRegistry in initView and removes it in onDestroy; the
 * shared follow maps are cleared when the last entry goes.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.common.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput
import com.blankj.utilcode.util.KeyboardUtils.showSoftInput
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelDetailMultiTagAdapter
import ac.cloud.modelbase.model.data.ModelDetailModelRelevanceListBean
import ac.cloud.modelbase.model.databinding.ModelDetailActivityBinding
import ac.cloud.modelbase.model.dialog.ModelDetailFavoritesSelectDialog
import ac.cloud.modelbase.model.popup.DesignerReportAttachPopup
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import dimen.dp
import ac.cloud.common.ext.formatString as getStr
import ac.cloud.common.utils.ACLogUtil.getLogd as logD
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.onlineSlice.ErrorToastHandler
import binder.CommentItemBinder
import binder.InfoItemBinder
import binder.ReCreationListItemBinder
import binder.RelevanceListItemBinder
import com.zy.multistatepage.MultiStatePage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import java.util.ArrayList
import java.util.WeakHashMap

@Route(path = "/model/ModelDetailActivity")
class ModelDetailActivity :
    BaseActivity<ModelBaseViewModel, ModelDetailActivityBinding>() {

    /**
     * ARouter injection fills this from the "modelId" extra, and it stays 0 if nothing is
     * injected. onNewIntent overwrites it and falls back to -1 when the new intent has no such
     * extra.
     */
    @JvmField
    @Autowired(name = "modelId")
    var modelId: Int = 0

    internal var tabList: ArrayList<SearchModelMagicIndicatorResponse>? = null
    internal var multiTagAdapter: ModelDetailMultiTagAdapter? = null
    internal var selectedTab = 0
    /**
     * This is true only while code itself moves the indicator, in selectTab and scrollToTab. It is
     * set and reset around synchronous calls, so anything that reads it during those calls can
     * tell a change made by code from one made by the user.
     */
    internal var isProgrammaticScroll = false
    /**
     * When this is true, the next soft-input layout change is ignored once and the flag is reset,
     * so the comment and bottom bars keep their visibility for that change.
     */
    internal var isCommentPending = false
    private var favoritesDialog: ModelDetailFavoritesSelectDialog? = null

    /**
     * These page numbers are sent to the related-model and re-creation requests. onNewIntent
     * resets both to 1 before it reloads.
     */
    internal var pageNum = 1
    internal var reCreatePageNum = 1
    /**
     * This is the page size of the related-model request only; the re-creation request passes its
     * own literal 8.
     */
    private val pageSize = 8
    internal var keyword: String? = ""
    internal var isTabSelectEnabled = true

    private val tagHelper by lazy { InfoItemBinder() }
    /**
     * Besides acting as a list binder, this instance is stored in this activity's follow-registry
     * map by initAdapters.
     */
    private val viewPool by lazy { CommentItemBinder() }
    internal val tagAdapter by lazy { ReCreationListItemBinder() }
    private val relevanceAdapter by lazy { RelevanceListItemBinder() }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The entry must exist before initAdapters runs. That method writes into it through a safe
        // call, and the write would be silently skipped if the entry were missing. onDestroy
        // removes the entry with the same toString key.
        FollowButtonRegistry.viewMaps().put(this.toString(), WeakHashMap())

        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setLineSplitVisibility(View.VISIBLE)
        mTitleBar.setTitle(getStr(R.string.model_detail_title))

        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.constraintLayout)

        initAdapters()
        setupRecyclerView()

        requestData()

        val coverImage = mViewBind.hvHeaderView.binding?.bannerSubject
        // The cover height is the screen width times 0.7493333. For a screen 1080 px wide that
        // gives 809.28, which is truncated to 809 px.
        coverImage?.layoutParams?.height =
            (resources.displayMetrics.widthPixels * 0.7493333f).toInt()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent does nothing. Otherwise the big-image view, the bottom popup and any
        // favorites dialog are closed before the model changes. Both page counters are then reset
        // and all four requests reload with loading shown.
        intent?.let {
            mViewBind.hvHeaderView.dismissBigImage()
            mViewBind.bottomLayout.dismissPopup()
            favoritesDialog?.dismissAllowingStateLoss()
            modelId = it.getIntExtra("modelId", -1)
            pageNum = 1
            reCreatePageNum = 1
            requestData(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes only the entry added by this instance; the shared follow maps are cleared
        // once no other instance is registered.
        FollowButtonRegistry.viewMaps().remove(this.toString())?.clear()
        if (FollowButtonRegistry.viewMaps().isEmpty()) {
            FollowButtonRegistry.followStatusMap().clear()
            FollowButtonRegistry.followCountMap().clear()
        }
    }

    @SuppressLint("InflateParams")
    private fun initAdapters() {
        multiTagAdapter = ModelDetailMultiTagAdapter().apply {
            addItemBinders(
                tagHelper,
                viewPool,
                tagAdapter,
                relevanceAdapter
            )
        }
        // The key is the binder and the value is its string form. Because the inner map is a
        // WeakHashMap, this entry does not keep the binder alive on its own.
        FollowButtonRegistry.viewMaps()[this.toString()]?.set(viewPool, viewPool.toString())
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        with(mViewBind.modelDetailRecycler) {
            setLayoutManager(layoutManager)
            // A change duration of 0 makes item change animations instant when items are rebound.
            itemAnimator?.changeDuration = 0L
            adapter = multiTagAdapter
        }
        addScrollListener()
        // Pull-to-refresh is turned off, so finishRefresh only acts if a refresh was started some
        // other way.
        mViewBind.smartRefresh.setEnableRefresh(false)
    }

    internal fun setupSoftInputListener() {
        GlobalLayoutUtils(this) { isOpen: Boolean ->
            if (isCommentPending) {
                isCommentPending = false
                return@GlobalLayoutUtils
            }
            "model_detail softInputShow $isOpen".logd
            // While the keyboard is open, the comment group is shown and the bottom bar is hidden.
            // The comment layout gets new callback objects every time the keyboard opens.
            if (isOpen) {
                mViewBind.groupComment.visibility = View.VISIBLE
                mViewBind.bottomLayout.visibility = View.GONE
                mViewBind.commentLayout.setCallbacks(SoftInputListener(this), CommentSubmitAction(this))
            } else {
                mViewBind.groupComment.visibility = View.GONE
                mViewBind.bottomLayout.visibility = View.VISIBLE
            }
        }

        // Tapping outside the input hides the keyboard. The close callback that follows then
        // restores the bottom bar.
        mViewBind.vComment.setOnClickListener { view ->
            "model_detail 点击弹窗外的区域".logd
            hideSoftInput(this)
        }
    }

    /**
     * Nothing happens when tabList is null; otherwise each call builds a new navigator.
     */
    internal fun initMagicIndicator() {
        val binding = mViewBind
        tabList?.let { list ->
            val navigator = CommonNavigator(this)
            navigator.setReselectWhenLayout(false)
            navigator.setAdapter(TabNavigatorAdapter(list, this, navigator))
            binding.magicIndicator.setNavigator(navigator)
            // Suppress the tab-click handling while the first tab is selected programmatically
            isTabSelectEnabled = true
            navigator.onPageSelected(0)
            isTabSelectEnabled = false
        }
    }

    /**
     * The request starts only when the flow is collected. The flow then suspends in awaitClose and
     * stays open until the collector cancels it or a handler closes the channel. ReleaseLogAction
     * runs on close, and only this flow has a close action.
     */
    private fun getModelDetailFlow(isShowLoading: Boolean): Flow<ModelDetailInfoResponse?> =
        callbackFlow {
            mViewModel.getModelDetail(
                modelId = modelId,
                isShowLoading = isShowLoading,
                success = DetailInfoSuccessHandler(this@ModelDetailActivity, this),
                failure = DetailInfoFailureHandler(this@ModelDetailActivity, this)
            )
            awaitClose(ReleaseLogAction)
        }

    /**
     * The arguments are fixed: always the first page, projectId 0, type 5 and from 0. No page
     * counter is used here.
     */
    private fun commentListFlow(): Flow<ArrayList<ModelDetailCommentItem>?> = callbackFlow {
        mViewModel.getCommentList(
            modelId = modelId,
            projectId = 0,
            type = 5,
            from = 0,
            pageNum = 1,
            isShowLoading = false,
            success = CommentListSender(this),
            failure = CommentListFailureHandler(this)
        )

        awaitClose()
    }

    /**
     * Reads reCreatePageNum when collection starts and requests 8 items.
     */
    private fun getReCreationFlow(): Flow<List<ModelDetailRelateItem>?> = callbackFlow {
        mViewModel.getReCreationList(
            modelId,
            reCreatePageNum,
            8,
            isShowLoading = false,
            success = ListEmitCallback(this),
            failure = NullEmitCallback(this)
        )
        awaitClose()
    }

    /**
     * Unlike the other success callbacks, ListEmitCounter also receives the activity.
     */
    private fun getRelatedModelFlow(): Flow<List<ModelDetailRelateItem>?> = callbackFlow {
        mViewModel.getRelatedList(
            modelId,
            pageNum,
            pageSize,
            isShowLoading = false,
            success = ListEmitCounter(this, this@ModelDetailActivity),
            failure = NullEmitWithCountCallback(this)
        )
        awaitClose()
    }

    /**
     * combine emits only after each of the four flows has emitted at least once. It then runs the
     * builders from the inside out: detail with comments, then re-creations, then related models.
     * It emits again whenever any flow sends a new value. Each flow reads modelId and the page
     * counters when combine starts collecting it, and lifecycleScope cancels the whole chain when
     * the activity is destroyed.
     */
    internal fun requestData(isShowLoading: Boolean = true) {
        lifecycleScope.launch {
            val detailFlow = getModelDetailFlow(isShowLoading)
            val commentsFlow = commentListFlow()
            val reCreateFlow = getReCreationFlow()
            val relatedModelFlow = getRelatedModelFlow()
            combine(
                combine(
                    combine(
                        detailFlow,
                        commentsFlow,
                        RequestDataInfoBuilder(this@ModelDetailActivity, this)::buildInfo
                    ),
                    reCreateFlow,
                    RecreationListBuilder(this@ModelDetailActivity)::build
                ),
                relatedModelFlow,
                RelevanceListBuilder(this@ModelDetailActivity)::build
            ).collect(ListCollector(this@ModelDetailActivity))
        }
    }

    /**
     * Loads only the related-model page for the current pageNum, outside the combined flow, so
     * callers set pageNum first.
     */
    internal fun loadModelList() {
        lifecycleScope.launch {
            getRelatedModelFlow().collect(RelatedModelCollector(this@ModelDetailActivity))
        }
    }

    /**
     * Same as loadModelList but for re-creations, using reCreatePageNum.
     */
    internal fun loadModelReCreateList() {
        lifecycleScope.launch {
            getReCreationFlow().collect(RelatedListCollector(this@ModelDetailActivity))
        }
    }

    /**
     * In the follow callback, true follows and false unfollows the model's user_id, with an empty
     * id when the detail is null. Success results are ignored and failures go to
     * ErrorToastHandler.
     */
    internal fun bindModelDetail(modelDetailInfo: ModelDetailInfoResponse?) {
        with(mViewBind) {
            hvHeaderView.bind(
                response = modelDetailInfo,
                followFunction = { value ->
                    if (value) {
                        mViewModel.followUser(
                            modelDetailInfo?.user_id ?: "",
                            isShowLoading = false,
                            success = NoOpConsumer,
                            failure = ErrorToastHandler
                        )
                    } else {
                        mViewModel.unfollowUser(
                            modelDetailInfo?.user_id ?: "",
                            isShowLoading = false,
                            success = NoOpConsumer,
                            failure = ErrorToastHandler
                        )
                    }
                },
                infoItemClickFunction = OpenDesignerHomeAction(modelDetailInfo)
            )
            // The like toggle ignores both the result and any error. When collecting, the
            // favorites dialog opens for the cached user's casdoor id, or an empty id when no user
            // is cached. The dialog is kept so onNewIntent can dismiss it. Uncollecting calls
            // favoriteModel with an empty group name and finishActivity false, passing result
            // through.
            bottomLayout.bindData(
                response = modelDetailInfo,
                collectCallback = { value ->
                    mViewModel.likeModel(
                        modelId = modelId,
                        isLike = value,
                        isShowLoading = false,
                        success = NoOpConsumer,
                        failure = ErrorIgnoreHandler
                    )
                },
                collectStateCallback = { isCollect: Boolean, result: (Int) -> Unit ->
                    if (isCollect) {
                        favoritesDialog = ModelDetailFavoritesSelectDialog.create(
                            CacheUtil.getUser()?.casdoor_user_id ?: "",
                            modelId,
                            supportFragmentManager,
                            FavoritesSelectListener(this@ModelDetailActivity, result),
                            "ModelDetailFavoritesSelectDialog"
                        )
                    } else {
                        favoriteModel("", false, result)
                    }
                }
            )
        }
    }

    internal fun updateTagList(tagList: List<ModelDetailRelateItem>) {
        tagAdapter.setItems(tagList)
    }

    internal fun updateRelevanceList(relatedList: List<ModelDetailRelateItem>) {
        relevanceAdapter.setItems(ModelDetailModelRelevanceListBean(relatedList))
    }

    /**
     * The popup is anchored below the title bar's iv_more view and shifted by -12 dp horizontally
     * and -2 dp vertically. It is destroyed on dismiss. A report click opens the report route with
     * modelId as a string, type 1 and report reason type 1.
     */
    internal fun showReportPopup() {
        val attachPopup = DesignerReportAttachPopup(this).apply {
            mOnReportClickListener = object : DesignerReportAttachPopup.OnReportClickListener {
                override fun onReportClick() {
                    ARouter.getInstance()
                        .build("/model/DesignerReportActivity")
                        .withString("modelId", modelId.toString())
                        .withInt("type", 1)
                        .withInt("report_reason_type", 1)
                        .navigation()
                }
            }
        }

        XPopup.Builder(this)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .offsetY(dp(-2f))
            .offsetX(dp(-12f))
            .isDestroyOnDismiss(true)
            .atView(mTitleBar.findViewById(R.id.iv_more))
            .dismissOnTouchOutside(true)
            .asCustom(attachPopup)
            .show()
    }

    /**
     * Every scroll event, including ones caused by code, treats the first visible adapter position
     * as the tab index. That position is -1 when the list is empty or the layout manager is not
     * linear.
     */
    private fun addScrollListener() {
        mViewBind.modelDetailRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onListScrolled(getFirstVisiblePosition())
            }
        })
    }

    private fun onListScrolled(firstVisiblePosition: Int) {
        selectTab(firstVisiblePosition)
    }

    /**
     * Collapses the app bar with animation and puts the item at the top with offset 0. It then
     * moves the indicator to that position with a zero scroll offset.
     */
    internal fun scrollToTab(position: Int) {
        mViewBind.appbar.setExpanded(false, true)
        (mViewBind.modelDetailRecycler.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)

        isProgrammaticScroll = true
        mViewBind.magicIndicator.onPageScrolled(position, 0f, 100)
        isProgrammaticScroll = false
    }

    /**
     * Nothing happens when the index equals selectedTab. This method does not update selectedTab
     * itself.
     */
    private fun selectTab(selectTab: Int) {
        if (this.selectedTab == selectTab) return
        isProgrammaticScroll = true
        mViewBind.magicIndicator.navigator?.onPageSelected(selectTab)
        mViewBind.magicIndicator.onPageScrolled(selectTab, 0f, 100)
        isProgrammaticScroll = false
    }

    private fun getFirstVisiblePosition(): Int {
        val lm = mViewBind.modelDetailRecycler.layoutManager
        return if (lm is LinearLayoutManager) {
            lm.findFirstVisibleItemPosition()
        } else {
            -1
        }
    }

    /**
     * The positional arguments are passed to profileFavoritesCollect unchanged. The callback is
     * wrapped in CollectCallbackAdapter, and failures go to ItemResetHandler.
     */
    internal fun favoriteModel(
        groupName: String,
        finishActivity: Boolean,
        collectCallback: (Int) -> Unit
    ) {
        mViewModel.profileFavoritesCollect(
            modelId,
            groupName,
            1,
            finishActivity,
            true,
            CollectCallbackAdapter(collectCallback),
            ItemResetHandler
        )
    }

    private fun finishRefresh() {
        with(mViewBind) {
            // finishRefresh(false) ends a running refresh and marks it as not successful.
            if (smartRefresh.isRefreshing) {
                smartRefresh.finishRefresh(false)
            }
        }
    }

    private fun showKeyboardForComment() {
        "model_detail 页面可见了，展示键盘".logd
        // The field is focused before showSoftInput so the keyboard opens for this view.
        mViewBind.commentLayout.findViewById<AppCompatEditText>(R.id.edt_comment).requestFocus()
        showSoftInput(mViewBind.commentLayout.findViewById(R.id.edt_comment))
    }

    override fun onResume() {
        super.onResume()
        // The keyboard request is posted to the main thread 400 ms later instead of being made
        // directly in onResume. This happens only while the comment group is visible.
        if (mViewBind.groupComment.visibility == View.VISIBLE) {
            Handler(Looper.getMainLooper()).postDelayed({
                showKeyboardForComment()
            }, 400L)
        }
    }
}
