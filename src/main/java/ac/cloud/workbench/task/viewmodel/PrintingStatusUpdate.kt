/*
 * Returns a copy of the task details state whose printingState is "printing"; nothing else
 * changes.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object PrintingStatusUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "printing")
  }
}
