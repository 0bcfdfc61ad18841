/*
 * Shows recommended search results in a two-column staggered grid, fetched 20 at a time through
 * the view model and delivered on recommendLiveData. Before each request a caller sets the
 * refreshing flag. handleSearchResponse reads that flag to either replace the list or append to it
 * and settle the load-more footer. Loading, list, empty and error panels are swapped so that
 * exactly one shows at a time. Tapping an item may show a price warning popup before opening the
 * web viewer, and both item exposures and item opens send tracking events tagged with a page
 * number derived from the adapter position.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.response.ModelRecommendI18NResponse
import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.common.popup.SearchPriceWarnPopupView
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.tracking.event.ViewPostDetailPageEvent
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.common.webview.ui.WebViewerActivity
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.SearchRecommendI18NAdapter
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelI18nResultBinding

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.XPopup

/*
 * @description 搜索结果数据数据
 */
class SearchModelI18NResultFragment :
    BaseFragment<SearchModelI18NViewModel, MainFragmentSearchModelI18nResultBinding>() {
    // 搜索列表适配器
    private lateinit var mAdapter: SearchRecommendI18NAdapter
    /**
     * Nullable because it is only created in initAdapter; onDestroy calls onRecycle on it if it
     * exists.
     */
    private var exposureListener: RecyclerViewItemExposureListener? = null

    /**
     * Starts empty and is handed to the adapter at construction; later updates go through setList
     * and addData on the adapter rather than through this field.
     */
    private lateinit var mList: MutableList<ModelSearchDataVO>
    /**
     * Replaced with a new popup view on every showPriceWarning call.
     */
    private lateinit var mSearchPriceWarnPopupView: SearchPriceWarnPopupView

    /**
     * Left empty; the first request is made from initView instead.
     */
    override fun lazyLoadData() {

    }

    /**
     * Bound to viewLifecycleOwner, so replies stop arriving once the fragment's view is destroyed.
     */
    override fun createObserver() {
        super.createObserver()

        // 监听推荐数据
        mViewModel.recommendLiveData.observe(viewLifecycleOwner){
            // 处理搜索结果
            handleSearchResponse(it)
        }
    }

    /**
     * Order matters: initAdapter creates mAdapter before initRecyclerView attaches it and its
     * loadMoreModule. The loading panel is shown before the first request, and refreshing starts
     * true, so the first reply replaces the list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bindListeners()
        initAdapter()
        initRecyclerView()
        showLoadingState() // 初始显示加载状态
        requestPage() // 加载数据
    }

    /**
     * Releases the exposure listener before the base class tears down.
     */
    override fun onDestroy() {
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    /**
     * True makes the next reply replace the list, and false makes it append. Each caller sets it
     * before requestPage, and a reply never resets it, so it stays false after a load-more until a
     * refresh or retry sets it back.
     */
    private var refreshing: Boolean = true // 标记是否为刷新操作

    // 加载下一页数据
    private fun loadNextPage() {
        refreshing = false // 标记为加载更多
        requestPage()
    }

    /**
     * Passes only the size 20; no page or offset is sent from this fragment.
     */
    private fun requestPage() {
        mViewModel.recommendModel(20)
    }

    /**
     * Maps a zero-based adapter position to a 20-item page number: 0 to 19 give 1, 20 and 39 give
     * 2, 40 gives 3.
     */
    private fun pageForPosition(index: Int): Int {
        return if (index >= 20) {
            1 + (index / 20)
        } else {
            1
        }
    }

    // 初始化适配器
    private fun initAdapter() {
        mList = mutableListOf()
        // 创建空列表的搜索列表适配器
        mAdapter = SearchRecommendI18NAdapter(R.layout.common_item_search_model_i18n, mList)
        mViewBind.modelRecycler.addItemDecoration(StaggeredGridItemDecoration(10, 10, true))
        // An item with sourcePrice above 0 opens the price warning unless the user has opted out.
        // Any other item opens directly; for example, sourcePrice 0 goes straight to
        // openSourceUrl.
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            if (data.sourcePrice > 0) {
                if (CacheUtil.neverShowPriceDialog) {
                    openSourceUrl(data, position)
                } else {
                    showPriceWarning(data, position)
                }
            } else {
                openSourceUrl(data, position)
            }
        }

        // 初始化埋点
        exposureListener = RecyclerViewItemExposureListener(this, mViewBind.modelRecycler,object : RecyclerViewItemExposureListener.OnItemExposeListener {
            // Builds one PostShowEvent for each visible position that has an item and sends them
            // as a single batch. For position 45 the event gets pageNumber "3".
            override fun onItemsViewVisible(positions: List<Int>) {
                val trackingList = mutableListOf<Any>()
                positions.forEach {
                    val event = PostShowEvent()
                    val vo = mAdapter.data[it]
                    // Positions whose item is null are skipped, so the batch can be smaller than
                    // positions.
                    if (vo != null) {
                        event.postTitle = vo.sourceModelName
                        event.postId = vo.id
                        event.eventName = TrackingManager.TrackingTag.PostShow.name
                        event.sourceId = "9"
                        event.pageName = this@SearchModelI18NResultFragment.javaClass.simpleName
                        event.pageNumber = pageForPosition(it).toString()
                        event.timestamp = System.currentTimeMillis()
                        event.sourceUrlName = vo.websiteUrl
                        event.sourceModelId = vo.sourceModelId
                        trackingList.add(event)
                    }
                }
                // Nothing is sent when no visible position produced an event.
                if (trackingList.size > 0) {
                    // 批量发送事件
                    TrackingManager.getInstance.sendPostShow(trackingList)
                }
            }

        })
    }

    /**
     * Builds a fresh popup on each tap that is destroyed on dismiss and can be closed with back
     * but not by touching outside. Confirming opens the item, and if the option was selected it
     * also sets neverShowPriceDialog, so later priced items skip the popup.
     */
    private fun showPriceWarning(data: ModelSearchDataVO, position: Int) {
        mSearchPriceWarnPopupView = SearchPriceWarnPopupView(requireContext())
        val popup = XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
        popup.asCustom(mSearchPriceWarnPopupView).show()
        mSearchPriceWarnPopupView.setOnConfirm { isSelected ->
            if (isSelected) {
                CacheUtil.neverShowPriceDialog = true
            }
            openSourceUrl(data, position)
        }
    }


    /**
     * Starts the web viewer with the url and modelId extras, then sends a detail-view event. That
     * event reads the item again from mAdapter.data at the same position and uses the same
     * sourceId as the exposure events.
     */
    private fun openSourceUrl(data: ModelSearchDataVO, position: Int) {
        val url = data.sourceUrl
        val intent = Intent(requireContext(), WebViewerActivity::class.java).apply {
            putExtra("url", url)
            putExtra("modelId", data.sourceModelId)
        }
        startActivity(intent)

        val viewPostDetailPageEvent = ViewPostDetailPageEvent()
        viewPostDetailPageEvent.eventDuration = "0"
        viewPostDetailPageEvent.sourceId = "9"
        viewPostDetailPageEvent.sourceModelId = mAdapter.data[position].sourceModelId
        viewPostDetailPageEvent.pageNumber = "${pageForPosition(position)}"
        viewPostDetailPageEvent.postId = mAdapter.data[position].id
        viewPostDetailPageEvent.postTitle = mAdapter.data[position].sourceModelName
        viewPostDetailPageEvent.sourceUrlName = mAdapter.data[position].sourceUrl
        TrackingManager.getInstance.sendViewPostDetailPageEvent(viewPostDetailPageEvent)
    }

    // 绑定事件监听
    private fun bindListeners() {
        // 下拉刷新
        mViewBind.swipeRefresh.setOnRefreshListener {
            // Marks the reply as a replacement; handleSearchResponse stops the spinner when it
            // arrives.
            refreshing = true // 标记为刷新操作
            requestPage()
        }

        // 重试按钮点击事件
        mViewBind.btRetry.setOnClickListener {
            // Hides the error panel behind the loading panel before requesting again as a refresh.
            showLoadingState()
            refreshing = true
            requestPage() // 重新加载数据
        }
    }

    // 初始化RecyclerView
    private fun initRecyclerView() {
        // Two vertical columns; GAP_HANDLING_NONE keeps items from being moved between spans to
        // fill gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mViewBind.modelRecycler.layoutManager = layoutManager

        // A zero change duration turns off the cross-fade when an item is updated.
        mViewBind.modelRecycler.itemAnimator?.changeDuration = 0

        mViewBind.modelRecycler.adapter = mAdapter
        // 设置加载更多监听
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
    }

    // 处理搜索结果
    private fun handleSearchResponse(it: ModelRecommendI18NResponse?) {
        // 停止刷新
        mViewBind.swipeRefresh.isRefreshing = false

        // 判断响应数据和错误情况
        if (it != null && it.modelSearchDataVOList != null) {

            // 判断查询数据是否为空
            val isEmpty = it.modelSearchDataVOList.isNullOrEmpty()
            // Traced cases: a refresh reply with items shows the list and replaces its data, while
            // a load-more reply with items appends them and completes the footer. An empty refresh
            // reply shows the empty panel, and an empty load-more reply ends paging. A null
            // response or null list goes to onLoadFailed, and the spinner is stopped in every
            // case.
            if (!isEmpty) {
                // 数据不为空的情况
                if (refreshing) {
                    // 如果是刷新操作，设置新数据
                    showContent()
                    mAdapter.setList(it.modelSearchDataVOList)
                } else {
                    // 如果是加载更多操作，追加数据
                    mAdapter.addData(it.modelSearchDataVOList!!)
                    mAdapter.loadMoreModule.loadMoreComplete() // 通知加载完成
                }
            } else {
                // 数据为空的情况
                if (refreshing) {
                    // 如果是刷新操作，显示空状态
                    showEmptyState()
                } else {
                    // 如果是加载更多操作，结束加载并显示无更多数据提示
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        } else {
            // 如果发生错误，显示错误状态或加载失败状态
            onLoadFailed()
        }
    }

    // 加载失败状态
    private fun onLoadFailed() {
        // A failed refresh shows the error panel with its retry button, while a failed load-more
        // only marks the footer as failed and keeps the current list.
        if (refreshing) {
            // 如果是刷新时加载失败，显示重试按钮
            showErrorState()
        } else {
            // 如果是加载更多时加载失败，显示加载失败状态
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    // 显示内容列表
    private fun showContent() {
        // Each of the four show methods sets exactly one of swipeRefresh, clEmpty, clError and
        // clLoading to VISIBLE and the other three to GONE.
        mViewBind.swipeRefresh.visibility = View.VISIBLE
        mViewBind.clEmpty.visibility = View.GONE
        mViewBind.clError.visibility = View.GONE
        mViewBind.clLoading.visibility = View.GONE
    }

    // 显示加载状态
    private fun showLoadingState() {
        mViewBind.swipeRefresh.visibility = View.GONE
        mViewBind.clEmpty.visibility = View.GONE
        mViewBind.clError.visibility = View.GONE
        mViewBind.clLoading.visibility = View.VISIBLE
    }

    // 显示空状态
    private fun showEmptyState() {
        mViewBind.swipeRefresh.visibility = View.GONE
        mViewBind.clEmpty.visibility = View.VISIBLE
        mViewBind.clError.visibility = View.GONE
        mViewBind.clLoading.visibility = View.GONE
    }

    // 显示错误状态
    private fun showErrorState() {
        mViewBind.swipeRefresh.visibility = View.GONE
        mViewBind.clEmpty.visibility = View.GONE
        mViewBind.clError.visibility = View.VISIBLE
        mViewBind.clLoading.visibility = View.GONE
    }

    companion object
}
