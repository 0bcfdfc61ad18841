/*
 * Builds a copy of the task details state that shows cancel and hides stop, retry and the dialog.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

class CancelEnabledUpdate(
  private val cancelEnabled: Boolean
) : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
    return state.copy(
      cancelVisible = true,
      stopVisible = false,
      pauseVisible = cancelEnabled,
      resumeVisible = cancelEnabled,
      retryVisible = false,
      showDialog = false
    )
  }
}
