/*
 * Sets checked on the lights in controlItem whose type equals the given type, and keeps all other
 * lights as they were.
 */
package ac.cloud.workbench.task.viewmodel

import taskstate.FDMTaskDetailsState

class LightCheckedUpdate(
  private val type: Int,
  private val checked: Boolean
) : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
    return state.copy(
      controlItem = state.controlItem.copy(
        lights = state.controlItem.lights.map {
          when (it.type) {
            // Every light of that type changes, not only the first; with no match the new list
            // holds the same values.
            type -> {
              it.copy(checked = checked)
            }
            else -> it
          }
        }
      )
    )
  }
}
