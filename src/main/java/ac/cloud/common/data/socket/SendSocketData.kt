/*
 * Outgoing socket message; data stays null unless Wi-Fi credentials are sent.
 */
package ac.cloud.common.data.socket

class SendSocketData(
    val type: String,
    val action: String,
    val timestamp: Long,
    val msgid: String,
    val data:SocketData? = null
)
