/*
 * Both fields default to null, so any field left unset stays null.
 */
package ac.cloud.common.data.response

data class PrinterUpdateResponse(
    val update_status: Boolean? = null,
    val msg: String? = null,
)
