/*
 * Shows a single list of hot search words fetched through the view model and opens a search for
 * the word the user taps. initView binds the multi-state container to the list, shows loading and
 * starts the request. createObserver passes each hotSearchLiveData emission through parseState to
 * a success or an error handler, and these switch the container between content, empty and error
 * pages. The error page's retry runs the same request again. Load-more is turned off, so each
 * successful response is added to the list in one addData call.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.HotSearchWordResponse
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.workbench.searchModelCN.R
import ac.cloud.workbench.searchModelCN.adapter.SearchModelHotKeywordAdapter
import ac.cloud.workbench.searchModelCN.databinding.SearchActivityMoreHotSearchCnBinding
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.bindMultiState
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showErrorState
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.CommonExtUtils as ToastUtil

/**
 * Registered as an ARouter route so that other modules can open this screen by its path.
 */
@Route(path = "/searchModelCN/MoreHotSearchCNActivity")
class MoreHotSearchCNActivity : BaseActivity<SearchModelCNViewModel, SearchActivityMoreHotSearchCnBinding>() {
    /**
     * Assigned in setupRecyclerView, which initView runs before any request starts, so the result
     * handlers can always use it.
     */
    private lateinit var hotSearchAdapter: SearchModelHotKeywordAdapter

    override fun createObserver() {
        super.createObserver()
        mViewModel.hotSearchLiveData.observe(this) {
            // parseState splits each emitted state into the success callback with the ApiResponse
            // and the failure callback with the network error.
            parseState(this, it, { result -> onHotSearchResult(result) }, { error -> onHotSearchError(error) })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tvRecord.text = getString(R.string.search_hot_search)
        setupClickListeners()
        setupRecyclerView()
        // Bound after the adapter is attached and before showLoading, because every later
        // page-state change goes through this container.
        multiStateContainer = mViewBind.recyclerView.bindMultiState()
        multiStateContainer.showLoading()
        loadHotSearchWords()
    }

    /**
     * 设置 recyclerView
     */
    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        hotSearchAdapter = SearchModelHotKeywordAdapter(R.layout.common_item_search_result_i18n).apply {
            // The hot list arrives as one complete response, so the adapter's load-more footer is
            // disabled.
            loadMoreModule.isEnableLoadMore = false
            // position indexes the adapter's data, which is the same list that onHotSearchResult
            // fills through addData.
            setOnItemClickListener { _, _, position ->
                navigateToSearchResult(data[position])
            }
        }
        mViewBind.recyclerView.adapter = hotSearchAdapter
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        mViewBind.ivRecord.setOnClickListener {
            finish()
        }
    }

    /**
     * 加载热搜词列表
     * 初始化或加载热搜词列表，加载成功时更新UI展示热搜词
     */
    private fun loadHotSearchWords() {
        mViewModel.loadHotSearchList()
    }

    private fun onHotSearchResult(response: ApiResponse<List<HotSearchWordResponse>>) {
        if (response.isSuccess) {
            // Null data on a successful response shows the error page with retry, and an empty
            // list shows the empty page. A failed response shows a toast and the error page with retry.
            response.data?.let { hotSearchList ->
                if (hotSearchList.isNotEmpty()) {
                    multiStateContainer.showContent()
                    // The content page is shown first, then the words are appended to whatever the
                    // adapter already holds.
                    hotSearchAdapter.addData(hotSearchList)
                } else {
                    multiStateContainer.showEmpty()
                }
            } ?: showRetryError()
        } else {
            ToastUtil.showToast(response.msg)
            showRetryError()
        }
    }

    /**
     * Request errors show a toast and the error page with retry.
     */
    private fun onHotSearchError(error: ErrorInfo) {
        ToastUtil.showToast(error.message)
        showRetryError()
    }

    private fun showRetryError() {
        multiStateContainer.showErrorState {
            // Retry shows the loading page again and repeats the request. Its result comes back
            // through the same observer.
            it.retry {
                multiStateContainer.showLoading()
                loadHotSearchWords()
            }
        }
    }

    /**
     * 跳转到搜索结果页
     */
    private fun navigateToSearchResult(hotSearchWord: HotSearchWordResponse) {
        // Opens the search result screen with the word's name as searchKey and type 4. The record
        // screen opens the same route with type 2.
        ARouter.getInstance()
            .build("/searchModelCN/SearchModelCNResultActivity")
            .withString("searchKey", hotSearchWord.name)
            .withInt("type", 4)
            .navigation()
    }
}
