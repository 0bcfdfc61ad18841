/*
 * Shows a two-column, paged grid of model search results for the keyword and type that come in
 * with the launching intent, and lets the user open each result. initView builds the views, binds
 * the multi-state container and requests page 1; each load-more bumps pageNumber and requests the
 * next page through the same loadData callback. First-page responses pick a success, empty or
 * error display, while later pages append rows or end paging. A footer of hot-search chips appears
 * when results run out, and each chip opens a fresh result screen. Item clicks route by
 * recommend_type to a web viewer, optionally after a price warning, or to a model detail page.
 */
package ac.cloud.modelbase.search.activity

import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.common.data.response.Topic
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.popup.SearchPriceWarnPopupView
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ViewPostDetailPageEvent
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.webview.ui.WebViewerActivity
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.modelbase.search.ModelSearchViewModel
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.adapter.ModelSearchResultKeyAdapter
import ac.cloud.modelbase.search.SearchPageState
import ac.cloud.modelbase.search.databinding.ModelActivitySearchModelResultBinding
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lxj.xpopup.XPopup

@Route(path = "/search/ModelSearchResultActivity")
class ModelSearchResultActivity : BaseActivity<ModelSearchViewModel, ModelActivitySearchModelResultBinding>() {

    /**
     * Set from the "searchKeyWord" extra by the injector class; the result screen sends it as the
     * search keyword and shows it in tvContent.
     */
    @JvmField
    @Autowired(name = "searchKeyWord")
    var searchKeyWord: String = ""
    /**
     * Set from the "type" extra, default "1"; it goes into tracking events and web viewer extras,
     * and hot-term chips launch with "7".
     */
    @JvmField
    @Autowired(name = "type")
    var searchType: String = "1"
    // -------------------------
    // 视图 / 适配器 / 状态
    // -------------------------
    private val keyAdapter: ModelSearchResultKeyAdapter by lazy { ModelSearchResultKeyAdapter(ArrayList()) }
    /**
     * Inflated once and reused; added as an adapter header only when page 1 comes back empty.
     */
    private var emptyView: View? = null
    /**
     * Holds the hot-term chip group; reused as the single adapter footer whenever hot terms are
     * shown.
     */
    private var footerView: View? = null
    /**
     * Chosen from page 1's pageCount; later pages read it to decide whether an empty page also
     * adds the hot-term footer.
     */
    private var uiState: SearchPageState? = null
    /**
     * 1-based page to request; raised before each load-more and lowered again when that load
     * fails, so the next attempt asks for the same page.
     */
    private var pageNumber = 1
    private var searchResults: MutableList<ModelSearchDataVO> = ArrayList()
    private var priceWarnPopup: SearchPriceWarnPopupView? = null
    private var hotSearchTerms: List<String> = ArrayList()
    private var trackingEnabled = true
    private var topic: Topic? = null

    companion object {}

    // -------------------------
    // 生命周期 / 初始化
    // -------------------------
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tvContent.setText(searchKeyWord)
        createEmptyView()
        setupRecyclerView()
        setupAdapter()
        bindClickListeners()
        // Must be bound before loadData, because both the success and error paths of the first
        // load use multiStateContainer.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.resultList)

        loadData()
    }

    // 仅在 initView 中调用一次 -> 创建并缓存
    @SuppressLint("InflateParams")
    private fun createEmptyView() {
        // Inflated with no parent so the adapter can attach them later as header and footer.
        emptyView = layoutInflater.inflate(R.layout.common_search_model_empty, null, false)
        footerView = layoutInflater.inflate(R.layout.common_search_model_two, null, false)
    }

    // -------------------------
    // 布局初始化帮助方法
    // -------------------------
    private fun setupRecyclerView() {
        val itemDecoration = StaggeredGridItemDecoration(8, 8, true)
        // Removing an existing decoration first keeps spacing from doubling if this setup runs
        // again on the same list.
        if (mViewBind.resultList.itemDecorationCount > 0) {
            mViewBind.resultList.removeItemDecorationAt(0)
        }
        mViewBind.resultList.addItemDecoration(itemDecoration)
        mViewBind.resultList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun setupAdapter() {
        searchResults = ArrayList()
        mViewBind.resultList.adapter = keyAdapter

        // 对 itemAnimator 进行安全 cast 并禁用 change 动画
        mViewBind.resultList.itemAnimator?.let {
            if (it is SimpleItemAnimator) {
                // Turning off change animations stops rows from flashing when the adapter updates
                // items in place.
                it.supportsChangeAnimations = false
            }
        }

        // 加载更多
        keyAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNumber++
            loadData(false)
        }

        // item 点击处理
        keyAdapter.setViewClickListener(object : ModelSearchResultKeyAdapter.ViewClickListener {
            override fun onItemClick2(position: Int) {
                // Type 3 opens the source URL, behind the price dialog when sourcePrice > 0 and
                // the user has not opted out; type 6 opens a model detail page built from
                // sourceUrl; any other type does nothing.
                val dataVO = keyAdapter.data[position]
                val recommendType = dataVO.recommend_type
                if (recommendType == 3) {
                    if (dataVO.sourcePrice > 0) {
                        if (CacheUtil.neverShowPriceDialog) {
                            openSourceUrl(dataVO, position)
                        } else {
                            showPriceWarnAndOpen(dataVO, position)
                        }
                    } else {
                        openSourceUrl(dataVO, position)
                    }
                } else if (recommendType == 6) {
                    dataVO.sourceUrl?.let {
                        openModelDetail(PropertiesUtil.getModelBaseDetailUrl(it))
                    }
                }
            }
            override fun onItemChildClick(view: View, position: Int) {
            }
        })
    }

    // 集中绑定点击事件
    private fun bindClickListeners() {

        mViewBind.ivBack.setOnClickListener { onBackClicked() }
        mViewBind.tvContent.setOnClickListener { onSearchTextConfirmed() }
        mViewBind.ivSearch.setOnClickListener { onSearchTextConfirmed() }

        mViewBind.ivClear.setOnClickListener {
            openSearchFromBar()
        }
    }

    // -------------------------
    // 数据加载 / 请求处理
    // -------------------------
    private fun loadData(showDialog: Boolean = true) {
        // Handles page 1 and load-more pages through one callback, branching on pageNumber at the
        // moment the response arrives.
        mViewModel.searchModel(
            pageNumber,
            keyword = searchKeyWord,
            isShowDialog = showDialog,
            onSuccess = { response ->
                response?.let { (data, hotSearchWord, pageCount, searchResultCount) ->
                    if (pageNumber == 1) {
                        // 首页加载
                        multiStateContainer.show<SuccessState>()
                        // setList replaces every row, so a retry of page 1 does not stack old
                        // results.
                        keyAdapter.setList(data)

                        if (!data.isNullOrEmpty()) {
                            uiState = when {
                                // For example, pageCount 12 gives UI_LESS_PAGE and 45 gives
                                // UI_MORE_PAGE; only UI_LESS_PAGE later adds hot terms when paging
                                // runs dry.
                                pageCount <= 30 -> SearchPageState.UI_LESS_PAGE
                                else -> SearchPageState.UI_MORE_PAGE
                            }

                            // searchResultCount is the page size: a short first page is the last.
                            if (data.size < searchResultCount) {
                                keyAdapter.loadMoreModule.loadMoreEnd(false)
                                updateHotSearchTerms(hotSearchWord)
                            }
                            trackSearchEngineClick(true)
                        } else {
                            // 空结果，插入 empty header（只插一次）
                            uiState = SearchPageState.UI_EMPTY
                            // Removing before adding keeps a single empty header if page 1 comes
                            // back empty more than once.
                            emptyView?.let { keyAdapter.removeHeaderView(it) }
                            emptyView?.let { keyAdapter.addHeaderView(it) }
                            // An empty result has no hot words of its own to show, so the footer
                            // is filled from a separate recommendation request.
                            loadHotWords()
                            trackSearchEngineClick(false)
                        }
                    } else {
                        // A null list on a later page counts as a failure, while an empty list
                        // means the last page has been passed.
                        if (data != null) {
                            if (data.isNotEmpty()) {
                                keyAdapter.addData(data)
                                keyAdapter.loadMoreModule.loadMoreComplete()
                            } else {
                                keyAdapter.loadMoreModule.loadMoreEnd(false)
                                if (uiState == SearchPageState.UI_LESS_PAGE) {
                                    updateHotSearchTerms(hotSearchWord)
                                }
                            }
                        } else {
                            // Undo the increment from the load-more listener so the retry requests
                            // this page again.
                            pageNumber--
                            keyAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            },
            onError = {
                CommonExtUtils.showToast(it.errorMsg)
                onLoadFailed()
            }
        )
    }

    private fun loadHotWords() {
        // Errors are ignored; the empty header then shows without a hot-term footer.
        mViewModel.getNoSearchResultRecommendWord(
            onSuccess = { response ->
                response?.let { updateHotSearchTerms(it.hotSearchTerm) }
            },
            onError = {}
        )
    }

    // -------------------------
    // 数据更新
    // -------------------------
    private fun updateHotSearchTerms(terms: List<String>?) {
        // Null or empty terms leave any footer already shown untouched.
        if (terms.isNullOrEmpty()) return
        hotSearchTerms = terms
        footerView?.findViewById<ChipGroup>(R.id.chip_group)?.let { group ->
            group.removeAllViews()
            terms.forEach { term ->
                val chip = layoutInflater.inflate(R.layout.common_chip_end, group, false) as Chip
                chip.text = term
                chip.setOnClickListener { openSearchResult(term) }
                group.addView(chip)
            }
        }
        // Removing every footer before adding keeps footerView attached only once.
        keyAdapter.removeAllFooterView()
        footerView?.let { keyAdapter.addFooterView(it) }
    }

    private fun onLoadFailed() {
        // Page 1 failing switches to the error state with retry and sends a failed search event; a
        // later page failing only rolls back pageNumber and marks load-more failed.
        if (pageNumber == 1) {
            showErrorState()
            TrackingManager.getInstance.sendClickSearchEngineEvent(searchKeyWord, searchType, false, false, false)
        } else {
            pageNumber--
            keyAdapter.loadMoreModule.loadMoreFail()
        }
    }

    // -------------------------
    // 事件处理（用户交互）
    // -------------------------
    private fun onBackClicked() {
        finish()
    }

    private fun onSearchTextConfirmed() {
        // tvContent holds the current keyword, so the search screen opens prefilled with it.
        val word = mViewBind.tvContent.text.toString()
        ARouter.getInstance()
            .build("/search/ModelSearchActivity")
            .withString("searchKeyWord", word)
            .navigation()
        finish()
    }

    private fun openSourceUrl(dataVO: ModelSearchDataVO, position: Int) {
        val url = dataVO.sourceUrl
        val intent = Intent(this@ModelSearchResultActivity, WebViewerActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("type", searchType)
        // The web viewer gets the list page the item came from, derived from its position at 25
        // items per page.
        intent.putExtra("page_number_key", getPageForPosition(position))
        intent.putExtra("modelId", dataVO.sourceModelId)
        intent.putExtra("id", searchType)
        startActivity(intent)

        // tracking
        val pageDetailPageEvent = ViewPostDetailPageEvent()
        pageDetailPageEvent.eventDuration = "0"
        pageDetailPageEvent.word = searchKeyWord
        pageDetailPageEvent.sourceId = searchType
        // Tracking reads the clicked row from the adapter again by position, next to the same page
        // number sent to the web viewer.
        pageDetailPageEvent.sourceModelId = keyAdapter.data[position].sourceModelId
        pageDetailPageEvent.pageNumber = getPageForPosition(position).toString()
        pageDetailPageEvent.postId = keyAdapter.data[position].id
        pageDetailPageEvent.postTitle = keyAdapter.data[position].sourceModelName
        pageDetailPageEvent.sourceUrlName = keyAdapter.data[position].websiteName
        pageDetailPageEvent.type = 3
        TrackingManager.getInstance.sendViewPostDetailPageEvent(pageDetailPageEvent)
    }

    private fun showPriceWarnAndOpen(dataVO: ModelSearchDataVO, position: Int) {
        // A new popup is built on every click and destroyed on dismiss, so the confirm callback
        // below belongs only to this click.
        priceWarnPopup = SearchPriceWarnPopupView(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false).asCustom(priceWarnPopup)
            .show()
        priceWarnPopup?.setOnConfirm { isSelected ->
            if (isSelected) {
                // Ticking the option saves the opt-out, so later priced clicks skip straight to
                // openSourceUrl.
                CacheUtil.neverShowPriceDialog = true
            }
            openSourceUrl(dataVO, position)
        }
    }

    // -------------------------
    // 辅助方法 / 小工具
    // -------------------------
    // 按每 25 条计算位置所在的页码
    private fun getPageForPosition(position: Int): Int {
        // Positions 0 to 24 give page 1, 25 to 49 give page 2, and 50 gives page 3.
        val itemNumber = position + 1
        // For example, position 49 gives itemNumber 50, which divides evenly by 25, so the page is
        // 2.
        return if (itemNumber > 25) {
            if (itemNumber % 25 == 0) {
                itemNumber / 25
            } else {
                itemNumber / 25 + 1
            }
        } else {
            1
        }
    }

    private fun openModelDetail(url: String) {
        // The detail URL is wrapped in H5CommonParamsBean with the model detail title style before
        // routing.
        ARouter.getInstance().build("/model/H5ModelDetailActivity")
            .withParcelable("data", H5CommonParamsBean(url).apply { initModelDetailTitleStyle() })
            .navigation()
    }

    private fun openSearchResult(keyword: String) {
        // Opens a new result screen on top of this one, with type "7"; this screen stays in the
        // back stack.
        ARouter.getInstance().build("/search/ModelSearchResultActivity")
            .withString("searchKeyWord", keyword)
            .withString("type", "7")
            .navigation()
    }

    /**
     * The clear icon returns to the search screen with an empty keyword and closes this result
     * page.
     */
    private fun openSearchFromBar() {
        ARouter.getInstance()
            .build("/search/ModelSearchActivity")
            .withString("searchKeyWord", "")
            .navigation()
        finish()
    }

    private fun trackSearchEngineClick(success: Boolean) {
        if (trackingEnabled) {
            // The success flag is sent twice, and the middle flag is true only when topic is set.
            TrackingManager.getInstance.sendClickSearchEngineEvent(searchKeyWord, searchType, success, topic != null, success)
        }
    }

    private fun showErrorState() {
        multiStateContainer.onErrorState {
            // Retry calls loadData with the loading dialog while pageNumber is still 1, so it
            // reloads the first page.
            it.retry { loadData() }
        }
    }

}
