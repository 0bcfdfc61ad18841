/*
 * Applies a paged project-list state to the monitored-task section of the workbench screen,
 * updating the fragment's task fields, the task carousel and its adapter.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.network.ListDataUiState
import ac.cloud.workbench.main.databinding.MainFragmentWorkbenchBinding
import android.view.View

internal class PrintProjectListHandler(private val binding: MainFragmentWorkbenchBinding, private val fragment: WorkbenchFragment) : (ListDataUiState<PrintProjectResponse>) -> Unit {
    override fun invoke(state: ListDataUiState<PrintProjectResponse>) {
        // Failed states and states that are neither first-empty nor refresh leave the screen
        // unchanged.
        if (!state.isSuccess) return
        if (state.isFirstEmpty) {
            binding.layoutMonitoringTask.visibility = View.GONE
        } else if (state.isRefresh) {
            fragment.projectTasks = state.listData
            binding.layoutMonitoringTask.visibility = View.VISIBLE
            // The list is cut to visibleItemCount: with a count of 3, five tasks give a new list
            // of three, while two tasks leave monitoredTasks as the same list object as
            // projectTasks.
            fragment.monitoredTasks = if (state.listData.size >= fragment.visibleItemCount) ArrayList<PrintProjectResponse>(state.listData.take(fragment.visibleItemCount)) else state.listData
            binding.taskRecycler.refreshData(fragment.monitoredTasks)
            binding.taskRecycler.setCurrentItem(0)
            fragment.printingTaskAdapter?.notifyDataSetChanged()
        }
    }
}
