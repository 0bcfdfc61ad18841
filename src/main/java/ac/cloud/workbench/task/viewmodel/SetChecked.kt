/*
 * Sets the checked flag and the view visibility to the same value, so unchecking also hides the
 * view.
 */
package ac.cloud.workbench.task.viewmodel

import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class SetChecked(private val checked: Boolean) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(checked = checked, viewVisible = checked)
    }
}
