/*
 * Holds a file's name, key and thumbnail URL, each possibly null.
 */
package ac.cloud.workbench.control.response

data class VideoThumbnailResponse(
    val filename: String?,
    val file_key: String?,
    val thumbnail_url: String?
)
