package printerdata

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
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
            order_id = MQTTConstants.COMMAND_ID_SET_LIGHT_STATUS
            data = PrinterLightData(type = CAMERA_LIGHT_TYPE, status = if (turnOn) 1 else 0, brightness = if (turnOn) 100 else 0)
        }

    fun buildLightQuery(printerId: Int): BaseCommandRequest = BaseCommandRequest().apply {
        printer_id = printerId
        order_id = MQTTConstants.COMMAND_ID_CHECK_LIGHT_STATUS
    }

    fun isLightOn(status: Int?): Boolean = status != null && status != 0

    companion object {
        const val CAMERA_LIGHT_TYPE = 3
    }
}
