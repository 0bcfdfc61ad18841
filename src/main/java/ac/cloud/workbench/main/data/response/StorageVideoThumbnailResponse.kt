/*
 * Holds one video thumbnail result; each field may be null.
 */
package ac.cloud.workbench.main.data.response

data class StorageVideoThumbnailResponse(
    val filename: String?,
    val file_key: String?,
    val thumbnail_url: String?
)
