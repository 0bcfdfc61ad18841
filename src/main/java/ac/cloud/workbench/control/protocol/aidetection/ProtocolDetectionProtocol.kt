/*
 * Builds AI detection orders for the printer named in ProtocolContext and wraps each in an
 * MqttOrder with no dialog and no countdown. send hands that MqttOrder to sendProtocol, and a
 * subclass can override send to take another route. Replies arrive separately through the handle
 * callbacks, which turn them into AIDetectionEvents on a buffered shared flow the page collects.
 */
package ac.cloud.workbench.control.protocol.aidetection

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.publicbean.main.data.mqtt.AISettingsData
import ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.MqttAISettings
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendAIDetectionSettingsCommandRequest
import ac.cloud.publicbean.main.data.response.PeripheralStateResponse
import com.cloud.internet.factory.data.MqttOrder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The AI detection settings over the page's MQTT order path: the settings query (1242), the
 * settings update (1243) and the peripheral query (1231) go out through [sendProtocol]; the
 * replies come back through the [MqttAwareProtocol] callbacks.
 */
open class ProtocolDetectionProtocol(
    private val context: ProtocolContext,
    private val sendProtocol: (MqttOrder) -> Unit,
) : AIDetectionProtocol, MqttAwareProtocol {

    /**
     * The 16-slot buffer lets tryEmit return at once while a collector lags. With no collector the
     * event is lost, since nothing is replayed.
     */
    private val mutableEvents = MutableSharedFlow<AIDetectionEvent>(extraBufferCapacity = 16)
    override val events: SharedFlow<AIDetectionEvent> = mutableEvents

    override fun refreshState() {
        // Two separate orders go out, settings first and then peripheral state, and their replies
        // come back through different callbacks.
        send(command(MQTTConstants.COMMAND_ID_QUERY_AI_SETTINGS))
        send(command(MQTTConstants.COMMAND_ID_QUERY_PERIPHERAL))
    }

    override fun submit(settings: MqttAISettings) {
        send(SendAIDetectionSettingsCommandRequest(AISettingsData(ai_settings = settings)).apply {
            printer_id = context.printerId
            // Every order built here, including those from command, carries project_id -1.
            project_id = -1
            order_id = MQTTConstants.COMMAND_ID_SET_AI_SETTINGS
        })
    }

    override fun handlePeripheralState(data: PeripheralStateResponse) {
        // A reply with null data emits nothing.
        data.data?.let { mutableEvents.tryEmit(AIDetectionEvent.CameraChecked(it)) }
    }

    /** A query reply without settings shows the error page. */
    override fun handleQueryAISettings(data: AISettingsMqttReceiveInfo?) {
        val settings = data?.data?.ai_settings
        mutableEvents.tryEmit(
            if (settings != null) AIDetectionEvent.SettingsLoaded(settings) else AIDetectionEvent.Failure
        )
    }

    override fun handleSetAISettings(data: AISettingsMqttReceiveInfo?) {
        // A set reply without settings emits nothing, unlike a query reply, which emits Failure in
        // that case.
        data?.data?.ai_settings?.let { mutableEvents.tryEmit(AIDetectionEvent.SettingsLoaded(it)) }
    }

    private fun command(orderId: Int): BaseCommandRequest = BaseCommandRequest().apply {
        printer_id = context.printerId
        project_id = -1
        order_id = orderId
    }

    /**
     * MqttDetectionProtocol overrides this to pass the bare request to its source, so sendProtocol
     * is never used there.
     */
    protected open fun send(request: BaseOrderRequest) {
        sendProtocol(MqttOrder(requestBean = request, isShowDialog = false, needCountDown = false))
    }
}
