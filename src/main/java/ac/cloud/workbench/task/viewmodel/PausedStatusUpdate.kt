/*
 * Returns a copy of the task details state whose printingState is "paused"; nothing else changes.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object PausedStatusUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "paused")
  }
}
