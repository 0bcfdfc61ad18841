/*
 * Shows a paged, two-column staggered list of model items with pull-to-refresh, retry, load-more,
 * click-through to a details screen and exposure tracking. initView wires the listeners, adapter
 * and RecyclerView, and lazyLoadData requests the first page. Each result on
 * abroadModelListLiveData goes through parseState to DataCallback or ErrorCallback. The shared
 * fields firstPage and page are set before every loadData call and decide whether a result
 * replaces the list and state views or appends to them. The exposure listener is released in
 * onDestroy.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.SearchSectionI18NAdapter
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelI18nSectionBinding
import com.blankj.utilcode.util.GsonUtils
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.CommonExtUtils as ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SearchModelI18NSectionFragment : BaseFragment<SearchModelI18NViewModel, MainFragmentSearchModelI18nSectionBinding>() {

    companion object {}

    private lateinit var adapter: SearchSectionI18NAdapter
    private lateinit var itemList: MutableList<ModelItemBean>
    /**
     * Tells the callbacks whether a result replaces the list and the state views (true) or is a
     * load-more append (false).
     */
    private var firstPage = true
    /**
     * The 1-based page sent in the next request. Load-more raises it before the request, and
     * handleLoadFailure lowers it again so the same page is retried.
     */
    private var page = 1
    
    private var exposureListener: RecyclerViewItemExposureListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initListeners()
        // initAdapter must run before initRecyclerView, which reads the lateinit adapter to attach
        // it and register its listeners.
        initAdapter()
        initRecyclerView()
    }

    /**
     * Fragment 可见时懒加载数据
     */
    override fun lazyLoadData() {
        // The loading view hides the swipe container, and only showContent makes it visible again.
        showLoading()
        loadData()
    }

    override fun onDestroy() {
        // exposureListener is still null if initExposure never ran, and the safe call skips it
        // then.
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    private fun initAdapter() {
        itemList = mutableListOf()
        adapter = SearchSectionI18NAdapter(R.layout.common_item_search_model_i18n, itemList)
        mViewBind.modelRecycler.addItemDecoration(StaggeredGridItemDecoration(10, 10, true))
        
        // Initialize exposure tracking listener
        initExposure()
    }

    private fun initRecyclerView() {
        // Two spans in a vertical layout give the two-column grid.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no gap handling, the layout manager does not move items between spans to fill gaps
        // left after scrolling.
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE;
        mViewBind.modelRecycler.layoutManager = staggeredGridLayoutManager
        // A zero change duration makes item updates apply without the change animation.
        mViewBind.modelRecycler.itemAnimator?.changeDuration = 0
        mViewBind.modelRecycler.adapter = adapter

        /**********************数据加载********************/
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Marking a non-first page makes DataCallback append the results and report the
            // load-more state.
            firstPage = false
            page++
            loadData()
        }

        /**********************详情加载********************/
        adapter.setOnItemClickListener { _, v, position ->
            val gson = GsonUtils.getGson()
            val itemBean = adapter.data[position]
            // The whole item goes to the details screen as a JSON string under "modelInfo".
            val token = gson.toJson(itemBean)

            ARouter.getInstance()
                .build("/searchModelI18N/SearchModelI18NDetailsActivity")
                .withString("modelInfo",token)
                .withInt("type",9)
                .withInt("page_number_key", pageOf(position + 1))
                .navigation()
        }
    }

    private fun initListeners() {
        mViewBind.swipeRefresh.setOnRefreshListener {
            // A refresh keeps the current views on screen without showing loading, and the page-1
            // result replaces the whole list.
            firstPage = true;
            page = 1;
            loadData()
        }
        mViewBind.btRetry.setOnClickListener {
            // A retry comes from the error view, so the loading view replaces it first.
            showLoading()
            firstPage = true
            page = 1
            loadData()
        }
    }

    private fun loadData() {
        // The page size of 20 must stay equal to pageSize, or pageOf reports the wrong page
        // numbers.
        mViewModel.abroadModelList(page,20,0,"","1")
    }

    private fun showEmpty() {
        mViewBind.swipeRefresh.setVisibility(View.GONE)
        mViewBind.clEmpty.setVisibility(View.VISIBLE)
        mViewBind.clError.setVisibility(View.GONE)
        mViewBind.clLoading.setVisibility(View.GONE)
    }

    private fun showError() {
        mViewBind.swipeRefresh.setVisibility(View.GONE)
        mViewBind.clEmpty.setVisibility(View.GONE)
        mViewBind.clError.setVisibility(View.VISIBLE)
        mViewBind.clLoading.setVisibility(View.GONE)
    }

    private fun showLoading() {
        mViewBind.swipeRefresh.setVisibility(View.GONE)
        mViewBind.clEmpty.setVisibility(View.GONE)
        mViewBind.clError.setVisibility(View.GONE)
        mViewBind.clLoading.setVisibility(View.VISIBLE)
    }

    /**
     * A failed first page swaps to the error view; a failed later page steps page back and marks
     * load-more failed, so loaded items stay visible and the same page is requested again.
     */
    private fun handleLoadFailure() {
        if (firstPage) {
            showError()
        } else {
            page--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun showContent() {
        // Stops the pull-to-refresh spinner once new content is shown.
        mViewBind.swipeRefresh.setRefreshing(false);
        mViewBind.swipeRefresh.setVisibility(View.VISIBLE)
        mViewBind.clEmpty.setVisibility(View.GONE)
        mViewBind.clError.setVisibility(View.GONE)
        mViewBind.clLoading.setVisibility(View.GONE)
    }

    override fun createObserver() {
        super.createObserver()

        /**********************数据加载********************/
        mViewModel.abroadModelListLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                DataCallback(this),
                ErrorCallback(this)
            )
        }
    }

    /**
     * Only code 1 counts as success; any other code shows msg and takes the same failure path as a
     * network error. On success, an empty first page shows the empty view, while an empty later
     * page calls loadMoreEnd so no further pages are requested.
     */
    class DataCallback(private val fragment: SearchModelI18NSectionFragment) : Function1<ApiResponse<List<ModelItemBean>>, Unit> {
        override fun invoke(apiResponse: ApiResponse<List<ModelItemBean>>) {
            if (apiResponse.code == 1) {
                val data = apiResponse.data

                if (data.isNotEmpty()) {
                    if (fragment.firstPage) {
                        fragment.showContent()
                        // setList discards earlier pages, so a refresh starts from a clean list.
                        fragment.adapter.setList(data)
                    } else {
                        fragment.adapter.addData(data)
                        fragment.adapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    if (fragment.firstPage) {
                        fragment.showEmpty()
                    } else {
                        fragment.adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                ToastUtils.showToast(apiResponse.msg)
                fragment.handleLoadFailure()
            }
        }
    }

    /**
     * Ignores the error details and uses only the first-page or later-page failure handling.
     */
    class ErrorCallback(private val fragment: SearchModelI18NSectionFragment) : Function1<ErrorInfo, Unit> {
        override fun invoke(errorInfo: ErrorInfo) {
            fragment.handleLoadFailure()
        }
    }

    /**
     * Used only by pageOf to turn 1-based item positions into page numbers.
     */
    private val pageSize = 20

    /**
     * Initialize exposure tracking for modules items
     */
    private fun initExposure() {
        // Reports the positions of visible items, builds one PostShowEvent per item found and
        // sends them together in one batch.
        exposureListener = RecyclerViewItemExposureListener(
            this,
            mViewBind.modelRecycler, // RecyclerView from binding
            object : RecyclerViewItemExposureListener.OnItemExposeListener {
                override fun onItemsViewVisible(positions: List<Int>) {
                    val postShowEvents = arrayListOf<Any>()
                    for (pos in positions) {
                        val postShowEvent = PostShowEvent()
                        // Get real module data from adapter
                        val modelBean = adapter.data[pos] as? ModelItemBean
                        modelBean?.let {
                            postShowEvent.apply {
                                postTitle = it.post_title
                                postId = it.id
                                eventName = TrackingManager.TrackingTag.PostShow.name
                                sourceId = "9"
                                pageName = this@SearchModelI18NSectionFragment.javaClass.simpleName
                                // Stored as text, with the same 1-based conversion as the click
                                // handler.
                                pageNumber = pageOf(pos + 1).toString()
                                timestamp = System.currentTimeMillis()
                            }
                            postShowEvents.add(postShowEvent)
                        }
                    }
                    
                    // Send exposure event to TrackingManager
                    if (postShowEvents.isNotEmpty()) {
                        TrackingManager.getInstance.sendPostShow(postShowEvents)
                    }
                }
            }
        )
    }

    /**
     * Calculate page number based on item position
     * @param position The position of the item
     * @return The calculated page number
     */
    private fun pageOf(position: Int): Int {
        // This is a ceiling division with a floor of 1: positions up to 20 give 1, 21 to 40 give
        // 2, 40 gives 2 and 41 gives 3. Zero or negative positions also give 1.
        return if(position > pageSize){
            if(position % pageSize == 0){
                position / pageSize
            }else{
                position / pageSize + 1
            }
        }else{
            1
        }
    }
}
