/*
 * Outgoing socket message. data defaults to null when an action carries no payload.
 */
package ac.cloud.publicbean.main.data

class SendSocketData(//EM:客户端状态下控制，WM：wifi下更新参数；
    val type: String,//以下为action，与data对应数据；
    val action: String,
    val timestamp: Long,
    val msgid: String,
    val data: SocketData? = null,
)
