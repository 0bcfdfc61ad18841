/*
 * Copies the task details state with isPaused set to the given flag, leaving printingState
 * untouched.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

class PausedFlagUpdate(
  private val isPaused: Boolean
) : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(isPaused = isPaused)
  }
}
