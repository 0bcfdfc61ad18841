package ac.cloud.workbench.control.protocol.aidetection

import ac.cloud.common.protocol.feature.FeatureProtocol
import ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo
import ac.cloud.publicbean.main.data.mqtt.MqttAISettings
import ac.cloud.publicbean.main.data.response.PeripheralStateResponse

/** Reads the printer's AI detection settings and camera state, and writes the settings. */
interface AIDetectionProtocol : FeatureProtocol<AIDetectionEvent> {
    fun refreshState()
    fun submit(settings: MqttAISettings)
}

/** A protocol whose replies come back through the page's MQTT callbacks (1231, 1242, 1243). */
interface MqttAwareProtocol {
    fun handlePeripheralState(data: PeripheralStateResponse)
    fun handleQueryAISettings(data: AISettingsMqttReceiveInfo?)
    fun handleSetAISettings(data: AISettingsMqttReceiveInfo?)
}
