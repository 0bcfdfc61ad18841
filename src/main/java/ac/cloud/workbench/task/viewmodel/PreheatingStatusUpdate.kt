/*
 * Returns a copy of the task details state whose printingState is "preheating"; nothing else
 * changes.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object PreheatingStatusUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "preheating")
  }
}
