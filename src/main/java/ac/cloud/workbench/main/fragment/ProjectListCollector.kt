/*
 * Stores each project list it receives in the fragment's projectTasks and monitoredTasks without
 * touching any view; LoadProjectsSuspend feeds it.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ProjectListCollector(
    private val fragment: WorkbenchFragment,
) : FlowCollector<ArrayList<PrintProjectResponse>> {
    override suspend fun emit(value: ArrayList<PrintProjectResponse>) {
        handleProjects(value)
    }

    private suspend fun handleProjects(list: ArrayList<PrintProjectResponse>) {
        fragment.projectTasks = list
        // With visibleItemCount 3, five projects give a new list of the first three; two projects
        // leave monitoredTasks as the same list object as projectTasks.
        fragment.monitoredTasks = if (fragment.projectTasks.size >= fragment.visibleItemCount) {
            ArrayList<PrintProjectResponse>(fragment.projectTasks.take(fragment.visibleItemCount))
        } else {
            list
        }
    }
}
