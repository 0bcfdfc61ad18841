package ac.cloud.common.data.request

/**
 * File : SendResidueCleanOrderRequest
 * Description : 发送残料清理命令
 */
class SendResidueCleanOrderRequest(
    /** 残料清理指令 */
    var data: ResidueClean? = null
) : BaseOrderRequest() {

    /** 残料清理参数 */
    class ResidueClean {
        /** 清理时间 */
        var time: Int = 0
    }
}
