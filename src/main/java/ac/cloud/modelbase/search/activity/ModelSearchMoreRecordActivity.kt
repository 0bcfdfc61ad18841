/*
 * Lists the user's past search keywords, with the same loading, empty, error and content flow as
 * the hot search screen, and adds a delete icon that clears the history. The icon opens a confirm
 * dialog. A confirmed clear calls the view model, and on success the history is fetched again,
 * which should now fall into the empty branch and hide the icon. A failed clear only shows a
 * toast. Tapping a keyword opens the search result route with that keyword.
 */
package ac.cloud.modelbase.search.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ModelUserHistoryI18NResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.modelbase.search.ModelSearchViewModel
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.adapter.ModelSearchRecordKeywordAdapter
import ac.cloud.modelbase.search.databinding.ModelActivitySearchMoreRecordBinding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.DialogBuilder
import com.zy.multistatepage.bindMultiState

@Route(path = "/search/MoreSearchRecordActivity")
class ModelSearchMoreRecordActivity :
    BaseActivity<ModelSearchViewModel, ModelActivitySearchMoreRecordBinding>() {

    /**
     * Created in setupRecyclerView and read by the click handler through safe calls.
     */
    private var keywordAdapter: ModelSearchRecordKeywordAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setLineSplitVisibility(View.VISIBLE)
        mTitleBar.setTitle(formatString(R.string.search_record))
        setupListeners()
        setupRecyclerView()
        // Bound before loadSearchHistory, whose callbacks switch this container's state.
        multiStateContainer = mViewBind.recyclerView.bindMultiState()
        multiStateContainer.onLoadingState()
        loadSearchHistory()
    }

    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        keywordAdapter = ModelSearchRecordKeywordAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.recyclerView.adapter = keywordAdapter
        keywordAdapter?.setOnItemClickListener { adapter, _, pos ->
            onRecordItemClick(adapter, pos)
        }
    }

    private fun onRecordItemClick(adapter: BaseQuickAdapter<*, *>, pos: Int) {
        // Takes the keyword from the activity's adapter at the tapped position.
        val keyword = keywordAdapter?.data?.get(pos)
        // Sends "2" as "type", while the hot search screen sends "4" to the same route.
        ARouter.getInstance().build("/search/ModelSearchResultActivity")
            .withString("searchKeyWord", keyword)
            .withString("type", "2")
            .navigation()
    }

    private fun setupListeners() {
        // Function references fit because onBackClick and onClearClick take a View like the
        // listeners.
        mTitleBar.setLeftClickListener(::onBackClick)
        mViewBind.ivDeleteRecord.setOnClickListener(::onClearClick)
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * Builds the dialog, but clearRecords runs only from onConfirm.
     */
    private fun onClearClick(v: View) {
        val dialogBuilder = DialogBuilder(this)
            .setTitle(
                getString(R.string.search_clear_search_history)
            )
            .setMessage(
                getString(R.string.search_clear_search_history_confirm)
            )
        dialogBuilder.onConfirm {
            clearRecords()
        }
        dialogBuilder.show()
    }

    private fun clearRecords() {
        // On success the history is reloaded without first showing the loading state, so the old
        // list stays on screen until the new answer arrives.
        mViewModel.clearSearchHistory(
            onSuccess = RecordReloadAction(this), onError = ClearRecordFailHandler
        )
    }

    private fun loadSearchHistory() {
        mViewModel.getUserSearchHistory(RequestBean<ModelUserHistoryI18NResponse>().apply {
            this.showLoading = false
            this.onSuccess = onSuccess@{ historyResponse ->
                if (historyResponse == null) {
                    multiStateContainer.onErrorState(RecordErrorStateHandler(this@ModelSearchMoreRecordActivity))
                    return@onSuccess
                }

                val searchHistoryList = historyResponse.searchHistoryList
                if (searchHistoryList.isNullOrEmpty()) {
                    // This class only ever sets the icon to GONE, so once the history comes back
                    // empty the icon stays hidden while this screen is open.
                    mViewBind.ivDeleteRecord.visibility = View.GONE
                    multiStateContainer.onEmptyState()
                    return@onSuccess
                }
                // setList replaces the list, so a reload after a clear or a retry does not keep
                // stale rows.
                multiStateContainer.onCustomState()
                keywordAdapter?.setList(searchHistoryList)
            }
            // The error value is ignored, and every failure leads to the retry page.
            this.onError = {
                multiStateContainer.onErrorState(RecordErrorStateHandler(this@ModelSearchMoreRecordActivity))
            }
        })
    }

    /**
     * Ignores the clear result and just fetches the history again.
     */
    private class RecordReloadAction(private val activity: ModelSearchMoreRecordActivity) :
        (Any?) -> Unit {
        override fun invoke(result: Any?) {
            activity.loadSearchHistory()
        }
    }

    /**
     * A singleton with no activity reference, since it only shows a toast.
     */
    private object ClearRecordFailHandler : (NetworkError) -> Unit {
        override fun invoke(error: NetworkError) {
            showToast(formatString(R.string.main_clear_record_fail))
        }
    }

    /**
     * The block given to retry puts the container back into loading, then fetches the history
     * again.
     */
    private class RecordErrorStateHandler(private val activity: ModelSearchMoreRecordActivity) :
        (ErrorState) -> Unit {
        override fun invoke(error: ErrorState) {
            error.retry {
                activity.multiStateContainer.onLoadingState()
                activity.loadSearchHistory()
            }
        }
    }

}
