package ac.cloud.common.utils.wifi

import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The security type of a scanned network (a WifiCapability type: OPEN, WEP, PSK or EAP) and the
 * connection settings for it.
 */
object ConfigSecurities {

    /**
     * Read from the scan result's capabilities, e.g. "[WPA2-PSK-CCMP][ESS]" gives PSK; a network
     * that names none of WEP, PSK or EAP is OPEN.
     */
    fun getSecurity(scanResult: ScanResult): String {
        val capabilities = scanResult.capabilities ?: ""
        return WifiCapability.values().firstOrNull {
            it != WifiCapability.SECURITY_NONE && capabilities.contains(it.type)
        }?.type ?: WifiCapability.SECURITY_NONE.type
    }

    /**
     * A saved-network entry for ssid (Android 9 and below) of the given security type.
     */
    @Suppress("DEPRECATION")
    fun createWifiConfig(
        wifiManager: WifiManager,
        ssid: String,
        password: String = "",
        security: String
    ): WifiConfiguration = WifiConfiguration().apply {
        SSID = "\"$ssid\""
        when (security) {
            WifiCapability.SECURITY_NONE.type -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            WifiCapability.SECURITY_WEP.type -> {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                wepKeys[0] = "\"$password\""
                wepTxKeyIndex = 0
            }
            else -> {
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                preSharedKey = "\"$password\""
            }
        }
    }

    /**
     * Sets the passphrase of a PSK network on the Android 10+ request; an open network needs none.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun setupWifiNetworkSpecifierSecurities(
        specifier: WifiNetworkSpecifier.Builder,
        security: String,
        password: String
    ) {
        if (security == WifiCapability.SECURITY_PSK.type && password.isNotEmpty()) {
            specifier.setWpa2Passphrase(password)
        }
    }
}
