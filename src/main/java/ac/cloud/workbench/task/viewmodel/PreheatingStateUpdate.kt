/*
 * Copies the task details state, setting printingState to "preheating" and keeping every other
 * field.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object PreheatingStateUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = "preheating")
  }
}
