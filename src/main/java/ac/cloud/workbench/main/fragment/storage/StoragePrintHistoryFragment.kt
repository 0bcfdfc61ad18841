/*
 * Shows a printer's print history as a paged list: page 1 loads in initView, swipe-to-refresh
 * reloads page 1, and scrolling to the end appends the next page. A generation counter drops
 * responses that arrive after a newer refresh has started. A multi-state container switches
 * between loading, empty, error and content views depending on how much data the adapter holds.
 * Tapping a row opens that record's detail page.
 */
package ac.cloud.workbench.main.fragment.storage

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.common.navigator.CommonNavigator
import ac.cloud.common.navigator.PrinterNavigator
import ac.cloud.workbench.main.adapter.PrintHistoryNewAdapter
import ac.cloud.workbench.main.databinding.FragmentStoragePrintHistoryBinding
import ac.cloud.workbench.main.viewmodel.storage.StorageCloudViewModel
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.app.AppCompatActivity
import com.zy.multistatepage.MultiStatePage
import records.recordDetailFlag

class StoragePrintHistoryFragment : BaseMqttHandleFragment<StorageCloudViewModel, FragmentStoragePrintHistoryBinding>() {
    private val adapter by lazy { PrintHistoryNewAdapter(ArrayList()) }
    private var isSelectMode = false

    /**
     * Read from the activity intent; -1 when the extra is missing.
     */
    private var printerId: Int = -1

    private var isLoading = false

    /**
     * Bumped by every refresh; a callback whose captured value differs is discarded, so a late
     * load-more reply cannot append to a newly refreshed list.
     */
    private var loadGeneration = 0

    /**
     * Next page to request for load-more; set to pageNum + 1 after each successful response.
     */
    private var page: Int = 1

    private fun setupRecyclerView() {
        mViewBind?.recycler?.let {
            // Rebinds the container to the recycler, replacing the one initView bound to
            // swipeRefresh.
            multiStateContainer = MultiStatePage.bindMultiState(it)
            multiStateContainer.onLoadingState()
            mViewBind?.recycler?.layoutManager = LinearLayoutManager(context)
            mViewBind?.recycler?.adapter = adapter
            mViewBind?.swipeRefresh?.setOnRefreshListener {
                loadPrintRecords(refresh = true)
            }

            adapter.setOnItemClickListener { _, _, position ->
                openPrintRecord(position)
            }

            adapter.loadMoreModule.setOnLoadMoreListener {
                loadPrintRecords()
            }
        }
    }

    private fun openPrintRecord(position: Int) {
        val item = adapter.data[position]
        (activity as? AppCompatActivity)?.let { activity ->
            CommonNavigator.toPrintHistoryDetail(
                activity, item.recordDetailFlag(), true,
                item.model_id, item.project_id, item.printer_id, 1001
            )
        }
    }

    private fun loadPrintRecords(refresh: Boolean = false) {
        // A refresh always proceeds, even while a request is in flight; load-more is skipped while
        // one is running.
        if (!refresh && isLoading) return
        isLoading = true
        if (refresh) loadGeneration++
        val generation = loadGeneration
        // Example: after the first refresh page is 2, so the next load-more asks for page 2 and
        // then sets page to 3.
        val pageNum = if (refresh) 1 else page
        mViewModel.fetchPrintRecords(printerId, pageNum, {
            if (generation != loadGeneration) return@fetchPrintRecords
            isLoading = false
            multiStateContainer.show<SuccessState>()
            mViewBind?.swipeRefresh?.isRefreshing = false
            // A null result ends load-more and leaves the list as it is; an empty page also ends
            // it.
            it?.let { list ->
                if (refresh) {
                    adapter.setList(list)
                } else
                    adapter.addData(list.toMutableList())
                page = pageNum + 1
                if (list.isEmpty())
                    adapter.loadMoreModule.loadMoreEnd()
                else
                    adapter.loadMoreModule.loadMoreComplete()
            } ?: adapter.loadMoreModule.loadMoreEnd()
            // The view is chosen from all loaded data, not just this page.
            if (adapter.data.isEmpty())
                multiStateContainer.onEmptyState()
            else
                multiStateContainer.show<SuccessState>()
        }, {
            if (generation != loadGeneration) return@fetchPrintRecords
            isLoading = false
            onLoadFinished()
        })
    }

    private fun onLoadFinished() {
        adapter.loadMoreModule.loadMoreComplete()
        mViewBind?.swipeRefresh?.isRefreshing = false
        // The error page appears only when nothing is loaded; its retry calls loadPrintRecords
        // without refresh, so it asks for the stored page.
        if (adapter.data.isEmpty())
            multiStateContainer.onErrorState { err ->
                err.retry {
                    multiStateContainer.onLoadingState()
                    loadPrintRecords()
                }
            }
        else {
            // When rows are already shown they stay visible, and only the load-more footer shows a
            // failure.
            adapter.loadMoreModule.loadMoreFail()
            multiStateContainer.show<SuccessState>()
        }
    }

    private fun setupPrintButton() {
        SelectHeaderHelper.bind(mViewBind?.layoutActionBar, mViewBind?.ivSearch, isSelectMode)
        mViewBind?.ivSearch?.setOnClickListener {
            PrinterNavigator.openPrinterHome(printerId)
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        isSelectMode = activity?.intent?.getBooleanExtra("is_select_mode", false) ?: false
        printerId = activity?.intent?.getIntExtra("printerId", -1) ?: -1
        super.initView(savedInstanceState)
        mViewBind?.swipeRefresh?.let {
            multiStateContainer = MultiStatePage.bindMultiState(it)
        }
        setupPrintButton()
        setupRecyclerView()
        // The first load goes through the refresh path, so it requests page 1 and bumps the
        // generation.
        loadPrintRecords(refresh = true)
    }
}
