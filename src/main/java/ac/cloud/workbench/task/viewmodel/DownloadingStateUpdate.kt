/*
 * Copies the task details state, setting printingState to "downloading" and keeping every other
 * field.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object DownloadingStateUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "downloading")
  }
}
