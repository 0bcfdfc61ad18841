/*
 * Splits the FDM basic controls into two sides. FdmBasicProtocol is what the page calls to query
 * and set temperatures, fans and lights. FdmBasicQueryHandler receives the matching MQTT replies
 * and reports. LegacyFdmBasicProtocol implements both, so orders leave through one interface and
 * answers return through the other.
 */
package ac.cloud.workbench.control.protocol.fdmbasiccontrol

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.protocol.feature.FeatureProtocol
import ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse
import ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse
import ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse
import ac.cloud.workbench.control.model.FDMBasicFanType
import ac.cloud.workbench.control.model.FDMBasicLightType
import ac.cloud.workbench.control.model.FDMBasicTemperatureType

/** Reads the printer's temperatures, fans and lights, and sets them. */
interface FdmBasicProtocol : FeatureProtocol<FdmBasicEvent> {
    fun requestStatus()
    /**
     * percent is a fan speed. LegacyFdmBasicProtocol clamps it to 0..100 only for its view-model
     * job.
     */
    fun setFanSpeed(type: FDMBasicFanType, percent: Int)
    fun setLight(type: FDMBasicLightType, isOn: Boolean)
    fun setTargetTemperature(type: FDMBasicTemperatureType, target: Int)
}

/** A protocol whose replies come back through the page's MQTT callbacks. */
interface FdmBasicQueryHandler {
    /**
     * The two bean callbacks carry unsolicited printing reports rather than query replies.
     */
    fun onPrintFanEvent(bean: PrinterMqttPrintingBean?)
    fun onTemperatureAutoEvent(bean: PrinterMqttPrintingBean?)
    fun onFanQueryResponse(response: FDMBasicFanMqttResponse?)
    fun onTemperatureQueryResponse(response: FDMBasicTemperatureMqttResponse?)
    fun onLightStateResponse(response: PrinterLightMqttResponse?)
    fun onLightStateChangeResponse(response: PrinterLightChangeMqttResponse?)
}
