/*
 * Shows one theme's header (title, description, model count) above a two-column staggered list of
 * its models, with paging and a three-way sort filter. initView sets up the toolbar and a state
 * container in the loading state, then calls bindThemeInfo. bindThemeInfo fills the header from
 * the injected theme, or fetches it by id, and then calls loadItems. loadItems requests one page
 * for the current filterType: page 1 replaces the list, later pages are appended, and the page
 * counter moves forward. Filter clicks, pull-to-refresh and retry restart at page 1, and
 * onNewIntent resets all paging and filter state before binding again.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelBaseTabModelListAdapter
import ac.cloud.modelbase.model.data.ModelFilterAttachPopupData
import ac.cloud.modelbase.model.data.response.MakerOnlineThemeListResponse
import ac.cloud.modelbase.model.databinding.MainActivityModelThemeDetailsBinding
import ac.cloud.modelbase.model.popup.ModelFilterAttachPopup
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.common.ext.resolveColor as color
import ac.cloud.common.ext.formatString as text
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar

import com.zy.multistatepage.MultiStatePage

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/model/ModelThemeDetailsActivity")
class ModelThemeDetailsActivity : BaseActivity<ModelBaseViewModel, MainActivityModelThemeDetailsBinding>() {

    /**
     * Filled from the "data" extra; while it is null, bindThemeInfo fetches the theme by themeId
     * instead.
     */
    @JvmField
    @Autowired(name = "data")
    var themeData: MakerOnlineThemeListResponse? = null

    /**
     * The -1 default stays when the launching intent has no "id" extra.
     */
    @JvmField
    @Autowired(name = "id")
    var themeId: Int = -1

    /**
     * adapterLazy keeps the Lazy itself, and themeAdapter delegates to it, so the adapter is
     * created on first access.
     */
    private val adapterLazy = lazy { ModelBaseTabModelListAdapter() }
    private val themeAdapter by adapterLazy

    /**
     * Holds the selected filter id (1, 2 or 3 as built in setupFilter) and is reset to 1 on a new
     * intent.
     */
    private var filterType = 1
    /**
     * The next page to request; it only moves forward after a successful response with a non-null
     * list.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        mViewBind.toolbarBinding.titleText.text = getString(R.string.model_main_theme_details)
        mViewBind.toolbarBinding.parentLayout.setBackgroundColor(R.color.transparent.color())
        mViewBind.toolbarBinding.backImage.setOnClickListener { finish() }
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).statusBarView(mViewBind.viewTop).init()
        // Starting in the loading state means the first loadItems result decides whether content,
        // empty or error is shown.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.swipeLayout).apply { showLoading() }
        bindThemeInfo()
        setupFilter()
        setupList()
    }

    private fun setupFilter() {
        mViewBind.filterView.setFilterData(
            arrayListOf(
                ModelFilterAttachPopupData(1, R.string.special_topics_latest.text(), true),
                ModelFilterAttachPopupData(2, R.string.model_main_theme_filter_most_like.text()),
                ModelFilterAttachPopupData(3, R.string.model_main_theme_filter_most_download.text())
            )
        )
        mViewBind.filterView.mOnItemFilterClickListener = (object : ModelFilterAttachPopup.OnItemFilterClickListener {
            override fun onFilterItemClick(index: Int, data: ModelFilterAttachPopupData) {
                // A filter entry whose filterType is not an Int is ignored, and the current filter
                // stays in place.
                val typeId = data.filterType as? Int ?: return
                filterType = typeId
                // A filter change reloads from page 1 with force set, so the adapter list is
                // replaced.
                loadItems(resetFirstPage = true, force = true)
            }
        })
    }

    private fun setupList() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        // Load-more keeps the current page and filter.
        themeAdapter.loadMoreModule.setOnLoadMoreListener { loadItems(false) }
        themeAdapter.setOnItemClickListener { _, _, position ->
            val moldId = themeAdapter.data.getOrNull(position)?.mold_id ?: return@setOnItemClickListener
            // Clicks are ignored for positions outside the data and for a missing or zero mold_id.
            if (moldId == 0) return@setOnItemClickListener
            ARouter.getInstance().build("/model/ModelDetailActivity").withInt("modelId", moldId).navigation()
        }
        mViewBind.themeList.apply {
            this.layoutManager = layoutManager
            itemAnimator?.changeDuration = 0
            adapter = themeAdapter
            addItemDecoration(StaggeredGridItemDecoration(10, 10, false))
        }
        // Pull-to-refresh only while the app bar is fully expanded
        mViewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mViewBind.swipeLayout.isEnabled = verticalOffset >= 0
        })
    }

    /**
     * Both branches end in loadItems. On fetch error, themeData stays null, so loadItems falls
     * back to themeId.
     */
    fun bindThemeInfo() {
        val cache = themeData
        if (cache != null) {
            mViewBind.txtThemeTitle.text = cache.title.orEmpty()
            mViewBind.txtDesc.text = cache.desc.orEmpty()
            mViewBind.txtModelCount.text = R.string.model_main_model_with_count.text(cache.mold_num)
            loadItems()
        } else {
            mViewModel.fetchThemeDetail(
                themeId = themeId,
                onSuccess = { response ->
                    themeData = response
                    mViewBind.txtThemeTitle.text = response?.title.orEmpty()
                    mViewBind.txtDesc.text = response?.desc.orEmpty()
                    mViewBind.txtModelCount.text =
                        R.string.model_main_model_with_count.text(response?.mold_num)
                    loadItems()
                },
                onError = { loadItems() }
            )
        }
        // Registered on every call; the new listener replaces the earlier one.
        mViewBind.swipeLayout.setOnRefreshListener { loadItems(true) }
    }

    fun loadItems(resetFirstPage: Boolean = false, force: Boolean = false) {
        // Example: after page 2 succeeds, page is 3, so load-more asks for 3 and a refresh asks
        // for 1.
        val pageNum = if (resetFirstPage) 1 else page
        val themeInfo = themeData
        mViewModel.fetchThemeItems(
            themeId = themeInfo?.id ?: themeId,
            paramType = filterType,
            page = pageNum,
            force = force,
            onSuccess = { list ->
                if (list != null) {
                    // Page 1 replaces the whole list; any other page appends to it.
                    if (pageNum == 1) {
                        themeAdapter.setList(list)
                    } else {
                        themeAdapter.addData(list)
                    }
                    // An empty page tells the load-more footer that no more data exists.
                    if (list.isEmpty()) {
                        themeAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        themeAdapter.loadMoreModule.loadMoreComplete()
                    }
                    page = pageNum + 1
                } else {
                    // A null list ends load-more and leaves page unchanged.
                    themeAdapter.loadMoreModule.loadMoreEnd()
                }
                if (themeAdapter.data.isEmpty()) {
                    // Checked on the adapter's full data, so an empty later page still shows
                    // content.
                    multiStateContainer?.showEmpty()
                } else {
                    multiStateContainer?.showContent()
                }
                mViewBind.swipeLayout.isRefreshing = false
            },
            onError = {
                mViewBind.swipeLayout.isRefreshing = false
                themeAdapter.loadMoreModule.loadMoreFail()
                if (themeAdapter.data.isEmpty()) {
                    // The error page appears only when nothing is listed; otherwise only the
                    // load-more footer shows the failure.
                    multiStateContainer?.showError { errorState ->
                        errorState.retry {
                            multiStateContainer?.showLoading()
                            // Retry reloads page 1 with the current filter and without force.
                            loadItems(true)
                        }
                    }
                }
            }
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Unlike injection, a missing "id" here sets themeId to -1.
            themeId = it.getIntExtra("id", -1)
            page = 1
            filterType = 1
            // Clearing the cached theme makes bindThemeInfo fetch the detail for the new id.
            themeData = null
            multiStateContainer?.showLoading()
            bindThemeInfo()
        }
    }
}
