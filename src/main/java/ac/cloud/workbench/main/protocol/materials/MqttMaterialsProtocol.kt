package ac.cloud.workbench.main.protocol.materials

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter

/** The materials of a new-protocol printer: the same orders, sent through [source] with no dialog. */
class MqttMaterialsProtocol(
    context: ProtocolContext,
    private val source: FdmAssistViewModelAdapter,
) : LegacyMaterialsProtocol(context, {}) {
    override fun send(request: BaseOrderRequest) {
        source.sendOrder(request)
    }
}
