/*
 * Updates only the progress field by passing the current progress and the reported value, which
 * may be null, to MqttProgressCalculator.calculate. ApplyMqttPrintingData computes progress the
 * same way.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.common.protocol.mqtt.MqttProgressCalculator
import kotlin.jvm.internal.Lambda
import taskstate.FDMTaskDetailsState

class UpdateReportedProgress(private val reportedProgress: Int?) : Lambda<FDMTaskDetailsState>(1), Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
    override operator fun invoke(state: FDMTaskDetailsState): FDMTaskDetailsState {
        return state.copy(progress = MqttProgressCalculator.calculate(state.progress, reportedProgress))
    }
}
