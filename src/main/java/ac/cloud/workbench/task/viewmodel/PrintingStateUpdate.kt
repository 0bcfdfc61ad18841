/*
 * Copies the task details state, setting printingState to "printing" and keeping every other
 * field.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object PrintingStateUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "printing")
  }
}
