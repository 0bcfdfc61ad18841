/*
 * Returns a state copy that allows start, stop and pause, turns loading off, and marks the task as
 * neither paused nor finished.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

object EnableControls : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(
            canStart = true,
            loading = false,
            canStop = true,
            canPause = true,
            paused = false,
            finished = false,
        )
    }
}
