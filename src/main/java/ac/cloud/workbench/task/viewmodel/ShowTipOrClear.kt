/*
 * Either shows a tip as the error detail or clears the detail, depending on the two constructor
 * arguments.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class ShowTipOrClear(
    private val force: Boolean,
    private val tip: ErrorCodeResponse?,
) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        // Force takes precedence over the tip: when force is set, the detail is cleared even if a
        // tip is given.
        return if (force) {
            state.copy(showErrorDetail = false, errorDesc = "")
        } else {
            // Without force, a null tip clears the detail the same way force does, giving the same
            // result as ClearDesc.
            if (tip == null) {
                state.copy(showErrorDetail = false, errorDesc = "")
            } else {
                state.copy(showErrorDetail = true, errorDesc = tip.desc)
            }
        }
    }
}
