/*
 * Replaces the state's text with the given string as it is, with no trimming or empty check.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class SetText(private val text: String) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(text = text)
    }
}
