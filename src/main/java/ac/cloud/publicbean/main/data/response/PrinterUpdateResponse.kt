/*
 * Printer update result holding an optional boolean status and optional message.
 */
package ac.cloud.publicbean.main.data.response

data class PrinterUpdateResponse(
    val update_status: Boolean? = null,
    val msg: String? = null
)
