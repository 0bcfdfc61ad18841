/*
 * Shows the user's search history as a list, opens search results for a tapped entry, and clears
 * the history after the user confirms in a dialog. Two view-model LiveData feed the screen: the
 * history list goes to onHistoryLoaded and the clear outcome goes to onClearResult. A successful
 * clear does not edit the list directly. It fetches the history again, so the new state arrives
 * through onHistoryLoaded. A failed clear only shows a toast.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.workbench.searchModelI18N.R
import ac.cloud.workbench.searchModelI18N.adapter.SearchModelRecordKeywordI18NAdapter
import ac.cloud.workbench.searchModelI18N.databinding.SearchActivityMoreRecordBinding

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import dialog.DialogBuilder as ConfirmDialog
import ac.cloud.common.ext.CommonExtUtils as ToastUtils
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter

import com.zy.multistatepage.MultiStatePage

@Route(path = "/searchModelI18N/MoreSearchRecordActivity")
class MoreSearchRecordActivity : BaseActivity<SearchModelI18NViewModel, SearchActivityMoreRecordBinding>() {
    private lateinit var mAdapter: SearchModelRecordKeywordI18NAdapter
    /**
     * Set in initView and used by onClearClick to build the dialog, so it is ready before any
     * click can reach it.
     */
    private lateinit var mContext: Context

    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = SearchModelRecordKeywordI18NAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun setupClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
        // The delete icon only opens the confirmation dialog; clearing waits for confirm.
        mViewBind.ivDeleteRecord.setOnClickListener { onClearClick(it) }
    }

    private fun loadSearchHistory() {
        mViewModel.getUserSearchHistory()
    }

    private fun clearHistory() {
        mViewModel.clearSearchHistory()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getUserHistoryLiveData().observe(this) { response ->
            onHistoryLoaded(response)
        }
        mViewModel.getClearResultLiveData().observe(this) { isCleared ->
            onClearResult(isCleared)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mContext = this

        mViewBind.toolbar.titleText.text = getString(R.string.search_record)

        setupClickListeners()
        setupRecyclerView()

        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recyclerView)
        multiStateContainer.showLoading()

        loadSearchHistory()
    }

    /**
     * Same success, empty and error choice as a plain list, but the empty case also hides the
     * delete icon, since there is nothing left to clear.
     */
    private fun onHistoryLoaded(response: ModelUserHistoryI18NResponse?) {
        if (response != null) {
            val searchHistoryList = response.searchHistoryList
            if (!searchHistoryList.isNullOrEmpty()) {
                multiStateContainer.showSuccess()
                mAdapter.setList(searchHistoryList)
            } else {
                mViewBind.ivDeleteRecord.visibility = View.GONE
                multiStateContainer.showEmpty()
            }
        } else {
            multiStateContainer.showError {
                it.retry {
                    multiStateContainer.showLoading()
                    loadSearchHistory()
                }
            }
        }
    }

    /**
     * On success the history is fetched again instead of emptying the adapter here. That lets the
     * empty-state path hide the delete icon once the fetch returns no entries.
     */
    private fun onClearResult(isCleared: Boolean) {
        if (isCleared) {
            loadSearchHistory()
        } else {
            val msg = getString(R.string.main_clear_record_fail)
            ToastUtils.showToast(msg)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter element is the keyword string and is passed as searchKeyWord.
        val keyword = mAdapter.data[position]

        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NResultActivity")
            .withString("searchKeyWord", keyword)
            .withInt("type", 2)
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearClick(view: View) {
        // Title and body text come from string resources, so the dialog follows the app's
        // language.
        val dialog = ConfirmDialog(mContext)
            .setTitleText(getString(R.string.search_clear_search_history))
            .setContentText(getString(R.string.search_clear_search_history_confirm))
        // clearHistory runs only from the confirm listener, so closing the dialog any other way
        // leaves the history as it was.
        dialog.setOnConfirmListener {
            clearHistory()
        }
        dialog.showDialog()
    }
}
