/*
 * Lists the user's search records page by page, lets the user clear all of them, and opens a
 * search for a tapped record. pageIndex starts at 1 and is the state that the handlers share. The
 * load-more listener raises it before each request. onRecordsResult replaces the list for page 1
 * and appends for any later page, and showListState steps it back when a later page fails.
 * Clearing asks for confirmation and then calls clearSearchRecord. A successful clear resets to
 * page 1 and reloads, so the list and the delete button follow the new server result. Each
 * LiveData goes through parseState to its own success and error handler.
 */
package ac.cloud.workbench.searchModelCN.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.SearchRecordResponse
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.workbench.searchModelCN.R
import ac.cloud.workbench.searchModelCN.adapter.SearchModelRecordKeywordAdapter
import ac.cloud.workbench.searchModelCN.databinding.SearchActivityMoreRecordCnBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.bindMultiState
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showErrorState
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.CommonExtUtils as ToastUtil

@Route(path = "/searchModelCN/MoreSearchRecordCNActivity")
class MoreSearchRecordCNActivity : BaseActivity<SearchModelCNViewModel, SearchActivityMoreRecordCnBinding>() {
    /**
     * Set to the activity itself in initView and used as the dialog's context.
     */
    private lateinit var context: Context
    /**
     * Sent with every request and also compared with each later page's size to detect the last
     * page.
     */
    private val pageSize = 20
    /**
     * 1-based number of the page most recently requested. The value 1 means the whole list is
     * being replaced.
     */
    private var pageIndex = 1
    private lateinit var recordAdapter: SearchModelRecordKeywordAdapter

    override fun createObserver() {
        super.createObserver()
        mViewModel.searchRecordLiveData.observe(this) {
            parseState(this, it, { result -> onRecordsResult(result) }, { error -> onRecordsError(error) })
        }
        mViewModel.clearRecordLiveData.observe(this) {
            parseState(this, it, { result -> onClearResult(result) }, { error -> onClearError(error) })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        context = this
        mViewBind.tvRecord.text = getString(R.string.search_record)
        setupClickListeners()
        setupRecyclerView()
        multiStateContainer = mViewBind.recyclerView.bindMultiState()
        multiStateContainer.showLoading()
        loadRecords()
    }

    /**
     * 设置搜索记录列表
     */
    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        recordAdapter = SearchModelRecordKeywordAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.recyclerView.adapter = recordAdapter
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            // The value is raised before the request so that loadRecords asks for the next page.
            // showListState lowers it again on failure, so a failed page 3 returns pageIndex to 2
            // and the next load-more asks for page 3 again.
            pageIndex++
            loadRecords()
        }
        recordAdapter.setOnItemClickListener { _, _, position ->
            navigateToSearchResult(recordAdapter.data[position])
        }
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        mViewBind.ivRecord.setOnClickListener {
            finish()
        }
        mViewBind.ivDeleteRecord.setOnClickListener {
            // Clearing is sent only from the dialog's confirm listener. Closing the dialog any
            // other way leaves the records untouched.
            val dialog = AlertDialogBuilder(context)
                .setTitle(getString(R.string.search_clear_search_history))
                .setMessage(getString(R.string.search_clear_search_history_confirm))
            dialog.setOnConfirmListener {
                mViewModel.clearSearchRecord()
            }
            dialog.show()
        }
    }

    /**
     * 加载搜索记录
     */
    private fun loadRecords() {
        mViewModel.loadSearchRecords(pageIndex, pageSize)
    }

    private fun onRecordsResult(response: ApiResponse<List<SearchRecordResponse>>) {
        if (response.isSuccess) {
            // Null data on a successful response is handled like a failed load for the current
            // page.
            val recordList = response.data ?: run {
                showListState()
                return
            }
            // Page 1 clears the adapter data and refills it, so a reload after a clear or a retry
            // starts from an empty list. The delete button is visible only when the first page has
            // records.
            if (pageIndex == 1) {
                if (recordList.isNotEmpty()) {
                    mViewBind.ivDeleteRecord.visibility = View.VISIBLE
                    multiStateContainer.showContent()
                    recordAdapter.data.clear()
                    recordAdapter.data.addAll(recordList)
                    recordAdapter.notifyDataSetChanged()
                } else {
                    mViewBind.ivDeleteRecord.visibility = View.GONE
                    multiStateContainer.showEmpty()
                }
            } else {
                recordAdapter.addData(recordList)
                // With pageSize 20, a later page of 7 items calls loadMoreEnd and stops further
                // paging. A full page of 20 calls loadMoreComplete, so the next scroll requests
                // another page, and that page may come back empty and then end the list.
                if (recordList.size < pageSize) {
                    recordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    recordAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else {
            ToastUtil.showToast(response.msg)
            showListState()
        }
    }

    private fun onRecordsError(error: ErrorInfo) {
        ToastUtil.showToast(error.message)
        showListState()
    }

    /**
     * 加载失败：第一页显示错误页，否则标记加载更多失败
     */
    private fun showListState() {
        // A failure on page 1 hides the delete button and shows a retry page. Later pages keep the
        // loaded items, step pageIndex back and mark load-more as failed.
        if (pageIndex == 1) {
            mViewBind.ivDeleteRecord.visibility = View.GONE
            multiStateContainer.showErrorState {
                it.retry {
                    multiStateContainer.showLoading()
                    pageIndex = 1
                    loadRecords()
                }
            }
        } else {
            pageIndex--
            recordAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * 跳转到搜索结果页
     */
    private fun navigateToSearchResult(searchRecord: SearchRecordResponse) {
        // Opens the search result screen with the record's name as searchKey and type 2.
        ARouter.getInstance()
            .build("/searchModelCN/SearchModelCNResultActivity")
            .withString("searchKey", searchRecord.name)
            .withInt("type", 2)
            .navigation()
    }

    private fun onClearResult(response: ApiResponse<Any>) {
        if (response.isSuccess) {
            // Reloads from page 1. If the server now returns an empty list, the page-1 branch
            // hides the delete button and shows the empty page.
            pageIndex = 1
            loadRecords()
        } else {
            // A rejected clear only shows a toast, and the current list stays on screen.
            ToastUtil.showToast(getString(R.string.main_clear_record_fail))
        }
    }

    private fun onClearError(error: ErrorInfo) {
        // A request error on clearing only shows a toast and does not change the list or
        // pageIndex.
        ToastUtil.showToast(error.message)
    }
}
