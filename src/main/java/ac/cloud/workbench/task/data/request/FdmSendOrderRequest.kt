/*
 * Carries project, gcode, printer and order ids plus a type, with nullable FdmSettings.
 */
package ac.cloud.workbench.task.data.request

class FdmSendOrderRequest(
    val project_id: Int,
    val gcode_id: String,
    val printer_id: String,
    val order_id: Int,
    val type: String,
    val settings: FdmSettings?
)
