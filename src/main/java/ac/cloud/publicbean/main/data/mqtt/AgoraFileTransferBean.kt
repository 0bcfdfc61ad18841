package ac.cloud.publicbean.main.data.mqtt

/**
 * description : 声网文件传输基础模型
 */
data class AgoraFileTransferBean(
    var type: String = "fileTransfer",
    var action: String = "startTransfer",
    var msgid: String,// 消息id
    var state: String = "transferFailed", // 传输状态，默认 transferFailed
    var timestamp: Long = System.currentTimeMillis(),// 毫秒级
    var code: Int,                     // 状态码
    var msg: String = "",                    // 返回消息
    var data: Any?                   // 传输数据
)
