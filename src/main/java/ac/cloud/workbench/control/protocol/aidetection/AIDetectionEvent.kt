/*
 * Events that the AI detection protocol sends its page over a shared flow. In
 * ProtocolDetectionProtocol, settings replies emit SettingsLoaded, a peripheral reply emits
 * CameraChecked, and a query reply with no settings emits Failure.
 */
package ac.cloud.workbench.control.protocol.aidetection

import ac.cloud.publicbean.main.data.mqtt.MqttAISettings
import ac.cloud.publicbean.main.data.response.PeripheralStateResponse
import androidx.annotation.StringRes

/** What the AI detection protocol tells its page. */
sealed class AIDetectionEvent {
    object Loading : AIDetectionEvent()
    data class SettingsLoaded(val settings: MqttAISettings) : AIDetectionEvent()
    data class CameraChecked(val info: PeripheralStateResponse.PeripheralState) : AIDetectionEvent()
    data class ToastMessage(val message: String) : AIDetectionEvent()
    data class ToastResource(@StringRes val resId: Int) : AIDetectionEvent()
    object Failure : AIDetectionEvent()
}
