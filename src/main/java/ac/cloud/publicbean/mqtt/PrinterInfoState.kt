package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * Every field is nullable with a null default, so callers must handle each one being absent.
 */
data class PrinterInfoState(
    val model: String? = null,
    @c_2("printer_name")
    val printerName: String? = null,
    val ip: String? = null,
    val version: String? = null,
    @c_2("wifi_signal_strength")
    val wifiSignalStrength: Int? = null,
    val urls: PrinterInfoUrls? = null
)
