/*
 * Status report payload for video capture, including agora_error_code and the remote video state.
 * Every field is nullable and defaults to null, so a caller can fill in only the fields it has.
 */
package ac.cloud.publicbean.main.data.request

data class VideoCaptureStatusReportData(
    val agora_error_code: String? = null,
    val uid: String? = null,
    val system: String? = null, //设备型号
    val channel: String? = null, //平台
    val printer_uid: String? = null, //打印机ID
    val connect_state: Int? = null, //是否是异常退出
    val connect_reason: Int? = null, //退出原因
    val local_status: Int? = null,//本地状态
    val remote_video_state: Int? = null, //远程视频状态
    val remote_video_reason: Int? = null, // 视频状态原因
)
