/*
 * Holds printer info read by Gson, which maps snake_case keys such as printer_name and
 * wifi_signal_strength onto the fields; every field is nullable and defaults to null.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterInfoState(
    val model: String? = null,
    @SerializedName("printer_name")
    val printerName: String? = null,
    val ip: String? = null,
    val version: String? = null,
    @SerializedName("wifi_signal_strength")
    val wifiSignalStrength: Int? = null,
    val urls: PrinterInfoUrls? = null
)
