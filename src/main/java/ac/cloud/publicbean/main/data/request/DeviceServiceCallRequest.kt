/*
 * Calls the service named by identifier on a printer, with optional params.
 */
package ac.cloud.publicbean.main.data.request

data class DeviceServiceCallRequest(
    val printer_id: Int,
    val identifier: String,
    val params: Map<String, Any> = emptyMap()
)
