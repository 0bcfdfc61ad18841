package ac.cloud.common.data.socket

/**
 * One network entry; encrypType alone may be null, unlike authMode.
 */
data class WifiData(
    val bssid: String,   // 设备ID
    val frequency: Int,  // 频率
    val signalStrength: Int, // 信号强度
    val ssid: String,       // wifi名称
    val authMode: String,   // wifi加密
    val encrypType: String?, // wifi加密方式
)
