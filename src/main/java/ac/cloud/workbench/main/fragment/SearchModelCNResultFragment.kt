/*
 * Shows the recommended models for one category as a two-column staggered grid, with
 * pull-to-refresh, load-more paging, like toggles and exposure tracking. initView reads the tab
 * indexes from the arguments and resolves the first- and second-level category ids. Every request
 * goes through requestPage using the shared page counter. The view model's list LiveData then
 * feeds requestPageComplete or showError, both of which treat page 1 as a replace and later pages
 * as an append. Like clicks record likedPosition, applyLike writes the like result back to that
 * item, and the jobs started in createObserver are cancelled in onDestroy.
 */
package ac.cloud.workbench.main.fragment

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.adapter.SearchRecommendCNAdapter
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.publicbean.main.data.response.CategoryTreeResponse
import ac.cloud.common.data.response.DoLikeOrCancelResponse
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelResultBinding
import ac.cloud.workbench.main.utils.PositionWriter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.observeLikeChanges
import ac.cloud.common.ext.notifyLikeChanged
import ac.cloud.common.ext.showToast
import com.zy.multistatepage.MultiStatePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SearchModelCNResultFragment :
    BaseFragment<SearchModelCNViewModel, MainFragmentSearchModelResultBinding>() {

    lateinit var adapter: SearchRecommendCNAdapter

    /**
     * 页码
     */
    private var page = 1

    /**
     * 第一级下标
     */
    private var firstPosition: Int =  -1

    /**
     * categoryId
     */
    private var categoryId: String = ""

    /**
     * secondCategoryId
     */
    private var secondCategoryId: String = ""

    /**
     * Read from the "list" argument. When it is null or empty, categoryId and secondCategoryId
     * stay empty strings and are sent to loadRecommendList as they are.
     */
    private var categoryTree: ArrayList<CategoryTreeResponse>? = null

    /**
     * 点赞位置
     */
    private var likedPosition = -1

    /**
     * Created in initExposure and recycled in onDestroy.
     */
    private var exposureListener: RecyclerViewItemExposureListener? = null

    /**
     * 是否已加载数据标记
     */
    private var dataLoaded = false

    /**
     * 向上滚动可用标记方式
     */
    private var canScrollUp = false

    /**
     * Backing list handed to the adapter's constructor. It is assigned in initRecyclerView just
     * before the adapter is built.
     */
    private lateinit var list: MutableList<ModelItemBean>

    /**
     * Assigned in createObserver and cancelled in onDestroy, so createObserver must have run
     * before onDestroy, because reading an unassigned lateinit property throws.
     */
    private lateinit var likeJob: Job

    /**
     * 刷新tab事件
     */
    private lateinit var refreshTabJob: Job

    /**
     * Stays 0 unless the first-level node has children. It is copied onto clicked items and
     * compared with PositionWriter.secondPosition when a scroll-to-top event arrives.
     */
    private var secondPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs first so that list and adapter exist before anything below or in createObserver
        // uses them.
        initRecyclerView()
        // Wraps the recycler so the loading, empty and error states are shown in place of the
        // list.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recycler)
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so an absent position makes this
            // tab behave as the first one and load at once.
            firstPosition = bundle.getInt("position")
            categoryTree = bundle.getParcelableArrayList("list")
            if (categoryTree != null && categoryTree!!.isNotEmpty()) {
                // firstPosition must be a valid index into the tree here.
                categoryId = categoryTree!![firstPosition].id
                // The second-level id is set only when the chosen node has children; otherwise
                // secondCategoryId stays empty.
                if (firstPosition != -1 && categoryTree!![firstPosition].second.isNotEmpty()) {
                    secondPosition = bundle.getInt("secondPosition", 0)
                    secondCategoryId = categoryTree!![firstPosition].second[secondPosition].id
                }
            }
            // Only the first tab loads while its view is being set up, and without a loading
            // state. Other tabs wait for lazyLoadData.
            if (firstPosition == 0) {
                page = 1
                requestPage()
            }
        }
    }

    override fun lazyLoadData() {
        //懒性加载逻辑
        if (firstPosition > 0 && !dataLoaded) {
            dataLoaded = true
            page = 1
            multiStateContainer.onLoadingState()
            requestPage()
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        list = ArrayList<ModelItemBean>()
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the manager from moving items between spans to close gaps.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        adapter = SearchRecommendCNAdapter(R.layout.common_item_search_model, list)
        mViewBind.recycler.apply {
            this.layoutManager = manager
            // A zero change duration keeps a like update from cross-fading the item.
            this.itemAnimator?.changeDuration = 0
            addItemDecoration(
                StaggeredGridItemDecoration(10, 10, false)
            )
            adapter = this@SearchModelCNResultFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Set to true whenever the list is not at its top. The scroll-to-top event
                    // handler reads it.
                    canScrollUp = mViewBind.recycler.canScrollVertically(-1)
                }
            })
            initExposure()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page is raised before the request. showError lowers it again on failure, so the
            // footer's retry repeats the same page.
            page++
            requestPage()
        }
        mViewBind.swipeRefresh.setOnRefreshListener {
            // Resetting to 1 makes requestPageComplete replace the list rather than append to it.
            page = 1
            requestPage()
        }
        adapter.addChildClickViewIds(R.id.ll_like, R.id.iv_net_logo, R.id.tv_net_name)
        adapter.setOnItemChildClickListener { _, view, position ->
            val itemBean = adapter.data[position]
            when (view.id) {
                R.id.ll_like -> {
                    // applyLike later writes the server's answer to the item at this index.
                    likedPosition = position
                    val modelId = itemBean.id
                    // An is_like of 1 means the item is already liked, so the tap cancels the
                    // like; any other value sends a like.
                    if (adapter.data[position].is_like == 1) {
                        //已点赞
                        mViewModel.cancelLike(modelId)
                    } else {
                        mViewModel.doLike(modelId)
                    }
                }
                // Opens the author's home page using the item's user_id.
                R.id.iv_net_logo, R.id.tv_net_name -> ARouter.getInstance().build("/user/HomePageActivity")
                    .withInt("id", itemBean.user_id).navigation()
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val modelItemBean = adapter.data[position]
            //记录内部一级下标
            modelItemBean.firstTreePosition = firstPosition
            // The tab indexes and adapter position are set on the bean before it is serialised, so
            // they travel to the detail page inside the JSON.
            modelItemBean.secondTreePosition = secondPosition
            modelItemBean.adapterPosition = position
            val itemString = Gson().toJson(modelItemBean)
            // For example, position 45 gives 45 / 20 + 1 = 3.
            val pageNumber = computePageNumber(position)
            ARouter.getInstance().build("/searchModelCN/SearchModelCNDetailsActivity")
                .withString("modelInfo", itemString).withInt("type", 9)
                .withInt("page_number_key", pageNumber).navigation()
        }
    }

    /**
     * 推荐列表
     */
    private fun requestPage() {
        // The result arrives later through recommendListLiveData in createObserver.
        mViewModel.loadRecommendList(page = page, first_category_id = categoryId, second_category_id = secondCategoryId)
    }

    /**
     * 推荐列表请求完成后
     */
    private fun requestPageComplete(modelList: List<ModelItemBean>) {
        val size = modelList.size
        // Page 1 comes from the first load, a pull-to-refresh or an error retry. It clears any
        // state view and replaces the whole list.
        if (page == 1) {
            //下拉刷新
            multiStateContainer.show<SuccessState>()
            // An empty first page shows the empty state and leaves the adapter's old data
            // untouched.
            if (size == 0) {
                //无数据
                multiStateContainer.onEmptyState()
            } else {
                //有数据
                adapter.setList(modelList)
                // 20 is taken as the page size. A first page shorter than that ends paging; a full
                // one leaves load-more active.
                if (size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        } else {
            //加载更多
            adapter.addData(modelList)
            // For example, a later page returning 12 items ends paging, while one returning 20
            // lets the footer ask for the next page.
            if (size < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * 计算当前点位所在页码
     */
    private fun computePageNumber(position: Int) = if (position >= 20) {
        // Positions 0 to 19 map to page 1, 20 to 39 map to page 2, and position 40 maps to page 3.
        position / 20 + 1
    } else 1

    /**
     * 推荐列表异常以后
     */
    private fun showError() {
        // An error on page 1 replaces the list with an error view whose retry restarts from page
        // 1. On later pages the loaded items stay, page steps back so the footer's retry asks for
        // the same page again, and the load-more footer is marked failed.
        if (page == 1) {
            multiStateContainer.onErrorState { errorState ->
                errorState.retry {
                    // The loading state replaces the error view while the retried page 1 is in
                    // flight.
                    multiStateContainer.onLoadingState()
                    page = 1
                    requestPage()
                }
            }
        } else {
            page--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 更新点赞位置的点赞状态
     */
    private fun applyLike(data: DoLikeOrCancelResponse?, isLike: Int) {
        // A null response leaves the item unchanged. The cancel path has already shown a toast
        // before reaching this point in that case.
        if (data != null) {
            // likedPosition starts at -1 and is set only by a like click, which always comes
            // before this call.
            adapter.data[likedPosition].let { itemBean ->
                itemBean.is_like = isLike
                itemBean.post_like = data.post_like
                notifyLikeChanged(this, itemBean)
            }
        }
    }

    /**
     * 数据曝光
     */
    private fun initExposure() {
        // The listener is given the fragment and the recycler and reports batches of visible
        // adapter positions.
        exposureListener = RecyclerViewItemExposureListener(
            this,
            mViewBind.recycler,
            object : RecyclerViewItemExposureListener.OnItemExposeListener {
                override fun onItemsViewVisible(positions: List<Int>) {
                    // Events for one callback are collected and sent in a single call. Nothing is
                    // sent when no event was built.
                    val trackingList = ArrayList<PostShowEvent>()
                    positions.forEach { exposurePosition ->
                        val event = PostShowEvent()
                        val postBean = adapter.data[exposurePosition]
                        if (postBean != null) {
                            event.postTitle = postBean.post_title
                            event.postId = postBean.id
                            event.eventName = TrackingManager.TrackingTag.PostShow.name
                            event.sourceId = "9"
                            event.pageName = this@SearchModelCNResultFragment.javaClass.simpleName
                            // Uses the same page arithmetic as the detail navigation, so the
                            // tracked page and the passed page_number_key agree.
                            event.pageNumber = computePageNumber(exposurePosition).toString()
                            event.timestamp = System.currentTimeMillis()
                            trackingList.add(event)
                        }
                    }
                    if (trackingList.size > 0) {
                        TrackingManager.getInstance.sendPostShow(trackingList)
                    }
                }
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with viewLifecycleOwner. The refresh spinner is stopped for every result,
        // whether it succeeded or failed.
        mViewModel.recommendListLiveData.observe(viewLifecycleOwner) { result ->
            mViewBind.swipeRefresh.isRefreshing = false
            parseState(result, {
                // Code 1 is success, but null data is still treated as an error so the page
                // counter and load-more footer are rolled back.
                if (it.code == 1) {
                    val modelList = it.data
                    if (modelList != null) {
                        requestPageComplete(modelList)
                    } else {
                        showError()
                    }
                } else {
                    showToast(it.msg)
                    showError()
                }
            }, {
                showToast(it.errorMsg)
                showError()
            })
        }
        // The like observers use the fragment itself as owner, not viewLifecycleOwner. The like
        // result is applied to the item saved in likedPosition.
        mViewModel.doLikeLiveData.observe(this) { result ->
            parseState(result, {
                if (it.isSuccess) {
                    //点赞成功
                    applyLike(it.data, 1)
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        mViewModel.cancelLikeLiveData.observe(this) { result ->
            parseState(result, {
                if (it.isSuccess) {
                    //取消点赞成功
                    if (it.data != null) {
                        // Only a non-null response reaches applyLike here. A null response shows
                        // the generic failure message.
                        applyLike(it.data, 0)
                    } else {
                        showToast(getString(R.string.main_operation_failure))
                    }
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        // Links the adapter to like changes through observeLikeChanges. The returned job is kept
        // so onDestroy can cancel it.
        likeJob = observeLikeChanges(this, mViewModel, adapter, 0)
        // Listens on the application-wide event bus for SCROLL_TO_TOP_OR_REFRESH_MODEL while the
        // view is at least STARTED, on the immediate main dispatcher.
        refreshTabJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(viewLifecycleOwner, EventMessage.SCROLL_TO_TOP_OR_REFRESH_MODEL, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: EventMessage ->
                if (firstPosition == PositionWriter.firstPosition && secondPosition == PositionWriter.secondPosition) {
                    // Scrolls only when there are items and the list is not already at its top.
                    if (!adapter.data.isEmpty() && canScrollUp) {
                        mViewBind.recycler.smoothScrollToPosition(0)
                    }
                }
            }
    }

    override fun onDestroy() {
        // Both jobs and the exposure listener are released before the base class finishes
        // destruction.
        likeJob.cancel()
        refreshTabJob.cancel()
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    companion object
}
