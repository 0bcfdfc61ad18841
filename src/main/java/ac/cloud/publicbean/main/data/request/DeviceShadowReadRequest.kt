/*
 * Carries a printer id and optional string-list params, defaulting to empty.
 */
package ac.cloud.publicbean.main.data.request

data class DeviceShadowReadRequest(
    val printer_id: Int,
    val params: Map<String, List<String>> = emptyMap()
)
