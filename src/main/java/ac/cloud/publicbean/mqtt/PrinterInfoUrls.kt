package ac.cloud.publicbean.mqtt

import s6.c_2

/**
 * Either URL may be null, so check it before uploading or streaming.
 */
data class PrinterInfoUrls(
    @c_2("file_upload_url")
    val fileUploadUrl: String? = null,
    @c_2("rtsp_url")
    val rtspUrl: String? = null
)
