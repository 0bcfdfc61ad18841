/*
 * Incoming socket message; its data carries scanned Wi-Fi networks and a config id.
 */
package ac.cloud.common.data.socket

data class ReceiveSocketData(
    val action: String,
    val code: Int,
    val data: SocketWifiData,
    val msg: String,
    val msgid: String,
    val state: String,
    val timestamp: Long,
    val type: String
)
