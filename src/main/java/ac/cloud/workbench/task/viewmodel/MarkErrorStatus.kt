/*
 * Sets the task message level to ERROR without touching the status string, the error description
 * or any other field.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState
import taskstate.TaskMessageLevel

object MarkErrorStatus : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(messageLevel = TaskMessageLevel.ERROR)
    }
}
