/*
 * Copies the state to show cancel, pause and resume and to hide stop, retry and the dialog; this
 * gives the same result as CancelEnabledUpdate with true.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object ReadyControlsUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
    return state.copy(
      cancelVisible = true,
      stopVisible = false,
      pauseVisible = true,
      resumeVisible = true,
      retryVisible = false,
      showDialog = false
    )
  }
}
