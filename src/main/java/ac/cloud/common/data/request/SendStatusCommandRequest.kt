/*
 * General status command whose payload is one integer, zero by default.
 */
package ac.cloud.common.data.request

/**
 * Description : 发送状态命令
 */
class SendStatusCommandRequest(
    var data: Status? = null
) : BaseOrderRequest() {

    class Status {
        var status: Int = 0
    }
}
