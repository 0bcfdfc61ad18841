/*
 * Request body for the thumbnails of the given file keys on one printer.
 */
package ac.cloud.workbench.main.data.request

data class StorageLocalFileThumbnailRequest(
    val printer_id: String,
    val file_keys: List<String>
)
