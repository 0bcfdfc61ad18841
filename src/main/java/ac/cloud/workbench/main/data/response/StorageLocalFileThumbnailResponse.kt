package ac.cloud.workbench.main.data.response

/**
 * Local file thumbnail response.
 */
data class StorageLocalFileThumbnailResponse(
    val filename: String?,
    val file_key: String?,
    val thumbnail_url: String?,
)
