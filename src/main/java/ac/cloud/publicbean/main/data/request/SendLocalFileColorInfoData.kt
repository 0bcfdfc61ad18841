package ac.cloud.publicbean.main.data.request

/**
 * @Describe 获取本地文件颜色信息
 * root：u盘 target：本地
 */
class SendLocalFileColorInfoData(var root:String = "",var filename:String = "")
