/*
 * Sets the task status string to "downloading". All other fields, including the control flags, are
 * copied unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

object MarkDownloading : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(status = "downloading")
    }
}
