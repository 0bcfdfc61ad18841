/*
 * Collects the view model's task list, with empty lists filtered out, into ProjectListCollector,
 * which updates the fragment.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel

internal class LoadProjectsSuspend(private val fragment: WorkbenchFragment) {
    suspend operator fun invoke() {
        // The cast fails if the fragment's view model is not a WorkbenchViewModel.
        val flow = (fragment.mViewModel as WorkbenchViewModel).taskList
        ProjectFlowMapper(flow).collect(ProjectListCollector(fragment))
    }
}
