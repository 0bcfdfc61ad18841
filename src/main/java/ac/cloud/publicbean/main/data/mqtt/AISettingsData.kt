/*
 * Wraps an optional ai_settings value that defaults to null.
 */
package ac.cloud.publicbean.main.data.mqtt

data class AISettingsData (
    val ai_settings:MqttAISettings? = null,
)
