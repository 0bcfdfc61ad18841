/*
 * Same fields as FdmSendOrderRequest, but settings here are nullable LcdSettings instead.
 */
package ac.cloud.workbench.task.data.request

class LcdSendOrderRequest(
    val project_id: Int,
    val gcode_id: String,
    val printer_id: String,
    val order_id: Int,
    val type: String,
    val settings: LcdSettings?
)
