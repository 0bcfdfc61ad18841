/*
 * Copies the task details state, setting printingState to "failed" and keeping every other field.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object FailedStateReset : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "failed")
  }
}
