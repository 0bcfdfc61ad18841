/*
 * Sets the speed percent of each fan of the matching type inside the nested control item and
 * leaves other fans as they are. If no fan matches, the result holds the same entries.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.workbench.task.data.FDMTaskControlFanType
import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class SetFanSpeed(
    private val type: FDMTaskControlFanType,
    private val percent: Int,
) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(controlItem = state.controlItem.copy(
            fans = state.controlItem.fans.map { fan ->
                if (fan.type == type) {
                    // Clamps to 0..100, so 150 is stored as 100 and -5 as 0.
                    fan.copy(percent = percent.coerceIn(0, 100))
                } else {
                    fan
                }
            }
        ))
    }
}
