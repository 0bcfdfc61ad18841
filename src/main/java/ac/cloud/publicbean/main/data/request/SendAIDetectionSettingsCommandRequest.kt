package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.mqtt.AISettingsData

/**
 * 下发AI检测命令
 */
class SendAIDetectionSettingsCommandRequest(
    var data: AISettingsData? = null
) : BaseCommandRequest()
