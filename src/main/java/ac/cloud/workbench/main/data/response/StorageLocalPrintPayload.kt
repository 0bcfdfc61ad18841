/*
 * Groups the printer, device, model, file name, base64 thumbnail and optional amsInfo for printing
 * a local file, with zero or empty defaults.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.publicbean.main.data.request.AmsInfo

data class StorageLocalPrintPayload(
    val printerId: Int = 0,
    val deviceKey: String = "",
    val modelId: Int = 0,
    val machineType: String = "",
    val fileName: String = "",
    val thumbnailBase64: String = "",
    val amsInfo: AmsInfo? = null
)
