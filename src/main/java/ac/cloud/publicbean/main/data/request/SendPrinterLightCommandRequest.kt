/*
 * Command request that carries PrinterLightData from the response package as its payload.
 */
package ac.cloud.publicbean.main.data.request

import ac.cloud.publicbean.main.data.response.PrinterLightData

class SendPrinterLightCommandRequest(var data: PrinterLightData? = null) : BaseCommandRequest() {
}
