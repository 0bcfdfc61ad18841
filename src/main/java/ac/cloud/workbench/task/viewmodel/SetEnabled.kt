/*
 * Sets whether the view is enabled from the constructor argument. Visibility, support and the
 * checked flag stay unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class SetEnabled(private val enabled: Boolean) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(viewEnabled = enabled)
    }
}
