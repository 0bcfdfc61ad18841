/*
 * Declares one entry point per kind of printer materials reply. Each method receives a response
 * bean that is already decoded, so an implementer can turn the MQTT traffic into its own materials
 * state.
 */
package ac.cloud.workbench.main.protocol.materials

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.response.DryStatusResponse
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.common.data.response.FilamentControlResponse
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse

/** A materials protocol whose replies come back through the page's MQTT callbacks. */
interface MaterialsProtocolCallback {
    fun onMultiBoxInfo(bean: MultiBoxInfoResponse)
    fun onDryStatus(bean: DryStatusResponse)
    fun onFeedFilament(bean: FeedFilamentResponse)
    /**
     * This shares its bean type with onSlotSetInfo, so only the method called tells a slot refresh
     * reply from a set-info reply.
     */
    fun onSlotRefresh(bean: SlotInfoResponse)
    fun onSlotSetInfo(bean: SlotInfoResponse)
    fun onSlotLoadedUpdate(bean: SlotLoadedUpdateResponse)
    fun onFilamentControl(bean: FilamentControlResponse)
    fun onExternalRackEditSlot(bean: ExternalRackSlotInfoResponse)
    fun onPrinting(bean: PrinterMqttPrintingBean)
    /**
     * This is the only callback whose bean is nullable, so implementations must handle a null
     * reply.
     */
    fun onPrintStatus(bean: ReceivedMqttMsgBeanNoData?)
}
