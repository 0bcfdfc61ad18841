package ac.cloud.workbench.control.protocol.fdmintelligentassist

import ac.cloud.common.protocol.feature.FeatureProtocol
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse

/** Reads the printer's assistant settings and switches one option on or off. */
interface FdmAssistProtocol : FeatureProtocol<FdmAssistEvent> {
    fun loadData()
    fun setOptionEnabled(option: FdmAssistOption, enabled: Boolean)
}

/** A protocol whose replies come back as property reports (1020). */
interface FdmAssistFeatureProtocol : FdmAssistProtocol {
    fun handleProperties(data: MqttReceivedPropertiesResponse?)
}
