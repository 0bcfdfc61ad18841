/*
 * Carries AI settings: count, type, status and two optional integer lists.
 */
package ac.cloud.publicbean.main.data.mqtt

data class MqttAISettings(
        val count: Int,
        var notice_type: List<Int>?,
        var sensitivity_level: List<Int>?,
        var status: Int,
        val type: Int
)
