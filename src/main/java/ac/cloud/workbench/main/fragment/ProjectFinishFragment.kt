/*
 * Shows the projects with status code 2 as a paged list in a swipe-refresh layout, using the same
 * layout, adapter and view model as the cancelled-projects list. Requests go through getProjects
 * in pages of 10, triggered by lazy loading, swiping, scrolling to the end, retrying after an
 * error, or a REFRESH_PRINT_FINISHED event. One projectsLiveData observer turns each result into a
 * placeholder, a replaced list, appended rows or an error view. The event subscription Job lives
 * only as long as the fragment's view.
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

class ProjectFinishFragment : BaseFragment<MainTaskViewModel, MainFragmentProjectRefreshListBinding>() {

    private val adapter by lazy { ProjectFinishCancelAdapter(arrayListOf()) }
    private var loadMoreView: DefineLoadMoreView? = null
    private var flowObserver: Job? = null
    var taskIds = arrayListOf<String>()

    /**
     * Status code passed to getProjects on every request from this fragment.
     */
    private val status = 2

    override fun createObserver() {
        super.createObserver()
        //收到事件后刷新列表
        flowObserver = observeEventInCoroutineScope(key = EventMessage.REFRESH_PRINT_FINISHED) {
            // Called with three arguments, unlike lazyLoadData and the retry action, which also
            // pass true as a fourth.
            mViewModel.getProjects(true, status, 10)
        }

        mViewBind?.also {
            mViewModel.projectsLiveData.observe(viewLifecycleOwner) { loadResult ->
                it.swipeRefresh.isRefreshing = false
                // First marks the load as finished with more pages possible; the size check below
                // can override this.
                it.printingList.loadMoreFinish(loadResult.isEmpty, true)
                if (loadResult.isSuccess) {
                    multiStateContainer.show<SuccessState>()
                    when {
                        // Comes before the isRefresh branch, so an empty first page never reaches
                        // setList and the old rows stay in the adapter.
                        loadResult.isFirstEmpty -> {
                            //第一次加载数据为空,显示空布局,隐藏列表
                            it.layoutNoTask.visibility = View.VISIBLE
                            it.printingList.visibility = View.GONE
                        }
                        loadResult.isRefresh -> {
                            //刷新设置数据
                            it.printingList.visibility = View.VISIBLE
                            it.layoutNoTask.visibility = View.GONE
                            adapter.setList(loadResult.listData)
                        }
                        else -> {
                            //加载更多数据
                            adapter.addData(loadResult.listData)
                        }
                    }
                } else {
                    // Errors on later pages are ignored here; only a first-page failure replaces
                    // the content with the retry view.
                    if (loadResult.isRefresh) {
                        multiStateContainer.onErrorState {
                            it.retry {
                                mViewModel.getProjects(true, status, 10, true)
                            }
                        }
                    }
                }
                // Fewer than 10 items means no further page is requested, so 9 items close paging
                // and hide the footer, while exactly 10 keep it open.
                if (loadResult.listData.size < 10) {
                    it.printingList.loadMoreFinish(loadResult.isEmpty, false)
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
                // The only call that passes false as the first argument; every other call passes
                // true.
                mViewModel.getProjects(false, status, 10)
            }
            it.swipeRefresh.setOnRefreshListener {
                mViewModel.getProjects(true, status, 10)
            }
        }
        adapter.setOnItemClickListener { _, _, pos ->
            val response = adapter.data[pos]
            val taskid = response.taskid
            openReportByMachineType(response.machine_type, taskid)
        }
    }

    override fun lazyLoadData() {
        mViewModel.getProjects(true, status, 10, true)
    }

    override fun onDestroyView() {
        // Stops the event collector before the view is torn down, so the event cannot trigger
        // loads with no view to show them.
        flowObserver?.cancel()
        super.onDestroyView()
    }
}
