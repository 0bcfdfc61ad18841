package ac.cloud.common.data.request

/**
 * File : SendStatusOrderRequest
 */
class SendStatusOrderRequest(
    var data: Status? = null
) : BaseOrderRequest() {

    /**
     * Same shape as SendStatusCommandRequest.Status, but a distinct type; they don't interchange.
     */
    class Status {
        var status: Int = 0
    }

}
