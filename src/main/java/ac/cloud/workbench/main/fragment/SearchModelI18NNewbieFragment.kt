/*
 * Shows the "novice zone" model list, 20 items per page, in a two-column staggered grid.
 * lazyLoadData asks the view model for page 1. Results come back through the observer set in
 * createObserver, which reads isRefresh to decide whether to replace the list or append to it. The
 * swipe-refresh, retry and load-more listeners set isRefresh and mPage before each loadData call.
 * Each show method makes one of the refresh, empty, error and loading views visible and hides the
 * other three, and both item clicks and exposure events turn a list position into a page number
 * with calcPageNumber.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.SearchSectionI18NAdapter
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelI18nNewbieBinding
import com.blankj.utilcode.util.GsonUtils
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.showToast
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter

class SearchModelI18NNewbieFragment : BaseFragment<SearchModelI18NViewModel, MainFragmentSearchModelI18nNewbieBinding>() {

    companion object {}

    private lateinit var adapter: SearchSectionI18NAdapter
    private lateinit var mList: MutableList<ModelItemBean>
    private var mExposureListener: RecyclerViewItemExposureListener? = null
    /**
     * True means the pending response replaces the whole list (first load, pull-to-refresh,
     * retry); false means it is a load-more page to append. Both the observer and onLoadFailed
     * branch on it.
     */
    private var isRefresh = true
    /**
     * One-based page sent with the next request: reset to 1 on refresh and retry, raised before
     * each load-more.
     */
    private var mPage = 1

    override fun createObserver() {
        super.createObserver()
        // A response code of 1 counts as success and any other code shows msg as a toast before
        // failing. On success, a non-empty page replaces the list on refresh or is appended on
        // load-more. An empty page shows the empty view on refresh or ends load-more.
        mViewModel.abroadModelListLiveData.observe(viewLifecycleOwner) { result ->
            parseState(
                result,
                { resultModel ->
                    if (resultModel.code == 1) {
                        val itemsList = resultModel.data
                        if (itemsList.isNotEmpty()) {
                            if (isRefresh) {
                                showContent()
                                adapter.setList(itemsList)
                            } else {
                                adapter.addData(itemsList)
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        } else {
                            if (isRefresh) showEmpty() else adapter.loadMoreModule.loadMoreEnd()
                        }

                    } else {
                        showToast(resultModel.msg)
                        onLoadFailed()
                    }
                },
                onError = {
                    onLoadFailed() // 处理新手专区失败的情况
                }
            )
        }
    }

    /**
     * The first load relies on the starting values (isRefresh true, mPage 1), so its result
     * replaces the list.
     */
    override fun lazyLoadData() {
        showLoading()
        loadData()
    }

    /**
     * initAdapter must run before setupRecyclerView, which reads the lateinit adapter; reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupListeners()
        initAdapter()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns
            // to fill gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        mViewBind.modelRecycler.run {
            layoutManager = manager
            // A zero change duration makes item-change animations finish at once.
            itemAnimator?.changeDuration = 0L
            adapter = this@SearchModelI18NNewbieFragment.adapter
        }
        adapter.apply {
            // isRefresh is cleared and the page advanced before the request; if the request fails,
            // onLoadFailed steps mPage back.
            loadMoreModule.setOnLoadMoreListener {
                isRefresh = false
                mPage++
                loadData()
            }
            // The clicked item is serialised to JSON with Gson and sent to the details screen with
            // type 9 and the page it falls on, e.g. position 25 passes page 2.
            setOnItemClickListener { _, _, position ->
                val gson = GsonUtils.getGson()
                val jsonStr = gson.toJson(data[position])
                val newPageNumber = calcPageNumber(position)
                ARouter.getInstance().build("/searchModelI18N/SearchModelI18NDetailsActivity")
                    .withString("modelInfo", jsonStr)
                    .withInt("type", 9)
                    .withInt("page_number_key", newPageNumber).navigation()
            }
        }
    }

    /**
     * Maps a zero-based list position to a 20-item page number, matching the page size sent in
     * loadData. For example, 5 gives 1, 19 gives 1, 20 gives 2, 39 gives 2 and 40 gives 3.
     */
    private fun calcPageNumber(position: Int) = if (position >= 20)
        (position / 20) + 1
    else 1

    /**
     * The page size of 20 here must stay equal to the divisor in calcPageNumber, or the page
     * numbers sent with clicks and exposure events will drift from the pages actually requested.
     */
    private fun loadData() {
        mViewModel.abroadModelList(
            mPage,
            20,
            category_name = "novice zone",
            file_type = ""
        )
    }

    // region - show different page state
    private fun showEmpty() {
        mViewBind.swipeRefresh.isVisible = false
        mViewBind.clEmpty.apply {
            isVisible = true
        }
        mViewBind.clError.isVisible = false
        mViewBind.clLoading.isVisible = false
    }

    private fun showError() {
        mViewBind.swipeRefresh.isVisible = false
        mViewBind.clEmpty.isVisible = false
        mViewBind.clError.isVisible = true
        mViewBind.clLoading.isVisible = false
    }

    private fun showLoading() {
        mViewBind.swipeRefresh.isVisible = false
        mViewBind.clEmpty.isVisible = false
        mViewBind.clError.isVisible = false
        mViewBind.clLoading.isVisible = true
    }

    private fun showContent() {
        mViewBind.swipeRefresh.apply {
            isRefreshing = false
            isVisible = true
        }
        mViewBind.clEmpty.isVisible = false
        mViewBind.clError.isVisible = false
        mViewBind.clLoading.isVisible = false
    }

    /**
     * A failed refresh swaps the whole screen for the error view with its retry button. A failed
     * load-more keeps the items already shown and lets the adapter's load-more footer report the
     * failure.
     */
    private fun onLoadFailed() {
        if (isRefresh) {
            // 处理刷新失败的情况
            showError()
        } else {
            // 处理加载更多失败的情况
            // The page counter steps back, so the next load-more asks for the same page again.
            mPage--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun initAdapter() {
        mList = mutableListOf()
        // The adapter starts over an empty list and is filled by setList and addData in the
        // observer.
        adapter = SearchSectionI18NAdapter(R.layout.common_item_search_model_i18n, mList)

        // item 间距
        val horizontalSpace = 10
        val verticalSpace = 10
        // The decoration puts 10 units of spacing between items and along the grid edges.
        mViewBind.modelRecycler.addItemDecoration(
            StaggeredGridItemDecoration(
                horizontalSpace,
                verticalSpace,
                includeEdgeSpacing = true
            )
        )

        // setting tracking
        setupExposureTracking()
    }

    /**
     * For each visible position, one PostShowEvent is built with source id "9", this class's
     * simple name as page name and the position's page number. The batch is sent only when at
     * least one event was built.
     */
    private fun setupExposureTracking() {
        mExposureListener =
            RecyclerViewItemExposureListener(
                this,
                mViewBind.modelRecycler,
                object : RecyclerViewItemExposureListener.OnItemExposeListener {
                    override fun onItemsViewVisible(list: List<Int>) {
                        val postShowEventList = ArrayList<Any>()
                        for (i in list) {
                            val pos = i.toInt()
                            val postShowEvent = PostShowEvent()
                            val bean: ModelItemBean? = adapter.data[pos]
                            bean?.run {
                                postShowEvent.postTitle = bean.post_title
                                postShowEvent.postId = bean.id
                                postShowEvent.eventName =
                                    TrackingManager.TrackingTag.PostShow.name
                                postShowEvent.sourceId = "9"
                                postShowEvent.pageName =
                                    this@SearchModelI18NNewbieFragment.javaClass.simpleName
                                postShowEvent.pageNumber =
                                    calcPageNumber(pos).toString()
                                postShowEvent.timestamp = System.currentTimeMillis()
                                postShowEventList.add(postShowEvent)
                            }
                        }
                        if (postShowEventList.size > 0) TrackingManager.getInstance
                            .sendPostShow(postShowEventList)
                    }
                },
            )
    }

    // endregion

    // region - data event listeners
    private fun setupListeners() {
        // Pull-to-refresh reloads from page 1; showContent clears the spinner when a non-empty
        // result arrives.
        mViewBind.swipeRefresh.setOnRefreshListener {
            isRefresh = true
            mPage = 1
            loadData()
        }
        // Retry shows the loading view first, then reloads from page 1 as a refresh.
        mViewBind.btRetry.setOnClickListener {
            showLoading()
            isRefresh = true
            mPage = 1
            loadData()
        }
    }
    // endregion

    override fun onDestroy() {
        // The exposure listener is released before the base class tears the fragment down.
        mExposureListener?.onRecycle()
        super.onDestroy()
    }
}
