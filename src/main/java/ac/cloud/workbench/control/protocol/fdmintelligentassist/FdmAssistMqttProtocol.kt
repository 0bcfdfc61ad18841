package ac.cloud.workbench.control.protocol.fdmintelligentassist

import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.workbench.control.viewmodel.FDMIntelligentAssistViewModel

/** The assistant settings of a new-protocol printer: the same orders, sent through [host] with no dialog. */
class FdmAssistMqttProtocol(
    context: ProtocolContext,
    viewModel: FDMIntelligentAssistViewModel,
    private val host: FdmAssistViewModelAdapter,
) : FdmAssistLegacyProtocol(context, viewModel, {}) {
    override fun send(request: BaseOrderRequest) {
        host.sendOrder(request)
    }
}
