/*
 * Shows a paged list of themes that can be sorted and refreshed, with each theme and its first two
 * molds opening detail screens. initView binds the multi-state container to themeList and shows
 * loading before it wires the recycler and filter and fetches the first page. fetchData is the
 * single loading path, with sortType and page as shared state. Filter changes, pull-to-refresh and
 * error retry request page 1, and load-more requests the stored page. A successful response
 * replaces or appends items and advances page. A failure shows the error page only when there are
 * no items yet.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.ext.showToast
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelThemeListAdapter
import ac.cloud.modelbase.model.data.ModelFilterAttachPopupData
import ac.cloud.modelbase.model.databinding.MainActivityModelThemeBinding
import ac.cloud.modelbase.model.popup.ModelFilterAttachPopup
import ac.cloud.common.ext.resolveColor as getResColor
import ac.cloud.common.ext.formatString as getResString
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.multistatepage.MultiStatePage
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.View

@Route(path = "/model/ModelThemeActivity")
class ModelThemeActivity : BaseActivity<ModelBaseViewModel, MainActivityModelThemeBinding>() {

    /**
     * The adapter is created on first access of themeAdapter, which initRecycler makes before any
     * fetch.
     */
    private val adapterLazy = lazy { ModelThemeListAdapter() }
    val themeAdapter: ModelThemeListAdapter by adapterLazy

    /**
     * Next page to request on load-more; it is only advanced by a successful non-null response.
     */
    private var page = 1
    /**
     * Sent as the sort parameter and overwritten by the chosen filter item's filterType; 1 matches
     * the item built as initially selected.
     */
    private var sortType = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.apply {
            toolbarBinding.titleText.text = getString(R.string.model_main_theme)
            toolbarBinding.parentLayout.setBackgroundColor(getResColor(R.color.color_F5F5F6))
            toolbarBinding.backImage.setOnClickListener { onBackClick(it) }
            // The container must be set here because showLoading and every fetchData callback use
            // it.
            multiStateContainer = MultiStatePage.bindMultiState(themeList)
            multiStateContainer.showLoading()
            initRecycler()
            initFilter()
            fetchData()
        }
    }

    private fun initFilter() {
        sortType = 1
        val items = arrayListOf(
            ModelFilterAttachPopupData(1, getResString(R.string.special_topics_latest), true),
            ModelFilterAttachPopupData(2, getResString(R.string.model_main_theme_filter_most_like)),
            ModelFilterAttachPopupData(3, getResString(R.string.model_main_theme_filter_most_download))
        )
        mViewBind.filterView.setFilterData(items)
        mViewBind.filterView.mOnItemFilterClickListener = (object : ModelFilterAttachPopup.OnItemFilterClickListener {
            // filterType is read with a safe cast, so a non-Int type is ignored; an Int becomes
            // sortType and reloads page 1 with the loading indicator.
            override fun onFilterItemClick(position: Int, modelFilterAttachPopupData: ModelFilterAttachPopupData) {
                (modelFilterAttachPopupData.filterType as? Int)?.let {
                    sortType = it
                    fetchData(refresh = true, showLoading = true)
                }
            }
        })
    }

    private fun initRecycler() = mViewBind.apply {
        // getOrNull passes null rather than throwing when the position is past the data.
        themeAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/model/ModelThemeDetailsActivity")
                .withParcelable("data", themeAdapter.data.getOrNull(position))
                .navigation()
        }
        // Only the views registered here fire the child click listener below.
        themeAdapter.addChildClickViewIds(R.id.img_theme_first, R.id.img_theme_second)
        themeAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Any missing level (item, mold list, or first or second mold) yields null, which
                // openDetail ignores.
                R.id.img_theme_first -> openDetail(themeAdapter.data.getOrNull(position)?.theme_molds?.getOrNull(0)?.mold_id)
                R.id.img_theme_second -> openDetail(themeAdapter.data.getOrNull(position)?.theme_molds?.getOrNull(1)?.mold_id)
            }
        }
        // Default arguments mean no refresh, so the stored page is requested and no loading
        // indicator is shown.
        themeAdapter.loadMoreModule.setOnLoadMoreListener { fetchData() }
        themeList.adapter = themeAdapter
        // Each item gets 12 on top, and the last also gets 12 below.
        themeList.addItemDecoration(createItemDecoration { first { setTop(12) }; mid { setTop(12) }; last { setTop(12); setBottom(12) } })
        swipeLayout.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        fetchData(refresh = true, showLoading = false)
    }

    /**
     * Example: the first load asks for page 1 and sets page to 2. Load-more then asks for 2 and
     * sets 3. A refresh asks for 1 again and resets page to 2. After either outcome the page shows
     * empty or content depending on whether the adapter holds items.
     */
    fun fetchData(refresh: Boolean = false, showLoading: Boolean = false) {
        val curPage = if (refresh) 1 else page
        mViewModel.fetchThemes(
            sort = sortType,
            page = curPage,
            showLoading = showLoading,
            onSuccess = { data ->
                mViewBind.swipeLayout.isRefreshing = false
                if (data != null) {
                    // The filter group becomes visible only after the first non-null response.
                    mViewBind.filterGroup.isVisible = true
                    if (refresh) {
                        themeAdapter.setList(data)
                        mViewBind.themeList.scrollToPosition(0)
                    } else {
                        themeAdapter.addData(data)
                    }
                    // Next page follows the one just loaded, so a refresh restarts paging
                    page = curPage + 1
                    // An empty page stops further load-more requests, while a non-empty page lets
                    // the next scroll load again.
                    if (data.isEmpty()) themeAdapter.loadMoreModule.loadMoreEnd(false)
                    else themeAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    // Null data also ends load-more and leaves page unchanged.
                    themeAdapter.loadMoreModule.loadMoreEnd(false)
                }
                if (themeAdapter.data.isEmpty()) multiStateContainer.showEmpty()
                else multiStateContainer.showContent()
            },
            onError = { err ->
                mViewBind.swipeLayout.isRefreshing = false
                if (themeAdapter.data.isEmpty()) {
                    // With nothing shown, the full error page offers a retry that reloads page 1.
                    // Otherwise the existing items stay and only the load-more footer reports the
                    // failure.
                    multiStateContainer.showError(ThemeErrorCallback(this))
                } else {
                    themeAdapter.loadMoreModule.loadMoreFail()
                    multiStateContainer.showContent()
                }
                showToast(err.errorMsg)
            }
        )
    }

    private fun openDetail(modelId: Int?) {
        // An id of 0 is treated like null, so no navigation happens.
        if (modelId != null && modelId != 0) {
            ARouter.getInstance().build("/model/ModelDetailActivity")
                .withInt("modelId", modelId)
                .navigation()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
