package ac.cloud.common.data.request

/**
 * File : SendStatusOrderRequest
 */
class SendStatusOrderRequest(
    var data: Status? = null
) : BaseOrderRequest() {

    /**
     * Same shape as SendStatusCommandRequest.Status: the two requests are one order under two
     * names. Send SendStatusCommandRequest, whose replies getOrderKey (MqttMessageDispenser) pairs.
     */
    class Status {
        var status: Int = 0
    }

}
