/*
 * Carries a printer id and the property values to set on it.
 */
package ac.cloud.publicbean.main.data.request

data class DevicePropertySetRequest(
    val printer_id: Int,
    val data: Map<String, Any>
)
