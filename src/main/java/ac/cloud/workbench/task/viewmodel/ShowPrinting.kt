/*
 * Sets the status string to "printing", the same change that MarkPrinting and ResumePrinting make.
 * No control flags change.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

object ShowPrinting : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(status = "printing")
    }
}
