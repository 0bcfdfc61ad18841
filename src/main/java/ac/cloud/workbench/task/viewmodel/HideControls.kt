/*
 * Sets the same flags as EnableControls: start, stop and pause are allowed, loading is off, and
 * paused and finished are both false.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

object HideControls : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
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
