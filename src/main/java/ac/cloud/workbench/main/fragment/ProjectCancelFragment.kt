/*
 * Shows the projects with status code 3 as a paged list inside a swipe-refresh layout, backed by
 * MainTaskViewModel. Every load calls getProjects with a page size of 10, whether it comes from
 * the first lazy load, a swipe, a scroll to the list end, a retry or a REFRESH_PRINT_STOPED event.
 * A single projectsLiveData observer decides how each result changes the adapter, the empty layout
 * and the error state. The event collector is kept as a Job and cancelled when the view is
 * destroyed.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import com.zy.multistatepage.bindMultiState
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.ext.openReportByMachineType
import ac.cloud.common.ext.setupLoadMore
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.widget.DefineLoadMoreView
import ac.cloud.workbench.main.adapter.ProjectFinishCancelAdapter
import ac.cloud.workbench.main.databinding.MainFragmentProjectRefreshListBinding
import ac.cloud.workbench.main.viewmodel.MainTaskViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job

class ProjectCancelFragment : BaseFragment<MainTaskViewModel, MainFragmentProjectRefreshListBinding>() {

    private val adapter by lazy { ProjectFinishCancelAdapter(arrayListOf()) }
    private var loadMoreView: DefineLoadMoreView? = null
    private var flowObserver: Job? = null
    var taskIds = arrayListOf<String>()
    /**
     * Status code sent with every getProjects call made by this fragment.
     */
    private val status = 3

    override fun createObserver() {
        super.createObserver()
        //收到事件后刷新列表
        flowObserver = observeEventInCoroutineScope(key = EventMessage.REFRESH_PRINT_STOPED) {
            // Restarts from the first page with the same four arguments as lazyLoadData and the
            // retry action.
            mViewModel.getProjects(true, status, 10, true)
        }

        mViewBind?.also {
            mViewModel.projectsLiveData.observe(viewLifecycleOwner) { loadResult ->
                it.swipeRefresh.isRefreshing = false
                // Treats paging as still open by default; the page-size check at the end of this
                // callback can close it again.
                it.printingList.loadMoreFinish(loadResult.isEmpty, true)
                if (loadResult.isSuccess) {
                    multiStateContainer.show<SuccessState>()
                    when {
                        // Checked before isRefresh, so an empty first page shows the placeholder
                        // and leaves the adapter's data as it was.
                        loadResult.isFirstEmpty -> {
                            it.layoutNoTask.visibility = View.VISIBLE
                            it.printingList.visibility = View.GONE
                        }
                        loadResult.isRefresh -> {
                            it.printingList.visibility = View.VISIBLE
                            it.layoutNoTask.visibility = View.GONE
                            adapter.setList(loadResult.listData)
                        }
                        else -> adapter.addData(loadResult.listData)
                    }
                } else {
                    // A failed load-more page shows no error state; only a failed first-page load
                    // swaps the content for the retry view.
                    if (loadResult.isRefresh) {
                        multiStateContainer.onErrorState {
                            it.retry {
                                mViewModel.getProjects(true, status, 10, true)
                            }
                        }
                    }
                }
                // A page shorter than the page size of 10 is treated as the last one, so a result
                // of 7 items ends paging and hides the footer, and an empty result does the same.
                if (loadResult.listData.size < 10) {
                    mViewBind?.printingList?.loadMoreFinish(loadResult.isEmpty, false)
                    loadMoreView?.visibility = View.GONE
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.also {
            it.printingList.layoutManager = LinearLayoutManager(context)
            it.printingList.adapter = adapter
            multiStateContainer = it.swipeRefresh.bindMultiState()
            loadMoreView = it.printingList.setupLoadMore {
                // Load-more requests pass false as the first argument, where every first-page
                // request passes true.
                mViewModel.getProjects(false, status, 10)
            }
            it.swipeRefresh.setOnRefreshListener {
                mViewModel.getProjects(true, status, 10)
            }
        }
        adapter.setOnItemClickListener { _, _, pos ->
            val response = adapter.data[pos]
            openReportByMachineType(response.machine_type, response.taskid)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getProjects(true, status, 10, true)
    }

    override fun onDestroyView() {
        // Cancelled before super, so the event cannot start any more loads once the view is gone.
        flowObserver?.cancel()
        super.onDestroyView()
    }
}
