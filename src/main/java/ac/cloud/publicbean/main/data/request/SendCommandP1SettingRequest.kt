package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.P1Settings

/**
 * 下发P1设置命令
 */
class SendCommandP1SettingRequest(
    var data: P1Settings? = null
) : BaseCommandRequest()
