/*
 * Copies the task details state, setting printingState to entity.state converted with toString, so
 * it holds whatever text that value gives.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import taskstate.FDMTaskDetailsState

class PrinterStateUpdate(
  private val entity: PrinterMqttPrintingBean
) : Function1<FDMTaskDetailsState, FDMTaskDetailsState> {
  override fun invoke(it: FDMTaskDetailsState): FDMTaskDetailsState {
    return it.copy(printingState = entity.state.toString())
  }
}
