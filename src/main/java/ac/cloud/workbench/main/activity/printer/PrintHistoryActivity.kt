/*
 * Shows a paged print history for one printer. initView wires the list, pull-to-refresh, load-more
 * and item clicks to the view model's getNewHistory call, and the observer in createObserver turns
 * each result into list updates or page states. A refresh replaces the list or shows a retryable
 * error page, while a load-more appends items or marks the load as failed. Tapping an item opens
 * its report, and an OK result from that screen reloads the list.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onLoadingState
import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.openReportByMachineType
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrintHistoryAdapter
import ac.cloud.workbench.main.databinding.MainActivityPrintHistoryBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 打印历史
 */
@Route(path = "/main/PrintHistoryActivity")
class PrintHistoryActivity :
    BaseActivity<WorkbenchViewModel, MainActivityPrintHistoryBinding>() {

    /**
     * Passed to every history request; it stays 0 unless route injection sets it.
     */
    @Autowired
    @JvmField
    var printerId: Int = 0

    private val adapter by lazy { PrintHistoryAdapter(arrayListOf()) }

    /**
     * Matched in onActivityResult so that only reports opened from this list trigger a reload.
     */
    private val requestCode = 1001


    override fun createObserver() {
        super.createObserver()
        mViewModel.history.observe(this) {
            // Both indicators are cleared before branching, so neither spinner stays stuck
            // whatever the outcome.
            adapter.loadMoreModule.loadMoreComplete()
            mViewBind.swipeRefresh.isRefreshing = false
            if (it.isSuccess) {
                multiStateContainer.show<SuccessState>()
                // An empty first page shows the empty state and leaves the adapter untouched.
                if (it.isFirstEmpty) {
                    multiStateContainer.onEmptyState {
                        it.setIcon(R.drawable.main_no_task_image)
                        it.setMessage(getString(R.string.msg_nodata_history))
                    }
                } else {
                    if (it.isRefresh) {
                        adapter.setList(it.listData)
                    } else {
                        adapter.addData(it.listData)
                    }
                }
            } else {
                if (it.isRefresh) {
                    // The retry action shows the loading state again and repeats a full refresh
                    // for the same printer.
                    multiStateContainer.onErrorState { errorState ->
                        errorState.retry {
                            multiStateContainer.onLoadingState()
                            mViewModel.getNewHistory(true, printerId)
                        }
                    }
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            // A page shorter than 10 items counts as the last one: for example, 7 items calls
            // loadMoreEnd and stops further load-more calls. An empty first result also ends
            // paging here.
            if (it.isSuccess && it.listData.size < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The state container wraps the recycler and must exist before onLoadingState is called on
        // the next lines.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.recycler)
        mViewBind.toolbar.titleText.text = getString(R.string.main_cloud_printing_history)
        multiStateContainer.onLoadingState()
        // 拉取数据
        mViewModel.getNewHistory(true, printerId)
        mViewBind.recycler.layoutManager = LinearLayoutManager(this)
        mViewBind.recycler.adapter = adapter
        mViewBind.swipeRefresh.setOnRefreshListener { mViewModel.getNewHistory(true, printerId) }
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getNewHistory(false, printerId)
        }
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val task = adapter.data[position]
            // Passing requestCode routes the report screen's result back to onActivityResult.
            openReportByMachineType(task.machine_type, task.task_id, this, requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            mViewModel.getNewHistory(true, printerId)
        }
    }
}
