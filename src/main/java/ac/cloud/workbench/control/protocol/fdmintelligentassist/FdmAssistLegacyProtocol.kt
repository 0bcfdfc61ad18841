/*
 * Turns page actions into property orders and hands property reports to the view model. loadData
 * sends the view model's read order. setOptionEnabled builds one write order for the chosen
 * option, sends it, then schedules the view model's confirm job. handleProperties passes each
 * report straight to applyProperties, so all option state lives in the view model.
 */
package ac.cloud.workbench.control.protocol.fdmintelligentassist

import ac.cloud.common.protocol.control.ControlJob
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.workbench.control.viewmodel.FDMIntelligentAssistViewModel
import com.cloud.internet.factory.data.MqttOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The assistant settings over the page's MQTT order path: the read (1252) and write (1253)
 * property orders go out through [sendOrder], the property reports come back through
 * [handleProperties]. A switch shows its new state at once and falls back when no report confirms
 * it in time.
 */
open class FdmAssistLegacyProtocol(
    private val context: ProtocolContext,
    private val viewModel: FDMIntelligentAssistViewModel,
    private val sendOrder: (MqttOrder) -> Unit,
) : FdmAssistFeatureProtocol {

    private val mutableEvents = MutableSharedFlow<FdmAssistEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<FdmAssistEvent> = mutableEvents

    override fun loadData() {
        send(viewModel.getReadPropertiesCommand(context.printerId))
    }

    override fun setOptionEnabled(option: FdmAssistOption, enabled: Boolean) {
        val printerId = context.printerId
        // The when covers every FdmAssistOption, so a new option does not compile until it gets a
        // command here.
        val request = when (option) {
            FdmAssistOption.BELT_DETECTION -> viewModel.beltDetectionCommand(printerId, enabled)
            FdmAssistOption.STEP_LOSS_DETECTION -> viewModel.stepLossDetectionCommand(printerId, enabled)
            FdmAssistOption.AUTO_REFILL -> viewModel.autoRefillCommand(printerId, enabled)
            FdmAssistOption.FILAMENT_OUTAGE_REMINDER -> viewModel.filamentOutageReminderCommand(printerId, enabled)
            FdmAssistOption.CLOGGING_REMINDER -> viewModel.cloggingReminderCommand(printerId, enabled)
            FdmAssistOption.REMAINING_AMOUNT_DETECTION -> viewModel.remainingAmountDetectionCommand(printerId, enabled)
        }
        send(request)
        // The job name joins the page name and the option, e.g. page "assist" with AUTO_REFILL
        // gives "assist_AUTO_REFILL", so each switch on a page has its own job.
        viewModel.scheduleOptionConfirm(ControlJob("${context.pageName}_${option.name}"), option, enabled)
    }

    override fun handleProperties(data: MqttReceivedPropertiesResponse?) {
        viewModel.applyProperties(data)
    }

    /**
     * FdmAssistMqttProtocol overrides this and passes an empty sendOrder, so its orders go through
     * its adapter instead.
     */
    protected open fun send(request: BaseOrderRequest) {
        sendOrder(MqttOrder(requestBean = request, isShowDialog = false, needCountDown = false))
    }
}
