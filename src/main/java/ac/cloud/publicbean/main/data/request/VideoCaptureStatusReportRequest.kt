/*
 * Status report envelope whose fields are all required. Extra details travel in an untyped map
 * keyed by string.
 */
package ac.cloud.publicbean.main.data.request

data class VideoCaptureStatusReportRequest(
    val printer_id: String, //打印机ID
    val msgid: String,
    val state: String,
    val timestamp: String,
    val code: Int,
    val msg: String,
    val data: Map<String, Any>
)
