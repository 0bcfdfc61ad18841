/*
 * Shows one tab's models in a two-column staggered grid, fetched page by page through the view
 * model's getListByTapId. The tab arrives as a parcelable argument set by newInstance, and
 * initView reads it, builds the adapter and grid, then starts the first load. page and isRefresh
 * are shared state: retry and refresh events reset them to page 1, load-more increments page, and
 * loadData's callbacks read isRefresh to choose between replacing the list, appending, or updating
 * the footer. Taps open an H5 detail page or a web viewer with a tracking event, and an app-wide
 * refresh flow can reload the tab.
 */
package ac.cloud.modelbase.model.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.bean.MutableStateFlowBean
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ViewPostDetailPageEvent
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.common.webview.ui.WebViewerActivity
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelBaseTabModelListAdapter
import ac.cloud.modelbase.model.data.request.ListByTapIdRequest
import ac.cloud.modelbase.model.databinding.MainFragmentModelBaseTabBinding
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.random.Random
import ac.cloud.common.utils.ACLogUtil.ACLog

class ModelBaseTabModelListFragment : BaseFragment<ModelBaseViewModel, MainFragmentModelBaseTabBinding>() {

    /**
     * Tab info from the arguments; stays null when none was passed.
     */
    private var result: SearchModelMagicIndicatorResponse? = null
    private var adapter: ModelBaseTabModelListAdapter? = null
    private var isSlicedTab = false
    /**
     * Stays -1 when the fragment has no arguments, and becomes 0 when arguments exist but hold no
     * tab info. It is sent as category_id and matched against refresh events.
     */
    private var tabId = -1
    /**
     * 1-based page of the next request; load-more advances it and handleLoadError rolls it back on
     * failure.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * True when the pending load should replace the list rather than append to it; the callbacks
     * read it only after the request finishes.
     */
    private var isRefresh = true
    /**
     * Tracking source id, "9." followed by the tab id once arguments are read, so tab 12 gives
     * "9.12"; it is also passed to the web viewer as its id extra.
     */
    private var sourceId = "9."

    /**
     * Left empty because the first load runs from initView through applyTabInfo.
     */
    override fun lazyLoadData() {

    }

    @Suppress("DEPRECATION")
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        arguments?.let {
            // API 33 adds the typed getParcelable; older releases use the untyped form, which the
            // deprecation suppression covers.
            result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("search_model_tab_info", SearchModelMagicIndicatorResponse::class.java)
            } else {
                it.getParcelable("search_model_tab_info")
            }
            tabId = result?.id ?: 0
            sourceId = "9.$tabId"
        }
        // Retry restarts from page 1 in refresh mode, so a successful reload replaces the list
        // instead of appending.
        mViewBind?.btRetry?.setOnClickListener {
            showLoadingState()
            isRefresh = true
            page = 1
            loadData()
        }

        // The adapter must exist before setupRecycler attaches it, and applyTabInfo's first load
        // relies on both being set up.
        setupAdapter()
        setupRecycler()
        applyTabInfo()
        observeRefreshEvent()
    }

    private fun setupRecycler() {
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps.
        staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mViewBind?.modelRecycler?.let { recycler ->
            recycler.layoutManager = staggeredGridLayoutManager
            // A zero change duration keeps updated items from cross-fading.
            recycler.itemAnimator?.changeDuration = 0L
            recycler.adapter = adapter
            recycler.addItemDecoration(StaggeredGridItemDecoration(10, 10, true))
        }
    }

    private fun applyTabInfo() {
        isSlicedTab = result?.isSlicedTab() ?: false
        loadData()
    }

    @SuppressLint("InflateParams")
    private fun setupAdapter() {
        adapter = ModelBaseTabModelListAdapter().apply {
            // Inflated with no parent because the adapter takes the view as its empty view and
            // attaches it.
            val emptyView = layoutInflater.inflate(R.layout.main_model_base_tab_fragment_empty_layout, null)
            setEmptyView(emptyView)

            setOnItemClickListener { _, _, position ->
                val modelItem = data[position]
                // Type 0 opens the H5 detail page only when target_url is set, and type 3 opens
                // the web viewer; any other type ignores the tap.
                when (modelItem.recommend_type) {
                    0 -> {
                        modelItem.target_url?.let {
                            openModelDetail(PropertiesUtil.getModelBaseDetailUrl(it))
                        }
                    }
                    3 -> openWebViewer(modelItem)
                }
            }

            // Load-more requests the next page in append mode without the full-screen loader; if
            // it fails, handleLoadError undoes the increment.
            loadMoreModule.setOnLoadMoreListener {
                isRefresh = false
                page++
                loadData(showLoading = false)
            }
        }
    }

    private fun openModelDetail(url: String) {
        ARouter.getInstance()
            .build("/model/H5ModelDetailActivity")
            .withParcelable("data", H5CommonParamsBean(url).also { it.initModelDetailTitleStyle() })
            .navigation()
    }

    private fun openWebViewer(item: TabModelBaseItem) {
        val sourceUrl = item.sourceUrl
        // An empty source URL only shows a toast: no page opens and no tracking event is sent.
        if (sourceUrl.isEmpty()) {
            CommonExtUtils.showToast(requireContext().getString(R.string.search_model_info_exception))
            return
        }
        val intent = Intent(requireContext(), WebViewerActivity::class.java).apply {
            putExtra("url", sourceUrl)
            putExtra("modelId", item.id)
            putExtra("id", sourceId)
        }
        startActivity(intent)
        ViewPostDetailPageEvent().apply {
            this.eventDuration = "0"
            this.sourceId = this@ModelBaseTabModelListFragment.sourceId
            this.sourceModelId = item.sourceModelId
            // The page comes from the item's adapter position, so position 27 gives page 2; a null
            // adapter yields -1, which counts as page 1.
            this.pageNumber = pageForPosition(adapter?.getItemPosition(item) ?: -1).toString()
            this.postId = item.id
            this.postTitle = item.title
            this.sourceUrlName = item.websiteName
            this.type = item.recommend_type
            TrackingManager.getInstance.sendViewPostDetailPageEvent(this)
        }
    }

    private fun loadData(refresh: Boolean = false, showLoading: Boolean = true) {
        // Refresh events pass refresh = true, while retry and load-more set page and isRefresh
        // themselves before calling.
        if (refresh) {
            isRefresh = true
            page = 1
        }
        if (showLoading) showLoadingState()

        // A new request is built on every call from the current page and tabId, with weight fixed
        // at 1.
        mViewModel.getListByTapId(
            request = ListByTapIdRequest().apply {
                category_id = tabId
                page = this@ModelBaseTabModelListFragment.page
                page_size = pageSize
                weight = 1
                // The seed joins the current millis with a random six-digit number, so it differs
                // on each request.
                seed = "${System.currentTimeMillis()}${Random.nextInt(100000, 1000000)}"
            },
            false,
            onSuccess = {
                showContent()
                if (!it.isNullOrEmpty()) {
                    mViewBind?.modelRecycler?.visibility = View.VISIBLE
                    // Refresh mode shows the grid and replaces the list; a later page appends and
                    // marks the load-more footer complete so it can fire again.
                    if (isRefresh) {
                        showRecycler()
                        adapter?.setList(it)
                    } else {
                        adapter?.addData(it)
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                } else if (isRefresh) {
                    // An empty refresh clears the list so the adapter's empty view shows, and an
                    // empty later page marks the footer as ended.
                    adapter?.setList(emptyList())
                } else {
                    adapter?.loadMoreModule?.loadMoreEnd()
                }
            },
            onError = {
                showContent()
                handleLoadError()
            }
        )
    }

    private fun observeRefreshEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs for the view's lifetime, so every later refresh event is
            // handled here.
            appViewModel.refreshStateFlow
                .collect(RefreshStateCollector())
        }
    }

    /**
     * Removes the grid and the loader from the layout so that only the error layout shows.
     */
    private fun showError() {
        mViewBind?.apply {
            modelRecycler.visibility = View.GONE
            clError.visibility = View.VISIBLE
            clLoading.visibility = View.GONE
        }
    }

    private fun showLoadingState() {
        mViewBind?.apply {
            clError.visibility = View.GONE
            clLoading.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the grid's layout space while loading.
            modelRecycler.visibility = View.INVISIBLE
        }
    }

    private fun handleLoadError() {
        // A failed refresh swaps in the error layout; a failed later page steps the page back,
        // marks the load-more footer failed and keeps loaded items.
        if (isRefresh) showError() else {
            page--
            adapter?.loadMoreModule?.loadMoreFail()
        }
    }

    private fun showRecycler() {
        mViewBind?.apply {
            clError.visibility = View.GONE
            clLoading.visibility = View.GONE
            modelRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Both callbacks call this first, so the loader is hidden whatever the outcome, and
     * handleLoadError may then switch to the error layout.
     */
    private fun showContent() {
        mViewBind?.apply {
            clLoading.visibility = View.GONE
            modelRecycler.visibility = View.VISIBLE
            clError.visibility = View.GONE
        }
    }

    // Maps an adapter position to the 1-based page it was loaded on.
    private fun pageForPosition(position: Int): Int {
        // With pageSize 20: positions 0 to 19 give 1, 20 gives 2, 40 and 45 give 3, and -1 gives 1.
        return if (position > 0) 1 + position / pageSize else 1
    }

    companion object {
        /**
         * The tab goes into arguments under the key that initView reads, so it is restored if the
         * fragment is recreated.
         */
        fun newInstance(tabInfo: SearchModelMagicIndicatorResponse): ModelBaseTabModelListFragment {
            return ModelBaseTabModelListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("search_model_tab_info", tabInfo)
                }
            }
        }
    }

    // Reloads this tab when a refresh event carries its tab id.
    private inner class RefreshStateCollector : FlowCollector<MutableStateFlowBean> {
        override suspend fun emit(value: MutableStateFlowBean) {
            "content = ${value.content}, tabId = $tabId".ACLog().logd
            // content is the tab id as a string; the flow's first value is empty, which matches no
            // tab. A match reloads this tab from page 1.
            if (value.content.toIntOrNull() == tabId) loadData(refresh = true)
        }
    }
}
