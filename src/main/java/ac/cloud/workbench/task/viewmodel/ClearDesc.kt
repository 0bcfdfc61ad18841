/*
 * Clears the error detail by hiding it and emptying its description, and leaves every other state
 * field unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

object ClearDesc : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(showErrorDetail = false, errorDesc = "")
    }
}
