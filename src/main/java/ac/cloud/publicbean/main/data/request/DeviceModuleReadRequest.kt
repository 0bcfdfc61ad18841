/*
 * Names a printer and the fields to read, defaulting to none.
 */
package ac.cloud.publicbean.main.data.request

data class DeviceModuleReadRequest(
    val printer_id: Int,
    val fields: List<String> = emptyList()
)
