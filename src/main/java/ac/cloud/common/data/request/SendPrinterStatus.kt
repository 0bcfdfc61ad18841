/*
 * Printer status order carrying one integer status, zero by default.
 */
package ac.cloud.common.data.request

/**
 * Description : 发送打印机状态命令
 */
class SendPrinterStatus(
    var data: PrinterStatus? = null
) : BaseOrderRequest() {

    class PrinterStatus {
        var status: Int = 0
    }
}
