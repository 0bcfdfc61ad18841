/*
 * Shows the signed-in user's liked models in a two-column staggered grid and removes a model from
 * the grid once it is no longer liked. The view model's myLikesLiveData feeds both the first page
 * and later pages into handleRefreshResult, and the page field tells the two apart. A tap on the
 * like button sends a like or cancel request, and a successful result goes to handleLikeResult.
 * That method removes the item, broadcasts the change and asks for one replacement item, which
 * arrives through myOneLikeLiveData in handleLoadMoreResult. Like changes made on other screens
 * also remove matching items here.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.adapter.SearchRecommendCNAdapter
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.model.User
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.common.data.response.RecommendModelResponse
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserMyLikesActivityCnBinding

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import ac.cloud.common.ext.OnLikeChangedListener
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.common.ext.notifyLikeChanged
import ac.cloud.common.ext.observeLikeChanges
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState as ApiResult
import com.zy.multistatepage.MultiStatePage

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson

import kotlinx.coroutines.Job

/**
 * 我赞过的
 */
@Route(path = "/user/MyLikesActivity")
class MyLikesActivityCN :
    BaseActivity<SearchModelCNViewModel, UserMyLikesActivityCnBinding>() {

    /**
     * One-based page number of the last page requested. It is reset by refresh, raised by
     * load-more and stepped back when a later page fails.
     */
    private var page = 1
    /**
     * Used only by getPageNumber. The load calls pass just the page number.
     */
    private val pageSize = 20

    /**
     * Adapter position of the last tapped like button. handleLikeResult and removeItem(null) read
     * it later, so it must still point at that item when the result arrives.
     */
    private var clickedPosition = -1
    /**
     * An item whose is_like equals this value counts as liked, so tapping it sends a cancel
     * request.
     */
    private var likedState = 1
    /**
     * Value written into is_like after a successful request, and the value the cross-screen
     * listener matches before removing an item.
     */
    private var likedFlag = 0
    private var exposureListener: RecyclerViewItemExposureListener? = null
    private var user: User? = null
    private lateinit var likeJob: Job

    private lateinit var adapter: SearchRecommendCNAdapter
    /**
     * Backing list handed to the adapter when it is created.
     */
    private lateinit var list: ArrayList<ModelItemBean>

    private fun onLoadMore() {
        ++page
        mViewModel.loadMyLikes(page)
    }

    /**
     * Uses the adapter field rather than the parameter. Tapping the name or logo opens the
     * author's home page by user_id, and tapping the like area toggles the like state.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_net_name, R.id.iv_net_logo -> {
                ARouter.getInstance().build("/user/HomePageActivity")
                    .withInt("id", this.adapter.data[position].user_id)
                    .navigation()
            }
            R.id.ll_like -> {
                clickedPosition = position
                val modelId = this.adapter.data[position].id
                if (this.adapter.data[position].is_like == likedState) {
                    mViewModel.cancelLike(modelId)
                } else {
                    mViewModel.doLike(modelId)
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val gson = Gson()
        // The whole item is serialized to JSON so the details screen gets it as a single string
        // extra.
        val model = gson.toJson(this.adapter.data[position])

        ARouter.getInstance().build("/searchModelCN/SearchModelCNDetailsActivity")
            .withString("modelInfo", model)
            .withInt("type", 15)
            .withInt("page_number_key", getPageNumber(position))
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh() {
        page = 1
        mViewModel.loadMyLikes(page)
    }

    private fun bindAdapterListeners() {
        adapter.addChildClickViewIds(
            R.id.ll_like,
            R.id.tv_net_name,
            R.id.iv_net_logo
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    /**
     * Handles page 1 and every later page, because onRefresh, onLoadMore and the retry all call
     * loadMyLikes. A code other than 1 or a request failure shows a toast and goes through
     * showLoadError.
     */
    private fun handleRefreshResult(apiResult: ApiResult<RecommendModelResponse>) {
        // The refresh spinner is stopped before parsing, so it stops on failure as well.
        mViewBind.swipeRefresh.isRefreshing = false
        parseState(this, apiResult, {
            if (it.code == 1) {
                handleResponse(it)
            } else {
                ToastUtil.showToast(it.msg)
                showLoadError()
            }
        }, {
            ToastUtil.showToast(it.errorMsg)
            showLoadError()
        })
    }

    private fun showLoadError() {
        // A failure on the first page replaces the screen with an error view whose retry reloads
        // page 1. Later pages step the page number back and mark the list footer as failed.
        if (page == 1) {
            multiStateContainer.showError {
                it.retry {
                    multiStateContainer.showLoading()
                    // page is still 1 here, because only the later-page branch decrements it.
                    mViewModel.loadMyLikes(page)
                }
            }
        } else {
            page--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * A null response is treated like a failed load. On page 1 an empty list shows the empty view
     * and a non-empty list replaces the adapter contents. Later pages append any items and still
     * update the footer, so an empty later page ends loading once the adapter size reaches total.
     */
    private fun handleResponse(response: RecommendModelResponse?) {
        if (response != null) {
            val data = response.data
            val dataSize = data.size
            if (page == 1) {
                if (dataSize != 0){
                    multiStateContainer.showSuccess()
                    adapter.setList(response.data)
                    onPageAppended(response.pageData.total)
                } else {
                    multiStateContainer.showEmpty()
                }
            } else {
                if (dataSize > 0)
                    adapter.addData(response.data)
                onPageAppended(response.pageData.total)
            }
        } else {
            showLoadError()
        }
    }

    /**
     * Handles the single-item fetch that removeItem starts. The item is appended only while the
     * grid still has items, and an emptied grid switches to the empty view. Errors only show a
     * toast and leave the page state unchanged.
     */
    private fun handleLoadMoreResult(apiResult: ApiResult<RecommendModelResponse>) {
        parseState(this, apiResult, {
            if (it.code == 1) {
                val data = it.data
                val dataSize = data.size
                if (dataSize > 0 && adapter.data.size > 0) {
                    adapter.addData(it.data)
                } else if (adapter.data.size == 0){
                    multiStateContainer.showEmpty()
                }
                onPageAppended(it.pageData.total)
            } else {
                ToastUtil.showToast(it.msg)
            }
        }, {
            ToastUtil.showToast(it.errorMsg)
        })
    }

    /**
     * On success the tapped item takes likedFlag and the server's like count, other screens are
     * notified, and the item is removed at clickedPosition. If the response succeeds but has no
     * data, a failure toast is shown and the grid is left as it is.
     */
    private fun handleLikeResult(apiResult: ApiResult<ApiResponse<DoLikeOrCancelResponse>>) {
        parseState(this, apiResult, {
            if (it.isSuccess) {
                if (it.data != null) {
                    val item = adapter.getItem(clickedPosition)
                    item.is_like = likedFlag
                    item.post_like = it.data!!.post_like
                    notifyLikeChanged(this, item)
                    removeItem(null)
                } else {
                    ToastUtil.showToast(getString(R.string.main_operation_failure))
                }
            } else {
                ToastUtil.showToast(it.msg)
            }
        }, {
            ToastUtil.showToast(it.errorMsg)
        })
    }

    /**
     * A null bean removes the item at clickedPosition, and otherwise the given bean is removed.
     * The count is captured before removal and passed with 1 to loadMyOneLike, so the grid can be
     * topped up after each removal.
     */
    private fun removeItem(bean: ModelItemBean?) {
        val preCount = adapter.data.size
        if (bean == null) {
            adapter.removeAt(clickedPosition)
        } else {
            adapter.remove(bean)
        }
        mViewModel.loadMyOneLike(preCount, 1)
    }

    /**
     * Keeps load-more enabled only while fewer items are shown than the server's total. With a
     * total of 45, 40 shown items complete the load and 45 shown items end it.
     */
    private fun onPageAppended(total: Int) {
        if (adapter.data.size < total) {
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun setupExposureListener() {
        exposureListener = RecyclerViewItemExposureListener(
            this,
            mViewBind.recyclerView,
            object : RecyclerViewItemExposureListener.OnItemExposeListener {
                override fun onItemsViewVisible(positions: List<Int>) {
                    val eventList = ArrayList<PostShowEvent>()
                    positions.forEach {
                        // Skips positions that are no longer in the data, for example after an
                        // item was removed.
                        if (it > adapter.data.size - 1) return@forEach
                        val itemAt = adapter.data[it] as ModelItemBean?
                        itemAt?.let { bean ->
                            val event = PostShowEvent()
                            event.postTitle = bean.post_title
                            event.postId = bean.id
                            event.eventName = TrackingManager.TrackingTag.PostShow.name
                            event.sourceId = "15"
                            event.pageName = this@MyLikesActivityCN::class.java.simpleName
                            // The page number is derived from the item's position, so an item at
                            // position 25 is reported as page 2.
                            event.pageNumber = getPageNumber(it).toString()
                            event.timestamp = System.currentTimeMillis()

                            eventList.add(event)
                        }
                    }

                    // A tracking call is sent only when at least one visible item produced an
                    // event.
                    if (eventList.size > 0)
                        TrackingManager.getInstance.sendPostShow(eventList)
                }
            }
        )
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.myLikesLiveData.observe(this) {
            handleRefreshResult(it)
        }

        mViewModel.myOneLikeLiveData.observe(this) {
            handleLoadMoreResult(it)
        }

        mViewModel.cancelLikeLiveData.observe(this) {
            handleLikeResult(it)
        }

        // The like-change observer is registered only if the adapter already exists when
        // createObserver runs. Otherwise likeJob stays uninitialized, which is why onDestroy
        // checks it.
        if (this::adapter.isInitialized) likeJob = observeLikeChanges(this, mViewModel, adapter, 0, true,
            object : OnLikeChangedListener {
                override fun onLikeChanged(position: Int, modelItemBean: ModelItemBean) {
                    if (modelItemBean.is_like == likedFlag) {
                        val likeResultId = modelItemBean.id
                        // Switches to the UI thread before touching adapter data. Only the first
                        // item with the matching id is removed.
                        runOnUiThread {
                            for (item in adapter.data) {
                                if (item.id == likeResultId) {
                                    removeItem(item)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Without a cached user the grid, the listeners and the first load are all skipped, and only
     * the toolbar and the state container are set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.mine_like)

        mViewBind.toolbar.backImage.setOnClickListener(this::onBackClick)
        // multiStateContainer must be bound before any of the show calls below and in the result
        // handlers.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.layout)

        user = CacheUtil.user
        if (user != null) {
            multiStateContainer.showLoading()
            setupRecyclerView()
            bindAdapterListeners()
            mViewModel.loadMyLikes(page)
            mViewBind.swipeRefresh.setOnRefreshListener(this::onRefresh)
            setupExposureListener()
        }
    }

    /**
     * The like observer is cancelled and exposure tracking is released before the base class tears
     * down.
     */
    override fun onDestroy() {
        if (this::likeJob.isInitialized) likeJob.cancel()
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    fun getPageNumber(position: Int): Int {
        // Zero-based positions below 20 all count as page 1; from there the page is position / 20
        // plus one. Positions 20 and 39 give 2, and 40 gives 3.
        return if (position >= pageSize)
            position / pageSize + 1
        else 1
    }

    /**
     * Sets up two vertical columns with no gap rebalancing. A change duration of 0 stops items
     * from cross-fading when they are updated, for example after a like.
     */
    private fun setupRecyclerView() {
        list = ArrayList()
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mViewBind.recyclerView.layoutManager = staggeredGridLayoutManager
        mViewBind.recyclerView.itemAnimator?.changeDuration = 0
        mViewBind.recyclerView.addItemDecoration(StaggeredGridItemDecoration(10, 10, true))
        adapter = SearchRecommendCNAdapter(R.layout.common_item_search_model, list)
        mViewBind.recyclerView.adapter = adapter
        // Scrolling near the end calls onLoadMore, which requests the next page.
        adapter.loadMoreModule.setOnLoadMoreListener(this::onLoadMore)
    }
}
