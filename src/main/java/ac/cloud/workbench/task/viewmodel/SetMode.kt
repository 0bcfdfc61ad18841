/*
 * Stores the given mode as the control item's selected speed mode. The value is not checked
 * against any range here.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class SetMode(private val mode: Int) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(controlItem = state.controlItem.copy(selectedSpeedMode = mode))
    }
}
