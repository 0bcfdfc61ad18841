package ac.cloud.publicbean.main.data.mqtt

/**
 * ai_settings
 */
data class AISettingsMqttReceiveInfo(
    var data: AISettingsData? = null
) : BaseReceivedMqttMsgBean()
