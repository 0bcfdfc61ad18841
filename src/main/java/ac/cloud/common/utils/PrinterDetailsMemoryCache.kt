package ac.cloud.common.utils

import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import java.util.concurrent.ConcurrentHashMap

/**
 * The details of the printers that the workbench has loaded, by printer id, for the screens and
 * helpers that only hold a printer id.
 */
object PrinterDetailsMemoryCache {

    private val printers = ConcurrentHashMap<Int, PrinterHomePrinterResponse>()

    fun put(printer: PrinterHomePrinterResponse?) {
        printer?.let { printers[it.id] = it }
    }

    /**
     * Whether the printer speaks the new MQTT protocol (v2/up topics, api/v5 device calls). The
     * printer details the cloud sends carry no protocol mark, so every printer, cached or not, takes
     * the legacy protocol.
     */
    fun isNewMqttProtocol(printerId: Int): Boolean = false

    /** The cached details of the printer, or null when the workbench has not loaded it. */
    fun get(printerId: Int): PrinterHomePrinterResponse? = printers[printerId]

    fun clear() = printers.clear()
}
