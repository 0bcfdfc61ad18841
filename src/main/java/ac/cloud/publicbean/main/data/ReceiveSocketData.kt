/*
 * Groups the fields of one socket message, with a typed SocketWifiData payload and a Long
 * timestamp.
 */
package ac.cloud.publicbean.main.data

data class ReceiveSocketData(
    val action: String,
    val code: Int,
    val data: SocketWifiData,
    val msg: String,
    val msgid: String,
    val state: String,
    val timestamp: Long,
    val type: String,
)
