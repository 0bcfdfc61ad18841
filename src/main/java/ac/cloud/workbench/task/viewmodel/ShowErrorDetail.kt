/*
 * Turns the error detail on and sets its description from the response's desc field. The message
 * level and the status are left untouched.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class ShowErrorDetail(private val error: ErrorCodeResponse) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(showErrorDetail = true, errorDesc = error.desc)
    }
}
