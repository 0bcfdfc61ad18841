/*
 * Turns the error detail on and copies the description from the given error response into the
 * state. ShowErrorDetail makes the same change.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class ShowError(private val error: ErrorCodeResponse) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(showErrorDetail = true, errorDesc = error.desc)
    }
}
