package ac.cloud.publicbean.main.data.request

/**
 * @Describe 获取本地文件颜色信息
 */
class SendLocalFileColorInfoCommandRequest(
    var data: SendLocalFileColorInfoData? = null
) : BaseCommandRequest()
