/*
 * Copies the task details state with printingState set to "failed", leaving all other fields
 * unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object FailedStateUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "failed")
  }
}
