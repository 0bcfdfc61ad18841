package ac.cloud.common.data.request

/**
 * File : SendPrinterRequest
 */
class SendPrinterRequest(
    val printer_id: Int,
    val order_id: Int,
    var data: SendPrinterData? = null
)
