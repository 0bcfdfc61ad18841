/*
 * Returns a copy of the task details state whose printingState is "finished"; nothing else
 * changes.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object FinishedStatusUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "finished")
  }
}
