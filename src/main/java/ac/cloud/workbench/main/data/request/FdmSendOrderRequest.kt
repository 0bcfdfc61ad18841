/*
 * Carries the project, gcode, printer, order and type fields for an FDM send-order request.
 */
package ac.cloud.workbench.main.data.request

class FdmSendOrderRequest(
        val project_id: Int,
        val gcode_id: String,
        val printer_id: String,
        val order_id: Int,
        val type: String,
        var arrayList: ArrayList<Any>? = null
)
