package ac.cloud.workbench.control.protocol.fdmcalibration

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter

/** The order sender of a new-protocol printer: the same one the intelligent assist tab uses. */
typealias FdmCalibrationViewModelSender = FdmAssistViewModelAdapter

/** The calibration of a new-protocol printer: the same orders, sent through [sender] with no dialog. */
class FdmCalibrationMqttProtocol(
    private val context: ProtocolContext,
    private val sender: FdmCalibrationViewModelSender,
) : FdmCalibrationLocalProtocol(context, {}) {
    override fun send(request: BaseOrderRequest) {
        request.printer_id = context.printerId
        sender.sendOrder(request)
    }
}
