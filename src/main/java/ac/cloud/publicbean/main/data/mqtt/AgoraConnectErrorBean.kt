package ac.cloud.publicbean.main.data.mqtt

// 声网连接错误信息
data class AgoraConnectErrorBean(
    val connect_state: Int,      // 连接状态
    val connect_reason: Int,     // 连接错误信息
    val local_status: Int,        // 当前网络状态
    val system: String = "android",    // 手机类型
    val uid: Int,                    // 机主id
    val printer_uid: Int,            // 打印机id
    val channel: String,             // 频道名字
    val remote_video_state: Int,       // 远端视频当前的状态
    val remote_video_reason: Int       // 远端视频当前状态的原因
)
