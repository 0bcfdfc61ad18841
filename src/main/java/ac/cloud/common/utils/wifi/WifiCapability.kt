package ac.cloud.common.utils.wifi

/**
 * WEP 和 WPA (包括 WPA/WPA2) 是常用的 WiFi 安全加密标准，但它们的弱点使得其安全性不如 WPA2 和 WPA3。建议使用 WPA3（或 WPA2，如果 WPA3 不可用），并设置强密码，以提高 WiFi 网络的安全性
 */
enum class WifiCapability(val type: String) {
    SECURITY_NONE("OPEN"),
    SECURITY_WEP("WEP"),
    SECURITY_PSK("PSK"),    // Wi-Fi Protected Access (WPA)/ WPA2 / WPA3
    //    EAP is not always supported using EAP_SIM, EAP_AKA, EAP_AKA_PRIME in Android.
    SECURITY_EAP("EAP")    // In case of enterprises
}
