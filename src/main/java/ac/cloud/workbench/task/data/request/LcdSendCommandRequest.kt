/*
 * Request body that sends an LCD settings command for a printer and order.
 */
package ac.cloud.workbench.task.data.request

class LcdSendCommandRequest(
    val project_id: Int,
    val gcode_id: String,
    val printer_id: String,
    val order_id: Int,
    val type: String,
    val settings: LcdSettings?,
)
