package ac.cloud.workbench.main.protocol.fdmprinter

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter
import printerdata.PrinterLightCommandFactory

/** The order sender of a new-protocol printer: the one the control centre's tabs use. */
typealias FdmViewModelAdapter = FdmAssistViewModelAdapter

/** The FDM card of a new-protocol printer: the same reports, its orders sent through [source]. */
class FdmNewController(
    context: ProtocolContext,
    dataStore: PrinterLightCommandFactory,
    private val source: FdmViewModelAdapter,
) : FdmLegacyController(context, dataStore) {
    override fun send(request: BaseOrderRequest) {
        source.sendOrder(request)
    }
}
