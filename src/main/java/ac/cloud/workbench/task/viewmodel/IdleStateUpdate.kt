/*
 * Copies the state so it shows resume and hides stop, pause, retry and the dialog, while leaving
 * cancelVisible unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

object IdleStateUpdate : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
    return state.copy(
      stopVisible = false,
      pauseVisible = false,
      resumeVisible = true,
      retryVisible = false,
      showDialog = false
    )
  }
}
