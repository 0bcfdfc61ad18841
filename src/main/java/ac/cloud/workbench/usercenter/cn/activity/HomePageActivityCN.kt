/*
 * Shows one user's models in a two-column staggered grid under a profile header, loading them for
 * targetId in pages of 20. initView shows the loading state and requests page 1, then builds the
 * list and its listeners. createObserver receives page, like and unlike results through the view
 * model's LiveData and updates the adapter, the header and the state page. Scrolling fades in the
 * toolbar and title and darkens the back icon, and an exposure listener reports visible items for
 * tracking. The request side and the result handlers share pageNumber and selectedPosition: a
 * failed page rolls pageNumber back, and a like result is written to the last tapped item.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.adapter.SearchRecommendCNAdapter
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserHomePageActivityCnBinding
import ac.cloud.workbench.usercenter.cn.databinding.UserHomePageHeadViewCnBinding
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.ext.notifyLikeChanged
import ac.cloud.common.ext.observeLikeChanges
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import app.context.appContext
import ac.cloud.common.jetpackmvvm.ext.parseState
import dimen.DimenUtils
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showFailed
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.zy.multistatepage.MultiStatePage
import kotlinx.coroutines.Job

/**
 * The route path is how other modules open this screen through ARouter.
 */
@Route(path = "/user/HomePageActivity")
class HomePageActivityCN : BaseActivity<SearchModelCNViewModel, UserHomePageActivityCnBinding>() {
    private lateinit var recommendAdapter: SearchRecommendCNAdapter
    private lateinit var modelList: MutableList<ModelItemBean>
    lateinit var headBinding: UserHomePageHeadViewCnBinding
    private lateinit var likeJob: Job
    /**
     * Running total of vertical scroll in pixels, built from each onScrolled dy; it drives the
     * toolbar fade.
     */
    private var scrollOffset = 0
    private lateinit var headerView: View
    private var exposureListener: RecyclerViewItemExposureListener? = null

    /**
     * Filled from the "id" route parameter and sent with every page request as the user to load.
     */
    @JvmField
    @Autowired(name = "id")
    var targetId: Int = 0
    /**
     * Last requested page, 1-based; it goes up before a load-more request and back down if that
     * page fails.
     */
    private var pageNumber = 1
    private val pageSize = 20
    /**
     * Adapter position of the last tapped like button, read later when the like or unlike result
     * arrives; -1 until the first tap.
     */
    private var selectedPosition = -1
    /**
     * Built lazily from the header avatar on the first avatar click and reused after that.
     */
    private var imageUrls: MutableList<String> = mutableListOf()

    // Page (1-based) that holds the item with the given 1-based number (zero-based position + 1)
    private fun calcPageNumber(index: Int): Int =
        if (index <= pageSize) 1 else (if (index % pageSize == 0) index / pageSize else 1 + (index / pageSize))

    // Gray level for the back icon: white when transparent, black when opaque
    private fun alphaToColorHex(alpha: Float): String {
        if (alpha <= 0) return "#FFFFFF"
        if (alpha >= 1) return "#000000"
        // For alpha 0.5, 255 * 0.5 = 127.5 truncates to 127, which is "7f", so the result is
        // "#7f7f7f". For alpha 0.03, 7.65 becomes 7, which is padded to "07".
        val multipliedAlpha = (0xff * alpha).toInt()
        var alphaHex = multipliedAlpha.toString(16)
        if (alphaHex.length < 2) {
            alphaHex = "0$alphaHex"
        }
        return "#$alphaHex$alphaHex$alphaHex"
    }

    private fun initRecyclerView() {
        modelList = mutableListOf()
        headerView = LayoutInflater.from(this).inflate(
            R.layout.user_home_page_head_view_cn,
            null
        ) as ConstraintLayout
        headBinding = UserHomePageHeadViewCnBinding.bind(headerView)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With gap handling off, the layout manager does not move items between columns to close
        // gaps once they are placed.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mViewBind.recyclerView.layoutManager = layoutManager

        mViewBind.recyclerView.itemAnimator?.apply {
            // A zero change duration makes change notifications, such as like updates, redraw an
            // item without the default cross-fade.
            changeDuration = 0
        }

        mViewBind.recyclerView.addItemDecoration(
            StaggeredGridItemDecoration(10, 10, true, false, 1)
        )
        recommendAdapter = SearchRecommendCNAdapter(R.layout.user_home_page_item_holder_cn, modelList)
        mViewBind.recyclerView.adapter = recommendAdapter
        // The page number is raised before the request; showError lowers it again on failure, so
        // the next attempt asks for the same page.
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNumber++
            mViewModel.loadUserModels(pageNumber, targetId)
        }
        mViewBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // Full opacity is reached after half the header height. With a 600 px header, 150
                // px of scroll gives 0.25 * 2 = 0.5, and 300 px gives 1.
                val fraction = (scrollOffset.toFloat() / headerView.height.toFloat()) * 2
                mViewBind.title.alpha = fraction
                mViewBind.toolbar.alpha = fraction
                mViewBind.backImage.setColorFilter(Color.parseColor(alphaToColorHex(fraction)))
            }
        })
        initExposureTracking()
    }

    private fun initItemListeners() {
        recommendAdapter.addChildClickViewIds(R.id.ll_like, R.id.tv_net_name, R.id.iv_net_logo)
        recommendAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_like -> {
                    // Stored so that handleLikeResult can find the item when the asynchronous
                    // result comes back. A second tap before then moves the target to the newer
                    // position.
                    selectedPosition = position
                    val modelId = recommendAdapter.data[position].id
                    // The current is_like value chooses the call: 1 sends an unlike, anything else
                    // sends a like.
                    if (recommendAdapter.data[selectedPosition].is_like == 1) {
                        mViewModel.cancelLike(modelId)
                    } else {
                        mViewModel.doLike(modelId)
                    }
                }
            }
        }
        // The tapped item goes to the detail screen as JSON, together with a type of 14 and the
        // page it came from.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val modelInfo = GsonUtils.toJson(recommendAdapter.data[position])
            // Zero-based position 20 is item 21, the first of page 2; position 45 gives page 3.
            val pageNumber =
                calcPageNumber(position + 1)
            ARouter.getInstance().build("/searchModelCN/SearchModelCNDetailsActivity")
                .withString("modelInfo", modelInfo)
                .withInt("type", 14)
                .withInt("page_number_key", pageNumber)
                .navigation()
        }
    }

    /**
     * The user's name and avatar are taken from the first item of page 1, because the list
     * response carries them on each model.
     */
    private fun bindHeader(item: ModelItemBean) {
        headBinding.tvUserName.text = item.user_nickname
        mViewBind.title.text = item.user_nickname
        ImageLoader.loadWithPlaceholder(
            appContext,
            item.avatar,
            headBinding.ivUserHead,
            DimenUtils.dpToPx(1f),
            resources.getColor(R.color.min_header_border_shadow, null),
            R.drawable.common_default_head
        )
        headBinding.ivUserHead.setOnClickListener {
            // The list is filled only once. If avatar is null it stays empty, and the viewer gets
            // an empty JSON array.
            if (imageUrls.isEmpty()) {
                item.avatar?.let { avatar ->
                    imageUrls.add(avatar)
                }
            }
            val imageUrlList = GsonUtils.toJson(imageUrls)
            ARouter.getInstance().build("/common/BigImageViewPagerActivity")
                .withString("imageUrlList", imageUrlList)
                .withInt("imageIndex", 0)
                .withInt("imageDefaultRes", R.drawable.common_default_head)
                .navigation()
        }
    }

    /**
     * If the first page fails, the full-screen failed state is shown and its retry reloads page 1.
     * A later page instead rolls pageNumber back and marks load-more as failed, so the list stays
     * visible and can retry.
     */
    private fun showError() {
        if (pageNumber == 1) {
            multiStateContainer.showFailed {
                it.retry {
                    multiStateContainer.showLoading()
                    mViewModel.loadUserModels(pageNumber, targetId)
                }
            }
        } else {
            pageNumber--
            recommendAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Compares the number of loaded items with the server total. With a total of 45, 40 items
     * keeps load-more open, and 45 ends it.
     */
    private fun updateLoadMore(total: Int) {
        if (recommendAdapter.data.size < total) {
            recommendAdapter.loadMoreModule.loadMoreComplete()
        } else {
            recommendAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun initExposureTracking() {
        exposureListener = RecyclerViewItemExposureListener(
            this,
            mViewBind.recyclerView,
            object : RecyclerViewItemExposureListener.OnItemExposeListener {
                override fun onItemsViewVisible(positions: List<Int>) {
                    val eventList: MutableList<Any> = mutableListOf()
                    positions.forEach {
                        // Positions past the end of the loaded data are skipped, so no index goes
                        // out of range.
                        if (it > recommendAdapter.data.size - 1) return@forEach
                        val event = PostShowEvent().apply {
                            // A null item ends this position through the elvis return, so no event
                            // is added for it.
                            recommendAdapter.data[it]?.also { post ->
                                postTitle = post.post_title
                                postId = post.id
                                eventName = TrackingManager.TrackingTag.PostShow.name
                                sourceId = "14"
                                pageName = this@HomePageActivityCN.javaClass.simpleName
                                // Each event's page is worked out from that item's own position,
                                // so one batch can span pages.
                                pageNumber = calcPageNumber(it + 1).toString()
                                timestamp = System.currentTimeMillis()
                            } ?: return@forEach
                        }
                        eventList.add(event)
                    }
                    // A batch is sent only when at least one valid item was visible.
                    if (eventList.size > 0) {
                        TrackingManager.getInstance.sendPostShow(eventList)
                    }
                }
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userModelLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // Only code 1 counts as success; any other code shows the server message and runs
                // the same failure path as a network error.
                if (it.code == 1) {
                    // The header is added only if the adapter has none, so later pages do not add
                    // it again.
                    if (recommendAdapter.headerLayoutCount <= 0) {
                        recommendAdapter.addHeaderView(headerView)
                    }
                    // Applies the back icon tint for the current toolbar alpha, so it matches
                    // before any scroll has happened.
                    mViewBind.backImage.setColorFilter(Color.parseColor(alphaToColorHex(mViewBind.toolbar.alpha)))
                    val size = it.data.size
                    // Page 1 replaces the whole list, or shows the empty state if no items came
                    // back. Later pages append any items and then recheck the total.
                    if (pageNumber == 1) {
                        if (size != 0) {
                            bindHeader(it.data[0])
                            multiStateContainer.showContent()
                            recommendAdapter.setList(it.data)
                            updateLoadMore(it.pageData.total)
                        } else {
                            multiStateContainer.showEmpty()
                        }
                    } else {
                        if (size > 0) {
                            recommendAdapter.addData(it.data)
                        }
                        updateLoadMore(it.pageData.total)
                    }
                } else {
                    showToast(it.msg)
                    this.showError()
                }
            }, {
                showToast(it.errorMsg)
                this.showError()
            })
        }
        mViewModel.doLikeLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // A successful like with no data shows a generic failure toast and changes nothing
                // in the list.
                if (it.isSuccess) {
                    val data = it.data
                    if (data != null) {
                        handleLikeResult(data, 1)
                    } else {
                        val msg = getString(R.string.main_operation_failure);
                        showToast(msg)
                    }
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        mViewModel.cancelLikeLiveData.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    val data = it.data
                    if (data != null) {
                        handleLikeResult(data, 0)
                    } else {
                        val msg = getString(R.string.main_operation_failure);
                        showToast(msg)
                    }
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        // Keeps the list in step with like changes broadcast from elsewhere. The returned job is
        // cancelled in onDestroy.
        likeJob = observeLikeChanges(this, mViewModel, recommendAdapter, 1)
    }

    /**
     * likeStatus is 1 after a like and 0 after an unlike. The like count comes from the server
     * response, not from a local increment, and notifyLikeChanged then passes the updated item on.
     */
    private fun handleLikeResult(response: DoLikeOrCancelResponse, likeStatus: Int) {
        val item = recommendAdapter.data[selectedPosition]
        item.is_like = likeStatus
        item.post_like = response.post_like
        notifyLikeChanged(this@HomePageActivityCN, item)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The toolbar and title start fully transparent; the scroll listener fades them in.
        mViewBind.toolbar.alpha = 0f
        mViewBind.backImage.setOnClickListener { finish() }
        mViewBind.title.alpha = 0f
        // Pushes the action bar down by the status bar height so it sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBind.actionbar)
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recyclerView)
        multiStateContainer.showLoading()
        // The first request goes out before the adapter is built. Its result arrives through
        // userModelLiveData and is handled in createObserver.
        mViewModel.loadUserModels(pageNumber, targetId)
        initRecyclerView()
        initItemListeners()
    }

    /**
     * Cancels the like-change job and releases the exposure listener before the activity is torn
     * down.
     */
    override fun onDestroy() {
        likeJob.cancel()
        exposureListener?.let {
            it.onRecycle()
        }
        super.onDestroy()
    }
}
