/*
 * Holds the URLs nested under urls in PrinterInfoState; Gson maps file_upload_url and rtsp_url,
 * and both may be null.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterInfoUrls(
    @SerializedName("file_upload_url")
    val fileUploadUrl: String? = null,
    @SerializedName("rtsp_url")
    val rtspUrl: String? = null
)
