/*
 * Holds a printer's printing flag, device status, key, id and machine type.
 */
package ac.cloud.workbench.control.response

data class PrinterStatusResponse(
    val is_printing: Int,
    val device_status: Int,
    val key: String,
    val id: Int,
    val machine_type: Int
)
