/*
 * Describes one Wi-Fi network; only encrypType may be null.
 */
package ac.cloud.publicbean.main.data

data class WifiData(
    val bssid: String,
    val frequency: Int,
    val signalStrength: Int,
    val ssid: String,
    val authMode: String,
    val encrypType: String?,
)
