package ac.cloud.workbench.control.protocol.aidetection

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter

/** The order sender of a new-protocol printer: the same one the intelligent assist tab uses. */
typealias ViewModelSource = FdmAssistViewModelAdapter

/** The AI detection settings of a new-protocol printer: the same orders, sent through [source] with no dialog. */
class MqttDetectionProtocol(
    context: ProtocolContext,
    private val source: ViewModelSource,
) : ProtocolDetectionProtocol(context, {}) {
    override fun send(request: BaseOrderRequest) {
        source.sendOrder(request)
    }
}
