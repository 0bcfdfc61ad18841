/*
 * Two interfaces split the FDM card's traffic: FdmPrinterController is what the card calls,
 * carrying the state and event flows and its orders, and FdmMqttHandler is what incoming MQTT
 * reports are handed to. FdmLegacyController implements both, so the same object receives the
 * reports and publishes them.
 */
package ac.cloud.workbench.main.protocol.fdmprinter

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.protocol.feature.StatefulFeatureProtocol
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse

/** The FDM card's protocol: its printer's state and events, and the orders the card sends. */
interface FdmPrinterController : StatefulFeatureProtocol<FdmProtocolState, FdmProtocolEvent> {
    fun switchPrinter(printerId: Int, deviceId: String)
    fun requestVideo(enabled: Boolean)
    fun setVideoFunctionType(type: Int?)
    /**
     * In FdmLegacyController this turns video on only if setVideoFunctionType has already given a
     * type; until then, requestVideo is ignored.
     */
    fun startVideoFunction()
    fun setNozzleTargetTemp(temp: Int?)
    fun setHotbedTargetTemp(temp: Int?)
}

/** A controller that reads the card's MQTT reports. */
interface FdmMqttHandler {
    fun onPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?)
    fun onPrintEvent(bean: PrinterMqttPrintingBean, taskId: Int?, projectType: Int?)
    fun onSliceEvent(bean: PrinterMqttPrintingBean, taskId: Int?, projectType: Int?)
    fun onTemperatureEvent(bean: PrinterMqttPrintingBean)
    fun onExternalRackEditSlot(response: ExternalRackSlotInfoResponse)
    fun onMultiColorBoxRefresh(response: SlotInfoResponse)
    fun onMultiColorBoxGetInfo(response: MultiBoxInfoResponse)
    fun onMultiColorBoxSetInfo(response: SlotInfoResponse)
    fun onTempSet(bean: BaseReceivedMqttMsgBean?)
    fun onLightState(response: PrinterLightMqttResponse?)
    fun onLightStateChange(response: PrinterLightChangeMqttResponse?)
    fun onQuerySkipPart(info: SkipPartMqttReceiveInfo?)
}
