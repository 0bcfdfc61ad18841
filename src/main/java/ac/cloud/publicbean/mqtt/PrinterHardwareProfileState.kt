/*
 * Gson-mapped hardware profile nesting a nozzle list and hotbed state, each null when absent from
 * the JSON.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterHardwareProfileState(
    val nozzle: List<PrinterNozzleState>? = null,
    val hotbed: PrinterHotbedState? = null,
    @SerializedName("head_channel_count")
    val headChannelCount: Int? = null,
)
