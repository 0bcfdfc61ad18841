package protocol

import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.publicbean.main.data.response.PrinterProjectResponse

/** Takes the workbench's slice and print reports for the printer and project on screen. */
interface ProtocolEventHandler {
    fun onPrintSliceEvent(event: PrinterMqttPrintingBean, printer: PrinterHomePrinterResponse?, project: PrinterProjectResponse?)

    fun onPrintEvent(event: PrinterMqttPrintingBean, printer: PrinterHomePrinterResponse?, project: PrinterProjectResponse?)
}
