/*
 * Wi-Fi credentials; auth mode and cipher default to WPA2PSK, AES.
 */
package ac.cloud.common.data.socket

class SocketData(
    val ssid: String,
    val bssid: String,
    val password: String,
    val authMode: String = "WPA2PSK",
    val encrypType: String = "AES",
)
