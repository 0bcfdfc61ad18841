/*
 * Command request carrying a single integer printer status as its optional payload.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterStatus(
    var data: PrinterStatus? = null,
) : BaseCommandRequest() {
    class PrinterStatus {
        var status: Int = 0
    }
}
