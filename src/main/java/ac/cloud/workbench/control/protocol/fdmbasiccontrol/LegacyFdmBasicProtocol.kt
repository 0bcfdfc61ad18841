/*
 * Every order here is built by FDMBasicControlViewModel and sent through sendOrder without a
 * dialog or countdown. Each reply or report callback forwards unchanged, null included, to the
 * matching view-model handler. Fan and light changes also start a view-model command job named
 * from the page name and the type, while a temperature change only sends its order.
 */
package ac.cloud.workbench.control.protocol.fdmbasiccontrol

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.control.ControlJob
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse
import ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.workbench.control.model.FDMBasicFanType
import ac.cloud.workbench.control.model.FDMBasicLightType
import ac.cloud.workbench.control.model.FDMBasicTemperatureType
import ac.cloud.workbench.control.viewmodel.FDMBasicControlViewModel
import com.cloud.internet.factory.data.MqttOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The basic controls over the page's MQTT order path: the temperature, fan and light queries and
 * settings go out through [sendOrder], the replies and reports come back through the
 * [FdmBasicQueryHandler] callbacks. A fan or light change shows at once and falls back when no
 * report confirms it in time.
 */
open class LegacyFdmBasicProtocol(
    private val context: ProtocolContext,
    private val viewModel: FDMBasicControlViewModel,
    private val sendOrder: (MqttOrder) -> Unit,
) : FdmBasicProtocol, FdmBasicQueryHandler {

    /**
     * Buffered so tryEmit never suspends; with no collector an emitted event is lost.
     */
    private val mutableEvents = MutableSharedFlow<FdmBasicEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<FdmBasicEvent> = mutableEvents

    override fun requestStatus() {
        // Read once, so all three queries target the same printer.
        val printerId = context.printerId
        // Three queries go out in a fixed order: temperature, then fan, then the control request.
        send(viewModel.buildTemperatureQueryRequest(printerId))
        send(viewModel.buildFanQueryRequest(printerId))
        send(viewModel.buildControlRequest(printerId))
    }

    override fun setFanSpeed(type: FDMBasicFanType, percent: Int) {
        // percent reaches the request builder as given, while sendFanCommand receives it clamped;
        // for example, 120 becomes 100 and -5 becomes 0.
        send(viewModel.buildFanCommandRequest(context.printerId, type, percent))
        // The job name joins the page name, "fan" and the type's enum name, so each page and fan
        // type gets its own job.
        viewModel.sendFanCommand(ControlJob("${context.pageName}_fan_${type.name}"), type, percent.coerceIn(0, 100))
    }

    override fun setLight(type: FDMBasicLightType, isOn: Boolean) {
        send(viewModel.buildLightCommandRequest(context.printerId, type, isOn))
        // The light job name is built the same way, with "light" in place of "fan".
        viewModel.sendLightCommand(ControlJob("${context.pageName}_light_${type.name}"), type, isOn)
    }

    override fun setTargetTemperature(type: FDMBasicTemperatureType, target: Int) {
        // Only the order is sent; no view-model job is started for temperature.
        send(viewModel.buildTemperatureCommandRequest(context.printerId, type, target))
    }

    override fun onPrintFanEvent(bean: PrinterMqttPrintingBean?) {
        viewModel.onFanReported(bean)
    }

    override fun onTemperatureAutoEvent(bean: PrinterMqttPrintingBean?) {
        viewModel.onTemperatureReported(bean)
    }

    override fun onFanQueryResponse(response: FDMBasicFanMqttResponse?) {
        viewModel.onFanQueried(response)
    }

    override fun onTemperatureQueryResponse(response: FDMBasicTemperatureMqttResponse?) {
        viewModel.onTemperatureQueried(response)
    }

    override fun onLightStateResponse(response: PrinterLightMqttResponse?) {
        viewModel.onLightQueried(response)
    }

    override fun onLightStateChangeResponse(response: PrinterLightChangeMqttResponse?) {
        viewModel.onLightChanged(response)
    }

    /**
     * Open so a subclass can reroute orders; this default wraps each request without a dialog or
     * countdown.
     */
    protected open fun send(request: BaseOrderRequest) {
        sendOrder(MqttOrder(requestBean = request, isShowDialog = false, needCountDown = false))
    }
}
