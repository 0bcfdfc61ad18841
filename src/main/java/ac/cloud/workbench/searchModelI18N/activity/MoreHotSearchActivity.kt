/*
 * Shows the hot search keywords as a list and opens the search results screen for the keyword the
 * user taps. initView builds the toolbar and the list, wraps the list in a multi-state container,
 * shows loading and asks the view model to fetch. The observer registered in createObserver passes
 * each response to onHotWordsLoaded, which shows the list, the empty state or the error state. A
 * retry from the error state shows loading again and repeats the same fetch.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.adapter.SearchModelRecordKeywordI18NAdapter
import ac.cloud.workbench.searchModelI18N.databinding.SearchActivityMoreHotSearchBinding

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter

import com.zy.multistatepage.MultiStatePage

@Route(path = "/searchModelI18N/MoreHotSearchActivity")
class MoreHotSearchActivity : BaseActivity<SearchModelI18NViewModel, SearchActivityMoreHotSearchBinding>() {

    private lateinit var mAdapter: SearchModelRecordKeywordI18NAdapter

    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = SearchModelRecordKeywordI18NAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.recyclerView.adapter = mAdapter

        // The click position indexes the adapter's own data list in onItemClick.
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun setupClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
    }

    private fun loadHotWords() {
        mViewModel.getHotSearchTerm()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.hotWordLiveData.observe(this) { response ->
            onHotWordsLoaded(response)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.search_hot_search)

        setupClickListeners()
        setupRecyclerView()

        // The container is set before the fetch starts because onHotWordsLoaded uses it to switch
        // states.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recyclerView)
        multiStateContainer.showLoading()

        loadHotWords()
    }

    /**
     * A null response means the fetch failed and shows the error state. A response whose
     * hotSearchTerm is null or empty shows the empty state. Otherwise the success state is shown
     * and the adapter list is replaced, so three keywords give three rows.
     */
    private fun onHotWordsLoaded(response: ModelHotWordI18NResponse?) {
        if (response != null) {
            val hotSearchTerm = response.hotSearchTerm
            if (hotSearchTerm != null && hotSearchTerm.isNotEmpty()) {
                multiStateContainer.showSuccess()
                mAdapter.setList(hotSearchTerm)
            } else {
                multiStateContainer.showEmpty()
            }
        } else {
            multiStateContainer.showError {
                // Retry shows loading first, then fetches again, and the result comes back through
                // the same observer.
                it.retry {
                    multiStateContainer.showLoading()
                    loadHotWords()
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each adapter element is the keyword string itself, passed on unchanged as searchKeyWord.
        val keyword = mAdapter.data[position]

        // Sends 4 as type, where the search record screen sends 2 on the same route.
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NResultActivity")
            .withString("searchKeyWord", keyword)
            .withInt("type", 4)
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
