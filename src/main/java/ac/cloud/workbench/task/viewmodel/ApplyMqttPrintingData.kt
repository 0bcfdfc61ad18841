/*
 * Folds one printing report into the task details state and returns a copy with progress,
 * remaining minutes, total print minutes and layer counts updated. Each nullable report value
 * falls back to the value already in the state, so a partial report leaves the other fields as
 * they were.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.common.protocol.mqtt.MqttProgressCalculator
import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class ApplyMqttPrintingData(
    private val remainTimeMinutes: Int?,
    private val printTimeMinutes: Int?,
    private val data: MqttPrintingDataBean,
    private val currentLayer: Int?,
    private val totalLayers: Int?,
) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        // A null report keeps the old remaining time. The third branch reads this value, and it is
        // stored in the result.
        val remainMinutes = remainTimeMinutes ?: state.remainMinutes
        // Total time: reported values first, else elapsed time of the old total plus the new remaining time
        val printMinutes = if (remainTimeMinutes != null && printTimeMinutes != null) {
            remainTimeMinutes + printTimeMinutes.coerceAtLeast(0)
        } else if (remainTimeMinutes != null && state.printMinutes >= 0) {
            state.printMinutes - state.remainMinutes.coerceAtLeast(0) + remainTimeMinutes
        } else if (printTimeMinutes != null && remainMinutes >= 0) {
            printTimeMinutes.coerceAtLeast(0) + remainMinutes
        } else {
            state.printMinutes
        }
        return state.copy(
            progress = MqttProgressCalculator.calculate(state.progress, data.reportedProgress),
            remainMinutes = remainMinutes,
            printMinutes = printMinutes,
            currentLayer = currentLayer ?: state.currentLayer,
            totalLayers = totalLayers ?: state.totalLayers,
        )
    }
}
