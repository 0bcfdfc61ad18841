/*
 * Replaces the dry mode control and the print status inside the state's controlItem, leaving the
 * rest of the state and of controlItem as they were.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.workbench.task.data.FDMTaskDryModeControl
import taskstate.FDMTaskDetailsState

class DryModeControlUpdate(
  private val mode: Int,
  private val finalVisible: Boolean,
  private val enabled: Boolean,
  private val printStatus: Int?
) : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
    return state.copy(
      controlItem = state.controlItem.copy(
        dryMode = FDMTaskDryModeControl(
          mode = mode,
          visible = finalVisible,
          enabled = enabled
        ),
        printStatus = printStatus
      )
    )
  }
}
