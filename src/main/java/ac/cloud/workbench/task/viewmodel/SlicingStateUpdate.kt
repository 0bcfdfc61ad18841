/*
 * Copies the task details state with printingState set to "slicing", leaving all other fields
 * unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object SlicingStateUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "slicing")
  }
}
