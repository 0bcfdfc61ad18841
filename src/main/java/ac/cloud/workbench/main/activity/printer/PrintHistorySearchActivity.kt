/*
 * Searches print history records by keyword, optionally limited to one printer, and shows them in
 * a paged list that opens a detail screen. Typing goes through handleKeywordChanged, which waits
 * 300 ms before setting keyword and calling loadPage. The search action, the Enter key and the
 * search button cancel that wait and search at once. loadPage builds a filter and asks the view
 * model for records. Its callbacks pass through only if keyword still matches, then switch the
 * list between rows, the empty hint and load-more states. A blank keyword means no search, so the
 * list is cleared instead.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.showToast
import ac.cloud.common.navigator.CommonNavigator
import ac.cloud.publicbean.main.data.response.PrintRecordResponse
import ac.cloud.workbench.main.adapter.PrintHistoryNewAdapter
import ac.cloud.workbench.main.data.response.PrintRecordFilter
import ac.cloud.workbench.main.databinding.MainActivityPrintHistorySearchBinding
import ac.cloud.workbench.main.viewmodel.PrintHistoryNewViewModel
import ac.cloud.workbench.main.viewmodel.PrintHistoryState
import records.recordDetailFlag

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/PrintHistorySearchActivity")
class PrintHistorySearchActivity : BaseActivity<PrintHistoryNewViewModel, MainActivityPrintHistorySearchBinding>() {

    /**
     * Stays -1 when the extra is absent, and buildFilter then sends no printer id, because only
     * positive ids are kept.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = -1

    /**
     * Not used on this screen except to be passed through to the detail screen.
     */
    @Autowired(name = "is_storage_print_history")
    @JvmField
    var isStoragePrintHistory: Boolean = false

    private val adapter by lazy {
        PrintHistoryNewAdapter(arrayListOf())
    }

    /**
     * Holds the query last committed for loading, and loadPage checks callbacks against it to
     * discard stale results.
     */
    private var keyword: String = ""
    /**
     * Holds the pending debounce coroutine, which is cancelled before any immediate search, clear,
     * new text or destroy, so a delayed search cannot overwrite a newer keyword.
     */
    private var searchJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupBackButton()
        setupSearchInput()
        setupRecycler()
        // Starts with an empty list and paging marked as ended until a keyword is searched.
        resetList()
    }

    private fun setupBackButton() {
        getMViewBind().ivBack.setOnClickListener {
            finish()
        }
    }

    private fun setupSearchInput() {
        getMViewBind().etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handleKeywordChanged(s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        getMViewBind().etKeyword.setOnEditorActionListener { _, actionId, event ->
            val submitted = actionId == EditorInfo.IME_ACTION_SEARCH ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            if (submitted) {
                searchJob?.cancel()
                performSearch()
            }
            // Returning submitted consumes only search and Enter actions, leaving other editor
            // actions to default handling.
            submitted
        }

        getMViewBind().ivClear.setOnClickListener {
            searchJob?.cancel()
            // setText also fires onTextChanged, which clears and resets the list on its own path.
            getMViewBind().etKeyword.setText("")
            keyword = ""
            resetList()
        }

        getMViewBind().tvSearchAction.setOnClickListener {
            searchJob?.cancel()
            performSearch()
        }
    }

    private fun setupRecycler() {
        getMViewBind().recycler.layoutManager = LinearLayoutManager(this)
        getMViewBind().recycler.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            openRecord(position)
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            loadPage(isRefresh = false)
        }
    }

    private fun performSearch() {
        // The text is trimmed, so submitting only spaces behaves like clearing.
        val value = getMViewBind().etKeyword.text?.toString()?.trim().orEmpty()
        if (value.isEmpty()) {
            keyword = ""
            resetList()
            return
        }
        keyword = value
        loadPage(isRefresh = true)
    }

    /**
     * forceRefresh is set only when reloading after the detail screen reports a change.
     */
    private fun loadPage(isRefresh: Boolean, forceRefresh: Boolean = false) {
        val requestKeyword = keyword
        if (requestKeyword.isBlank()) {
            resetList()
            return
        }

        // showLoading empties the adapter, so it runs only on refresh, and the rows already loaded
        // stay visible while a further page loads.
        if (isRefresh) {
            showLoading()
        }

        // Results are dropped when the keyword changed while the request was running
        getMViewModel().getRecords(
            refresh = isRefresh,
            filter = buildFilter(requestKeyword),
            forceNetwork = forceRefresh,
            onSuccess = { state ->
                if (requestKeyword == keyword) {
                    handleSearchResult(isRefresh, state)
                }
            },
            onError = { error ->
                if (requestKeyword == keyword) {
                    handleSearchError(isRefresh, error.errorMsg.orEmpty())
                }
            }
        )
    }

    private fun handleKeywordChanged(value: String) {
        updateSearchActions(value)

        searchJob?.cancel()
        val normalizedKeyword = value.trim()
        if (normalizedKeyword.isEmpty()) {
            keyword = ""
            resetList()
            return
        }

        // Debounce typing before searching
        searchJob = lifecycleScope.launch {
            // For example, typing "a" then "b" within 300 ms cancels the first job, so only "ab"
            // is searched, 300 ms after the last keystroke.
            delay(300)
            // keyword changes only after the delay, so responses for the previous keyword keep
            // matching until then.
            keyword = normalizedKeyword
            loadPage(isRefresh = true)
        }
    }

    private fun handleSearchResult(isRefresh: Boolean, state: PrintHistoryState) {
        getMViewBind().progressLoading.visibility = View.GONE
        adapter.loadMoreModule.loadMoreComplete()

        // An empty result is checked first and clears the list even when it arrives for a later
        // page.
        if (state.isEmpty) {
            showEmptyState()
        } else if (isRefresh || state.isFirstPage) {
            hideEmptyHint()
            adapter.setList(state.records)
        } else {
            hideEmptyHint()
            adapter.addData(state.records)
        }

        // loadMoreComplete above re-enables paging, and this ends it when the view model reports
        // no further pages.
        if (!state.hasMore) {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun handleSearchError(isRefresh: Boolean, msg: String) {
        getMViewBind().progressLoading.visibility = View.GONE
        if (msg.isNotBlank()) {
            showToast(msg)
        }
        // A failed refresh replaces the list with the empty hint, while a failed page keeps
        // existing rows and marks load-more as failed.
        if (isRefresh) {
            showEmptyState()
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun buildFilter(keyword: String): PrintRecordFilter {
        return PrintRecordFilter(
            printerId = printerId.takeIf { it > 0 },
            keyword = keyword
        )
    }

    private fun updateSearchActions(value: String) {
        val isEmpty = value.isBlank()
        // Blank text shows the search button and hides the clear icon, while any other text does
        // the reverse.
        getMViewBind().ivClear.visibility = if (isEmpty) View.GONE else View.VISIBLE
        getMViewBind().tvSearchAction.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun openRecord(position: Int) {
        // getOrNull ignores a click whose position is outside the current data.
        val item: PrintRecordResponse = adapter.data.getOrNull(position) ?: return
        CommonNavigator.toPrintHistoryDetail(
            this,
            item.recordDetailFlag(),
            isStoragePrintHistory,
            item.model_id,
            item.project_id,
            item.printer_id,
            REQUEST_DELETE_HISTORY
        )
    }

    private fun showLoading() {
        getMViewBind().progressLoading.visibility = View.VISIBLE
        getMViewBind().tvEmpty.visibility = View.GONE
        adapter.setList(emptyList())
    }

    private fun showEmptyState() {
        adapter.setList(emptyList())
        getMViewBind().tvEmpty.visibility = View.VISIBLE
    }

    private fun resetList() {
        getMViewBind().progressLoading.visibility = View.GONE
        getMViewBind().tvEmpty.visibility = View.GONE
        adapter.setList(emptyList())
        // Ending load-more here stops page requests on a cleared list.
        adapter.loadMoreModule.loadMoreEnd()
    }

    private fun hideEmptyHint() {
        getMViewBind().tvEmpty.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when the detail screen returns RESULT_OK and a keyword is active,
        // and it passes forceNetwork true to the view model.
        if (requestCode == REQUEST_DELETE_HISTORY &&
            resultCode == RESULT_OK &&
            keyword.isNotBlank()
        ) {
            loadPage(isRefresh = true, forceRefresh = true)
        }
    }

    override fun onDestroy() {
        // Cancelling the debounce job here keeps a delayed search from starting during teardown.
        searchJob?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_DELETE_HISTORY = 1001
    }
}
