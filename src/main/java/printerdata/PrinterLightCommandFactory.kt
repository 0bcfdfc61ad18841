package printerdata

import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendPrinterLightCommandRequest
import ac.cloud.publicbean.main.data.response.PrinterLightData

/**
 * The printer commands a workbench card sends for its printer: the camera light (type 3) switch
 * and the light query, and how a reported light status reads.
 */
class PrinterLightCommandFactory {

    fun buildLightSwitch(printerId: Int, turnOn: Boolean): SendPrinterLightCommandRequest =
        SendPrinterLightCommandRequest().apply {
            printer_id = printerId
            order_id = 1233
            data = PrinterLightData(type = CAMERA_LIGHT_TYPE, status = if (turnOn) 1 else 0, brightness = if (turnOn) 100 else 0)
        }

    fun buildLightQuery(printerId: Int): BaseCommandRequest = BaseCommandRequest().apply {
        printer_id = printerId
        order_id = 1232
    }

    fun isLightOn(status: Int?): Boolean = status != null && status != 0

    companion object {
        const val CAMERA_LIGHT_TYPE = 3
    }
}
