package ac.cloud.workbench.control.protocol.fdmbasiccontrol

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter
import ac.cloud.workbench.control.viewmodel.FDMBasicControlViewModel

/** The order sender of a new-protocol printer: the same one the intelligent assist tab uses. */
typealias FdmBasicOrderSource = FdmAssistViewModelAdapter

/** The basic controls of a new-protocol printer: the same orders, sent through [source] with no dialog. */
class NewFdmBasicProtocol(
    context: ProtocolContext,
    viewModel: FDMBasicControlViewModel,
    private val source: FdmBasicOrderSource,
) : LegacyFdmBasicProtocol(context, viewModel, {}) {
    override fun send(request: BaseOrderRequest) {
        source.sendOrder(request)
    }
}
