/*
 * Copies the state with progress clamped to 0..100, so -5 becomes 0 and 130 becomes 100.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

class ProgressUpdate(
  private val progress: Int
) : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
    return state.copy(progress = progress.coerceIn(0, 100))
  }
}
