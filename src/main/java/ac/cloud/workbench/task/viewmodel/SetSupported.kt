/*
 * Sets the view's supported flag from the constructor argument and leaves visibility, the enabled
 * state and all other fields unchanged.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class SetSupported(private val supported: Boolean) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(viewSupported = supported)
    }
}
