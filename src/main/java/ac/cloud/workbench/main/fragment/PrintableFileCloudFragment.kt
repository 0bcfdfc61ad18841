/*
 * Shows a paged list of cloud files, with pull-to-refresh and load-more, fed by
 * FileFragmentViewModel.orderListData. lazyLoadData and the swipe-refresh listener ask for a first
 * page with true as the first argument. The adapter's load-more listener asks for further pages
 * with false. Every request uses a page size of 10, the same statuses and intentType, and one
 * observer then replaces the list, appends to it or shows the empty view. Tapping an item's
 * rl_slice view opens a confirm dialog. Its confirm button posts an empty fragment result under
 * the key "type".
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.TaskResponse
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.FileListAdapter
import ac.cloud.workbench.main.databinding.MainFragmentPrintableFileBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import core.app.base.dialog.AlertDialogBuilder
import core.app.base.state.ext.parseState
import core.app.base.state.result.ApiResult
import core.app.base.util.showToast
import com.blankj.utilcode.util.ConvertUtils

/**
 * des   云端处理
 */
class PrintableFileCloudFragment : BaseFragment<FileFragmentViewModel, MainFragmentPrintableFileBinding>() {

    /**
     * Read from the activity intent in initView, defaulting to 0. It is passed with every
     * getOrderList call, so it must be set before lazyLoadData runs.
     */
    private var intentType = 0
    private var printerId = 0

    private val viewModel: SendOrderViewModel by viewModels()

    /**
     * The adapter starts with an empty list and holds every page loaded so far. Refresh replaces
     * its data and load-more appends to it.
     */
    private val adapter: FileListAdapter by lazy { FileListAdapter(arrayListOf()) }

    /**
     * The same status filter goes with every page request, so refreshed pages and appended pages
     * come from the same query.
     */
    private val statuses = intArrayOf(1)

    override fun createObserver() {
        super.createObserver()
        // Only failures reach the user here: handleResult shows a toast when the parsed response
        // is not a success, or when parsing reports an error.
        viewModel.getSliceDetailResult.observe(this, Observer { handleResult(it) })
        /**
         * 处理云端文件列表数据
         */
        mViewModel.orderListData.observe(this, Observer {
            if (it.isSuccess) {
                // The branches are checked in order, so an empty result shows the empty view even
                // when it is a refresh.
                when {
                    it.isEmpty -> {
                        mViewBind.layoutNoFile.visibility = View.VISIBLE
                        mViewBind.fileRecycler.visibility = View.GONE
                    }
                    // A full page of 10 enables load-more. For example, a refresh that returns 7
                    // items leaves it disabled. A refresh with no items hides the list but does
                    // not show layoutNoFile.
                    it.isRefresh -> if (it.listData.isNotEmpty()) {
                        mViewBind.layoutNoFile.visibility = View.GONE
                        adapter.setList(it.listData)
                        mViewBind.fileRecycler.visibility = View.VISIBLE
                        adapter.loadMoreModule.setEnableLoadMore(it.listData.size >= 10)
                    } else {
                        mViewBind.fileRecycler.visibility = View.GONE
                    }
                    else -> {
                        // Data from later pages is appended, not replaced, and the load-more
                        // spinner is released so the next page can be requested.
                        adapter.addData(it.listData)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // A failed refresh only stops the swipe spinner below, while a failed load-more
                // marks the footer as failed.
                if (!it.isRefresh) {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
            // This runs after every reply, including failures. A page under 10 items ends paging:
            // 7 appended items give loadMoreComplete and then loadMoreEnd, so no further request
            // is made.
            if (it.listData.size < 10) {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // Cleared in every case, so a failed refresh also stops the spinner.
            mViewBind.swipeRefresh.isRefreshing = false
        })
    }

    private fun handleResult(result: ApiResult<ApiResponse<TaskResponse>>) {
        parseState(result, {
            if (!it.isSuccess) {
                showToast(it.msg)
            }
        }, {
            showToast(it.errorMsg)
        })
    }

    /**
     * Reads type and id from the hosting activity's intent, then wires the list, paging, refresh
     * and the rl_slice dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val intent = mActivity.intent
        //获取TYPE
        intentType = intent.getIntExtra("type", 0)
        //获取打印机ID
        printerId = intent.getIntExtra("id", 0)
        mViewBind.fileRecycler.layoutManager = LinearLayoutManager(context)
        mViewBind.fileRecycler.addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(10f), false))
        mViewBind.fileRecycler.adapter = adapter
        // Load-more passes false and refresh passes true. This flag tells the observer above
        // whether to append or to replace.
        adapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getOrderList(false, 10, statuses, intentType) }
        //刷新
        mViewBind.swipeRefresh.setOnRefreshListener { mViewModel.getOrderList(true, 10, statuses, intentType) }
        adapter.setPrintable(true)
        adapter.setOnItemClickListener { adapter, view, position ->
        }
        // Child clicks are delivered only for views registered here, so without this call rl_slice
        // taps would not reach the listener below.
        adapter.addChildClickViewIds(R.id.rl_slice)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rl_slice -> {
                    AlertDialogBuilder(adapter.context)
                        .setLayout(R.layout.main_layout_select_printer_popup)
                        .setContent(
                            getString(
                                R.string
                                    .main_select_printer_content
                            )
                        )
                        .setTips(
                            getString(
                                R.string
                                    .main_select_printer_tips
                            )
                        )
                        .setCancelText(getString(R.string.main_not_printing))
                        .setConfirmText(getString(R.string.popup_start_printing))
                        .setOnConfirmListener { notifyTypeResult() }
                        .show()
                }
            }
        }
    }

    //通知类型结果
    private fun notifyTypeResult() {
        // The key "type" and an empty bundle are the whole signal. A listener registered for
        // "type" on this fragment manager receives it.
        setFragmentResult("type", bundleOf())
    }

    override fun lazyLoadData() {
        mViewModel.getOrderList(true, 10, statuses, intentType)
    }
}
