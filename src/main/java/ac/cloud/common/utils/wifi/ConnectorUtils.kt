/*
 * Connects the device to the access point described by a ScanResult in two ways. Before Android 10
 * it edits saved configurations through WifiManager. From Android 10 (API 29) on it requests a
 * network with a WifiNetworkSpecifier through ConnectivityManager. Every outcome goes to the
 * single shared wifiConnectionCallback, so set it before connecting, or results are silently
 * dropped. The Android 10 paths share one mNetworkCallback: each connect unregisters the previous
 * one, and disconnectAndroidQ releases it and unbinds the process. recordWifiInfo takes a snapshot
 * of the current connection, which disconnectAndReconnect later restores.
 */
package ac.cloud.common.utils.wifi

import ac.cloud.common.utils.ACLogUtil
import android.Manifest
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.PatternMatcher
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ConnectorUtils {

    /**
     * Connection snapshot taken by recordWifiInfo; disconnectAndReconnect uses it once and then
     * clears it, and null means there is nothing to restore.
     */
    private var recordWifiInfo: WifiInfo? = null

    /**
     * One listener shared by all connect paths; while null, success and error results are
     * discarded.
     */
    private var wifiConnectionCallback: WifiConnectionCallback? = null

    // region: Android 9
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE])
    private fun disableAllNetwork(wifiManager: WifiManager) {
        val configuredNetworks = wifiManager.configuredNetworks
        // A null list of saved networks disables nothing.
        configuredNetworks?.let { for (wifiConfig in configuredNetworks) wifiManager.disableNetwork(wifiConfig.networkId) }
    }

    /**
     * Reuses a saved configuration only when exactly one saved entry matches the SSID and it is
     * not disabled; otherwise only open networks are added, and secured ones fail with
     * COULD_NOT_CONNECT because no password is taken. Success here means enableNetwork accepted
     * the request, not that association finished.
     */
    @RequiresPermission(allOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE])
    fun connectPreAndroidQ(wifiManager: WifiManager, scanResult: ScanResult) {
        val ssid = scanResult.SSID

        // check whether wifi already configured or not; only a single matching configuration counts.
        var foundWifi = false
        var tmpWifiConfig: WifiConfiguration? = null
        for (wifiConfig in wifiManager.configuredNetworks.orEmpty()) {
            // Saved SSIDs carry quotes, so "\"Home\"" becomes Home before it is compared with the
            // unquoted ScanResult SSID; every quote is removed, not only the outer pair.
            if (wifiConfig.SSID.replace("\"", "") == ssid) {
                if (!foundWifi) {
                    foundWifi = true
                    tmpWifiConfig = wifiConfig
                } else {
                    // A second match clears the choice, so duplicate saved entries for one SSID
                    // fall through to creating a new configuration.
                    tmpWifiConfig = null
                    break
                }
            }
        }

        // if wifi already configured and not disabled, try to connect using configuration.
        if (tmpWifiConfig != null && tmpWifiConfig.status != WifiConfiguration.Status.DISABLED) {
            val isEnable = wifiManager.enableNetwork(tmpWifiConfig.networkId, true)
            ACLogUtil.getLogd("connectWifi: history wifi ==>> $ssid, isEnable = $isEnable")

            if (isEnable) {
                wifiConnectionCallback?.successfulConnect()
            } else {
                wifiConnectionCallback?.errorConnect(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI)
            }
        } else {
            val security = ConfigSecurities.getSecurity(scanResult)
            if (security == WifiCapability.SECURITY_NONE.type) {
                // wifi has no security
                val output = ConfigSecurities.createWifiConfig(wifiManager, ssid, security = security)
                val netId = wifiManager.addNetwork(output)
                // This also disables the entry just added, and enableNetwork on the next line
                // turns it back on; if addNetwork returned -1, enableNetwork fails and
                // COULD_NOT_ENABLE_WIFI is reported.
                disableAllNetwork(wifiManager)
                val isEnable = wifiManager.enableNetwork(netId, true)
                ACLogUtil.getLogd("connectWifi: no need password wifi ==> $ssid, netId = $netId, isEnable = $isEnable")

                if (isEnable) {
                    wifiConnectionCallback?.successfulConnect()
                } else {
                    wifiConnectionCallback?.errorConnect(ConnectionErrorCode.COULD_NOT_ENABLE_WIFI)
                }
            } else {
                ACLogUtil.getLoge("connectWifi: need password wifi ==> $ssid")

                // Password is required, but none is provided
                wifiConnectionCallback?.errorConnect(ConnectionErrorCode.COULD_NOT_CONNECT)
            }
        }
    }
    // endregion: Android 9

    // region: Android 10
    @RequiresApi(29)
    fun connectAndroidQ(
        connectivityManager: ConnectivityManager,
        scanResult: ScanResult,
        wifiManager: WifiManager,
        coroutineScope: CoroutineScope? = null,
        usesSsidPattern: Boolean = false,
        password: String = ""
    ) {
        ACLogUtil.getLogd("ssid: ${scanResult.SSID}")

        val specifier = WifiNetworkSpecifier.Builder()
        // Pattern mode matches by SSID prefix and any BSSID, so "Cam" also matches "Cam_5G";
        // otherwise SSID and BSSID must both match exactly, and MacAddress.fromString throws on a
        // malformed BSSID.
        if (usesSsidPattern) {
            specifier.setSsidPattern(PatternMatcher(scanResult.SSID, PatternMatcher.PATTERN_PREFIX))
        } else {
            specifier.setSsid(scanResult.SSID)
            specifier.setBssid(MacAddress.fromString(scanResult.BSSID))
        }
        /**
         * Setting up security type
         */
        val security = ConfigSecurities.getSecurity(scanResult)
        ConfigSecurities.setupWifiNetworkSpecifierSecurities(specifier, security, password)

        // The request asks only for a trusted Wi-Fi network that satisfies the specifier.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier.build())
            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .build()

        // A callback from an earlier connect is released before this one replaces it.
        mNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        mNetworkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                ACLogUtil.getLogw("WIFI onAvailable...")
                // Route this process's traffic over the requested Wi-Fi network
                connectivityManager.bindProcessToNetwork(network)
                // If coroutineScope is null, onAvailable reports nothing. Otherwise, after 500 ms
                // the real connection is checked against the scan result's BSSID, so in pattern
                // mode a matching network with a different BSSID is reported as
                // ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION.
                coroutineScope?.launch {
                    delay(500)
                    if (isAlreadyConnected(wifiManager, scanResult.BSSID)) {
                        wifiConnectionCallback?.successfulConnect()
                    } else {
                        wifiConnectionCallback?.errorConnect(ConnectionErrorCode.ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION)
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                ACLogUtil.getLogw("WiFi onLost...")
                // Losing the network only releases the request and unbinds the process; the
                // listener is not told.
                disconnectAndroidQ(connectivityManager)
            }

            override fun onUnavailable() {
                ACLogUtil.getLogd("WIFI onUnavailable...")
                // Every unavailable outcome, whatever its cause, is reported as USER_CANCELLED.
                wifiConnectionCallback?.errorConnect(ConnectionErrorCode.USER_CANCELLED)
            }
        }
        // The callback was assigned just above, so the non-null assertion holds here.
        connectivityManager.requestNetwork(request, mNetworkCallback!!)
    }

    /**
     * Same request flow as connectAndroidQ, but it matches only by SSID prefix, sets no security
     * or password on the specifier, and confirms the connection by SSID containment instead of
     * BSSID.
     */
    @RequiresApi(29)
    fun connectAndroidQBySSID(
        connectivityManager: ConnectivityManager,
        wifiManager: WifiManager,
        ssid: String,
        coroutineScope: CoroutineScope? = null
    ) {
        ACLogUtil.getLogd("connectAndroidQBySSID ssid: $ssid")

        val specifier = WifiNetworkSpecifier.Builder()
        specifier.setSsidPattern(PatternMatcher(ssid, PatternMatcher.PATTERN_PREFIX))

        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .setNetworkSpecifier(specifier.build())
            .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
            .build()

        mNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        mNetworkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                ACLogUtil.getLogw("WIFI onAvailable...")
                // Route this process's traffic over the requested Wi-Fi network
                connectivityManager.bindProcessToNetwork(network)
                coroutineScope?.launch {
                    delay(500)
                    if (isAlreadyConnectedBySSID(wifiManager, ssid)) {
                        wifiConnectionCallback?.successfulConnect()
                    } else {
                        wifiConnectionCallback?.errorConnect(ConnectionErrorCode.ANDROID_10_IMMEDIATELY_DROPPED_CONNECTION)
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                ACLogUtil.getLogw("WiFi onLost...")
                disconnectAndroidQ(connectivityManager)
            }

            override fun onUnavailable() {
                ACLogUtil.getLogd("WIFI onUnavailable...")
                wifiConnectionCallback?.errorConnect(ConnectionErrorCode.USER_CANCELLED)
            }
        }
        connectivityManager.requestNetwork(request, mNetworkCallback!!)
    }
    // endregion: Android 10

    private fun enableNetwork(wifiManager: WifiManager, netId: Int) {
        ACLogUtil.getLogw("enableNetwork netId: $netId")

        // -1 is what disconnectAndReconnect passes when the snapshot has no network id, and it
        // skips the call.
        if (netId == -1) return

        wifiManager.enableNetwork(netId, true)
    }

    /**
     * At most one outstanding network request is tracked; each Android 10 connect replaces it, and
     * disconnectAndroidQ sets it to null.
     */
    private var mNetworkCallback: NetworkCallback? = null

    /**
     * Always disables the current network. When reconnection is requested and a snapshot exists,
     * it re-enables the recorded network and clears the snapshot, so a second call cannot restore
     * it again.
     */
    fun disconnectAndReconnect(wifiManager: WifiManager, isReconnectionNeeded: Boolean) {
        val curWifiInfo = wifiManager.connectionInfo
        ACLogUtil.getLogw("historyWifi ssid: ${recordWifiInfo?.ssid}, curWifiInfo ssid: ${curWifiInfo.ssid}")
        wifiManager.disableNetwork(curWifiInfo.networkId)

        if (isReconnectionNeeded) {
            recordWifiInfo?.let {
                enableNetwork(wifiManager, recordWifiInfo?.networkId ?: -1)
                recordWifiInfo = null
            }
        }
    }

    fun disconnectFromWifi(wifiManager: WifiManager): Boolean = wifiManager.disconnect()

    fun disconnectAndroidQ(connectivityManager: ConnectivityManager) {
        // Unregisters first, then clears the field and removes the process binding, so traffic no
        // longer goes to the released network.
        if (mNetworkCallback != null) connectivityManager.unregisterNetworkCallback(mNetworkCallback!!)
        mNetworkCallback = null
        connectivityManager.bindProcessToNetwork(null)
    }

    /**
     * Call before connecting elsewhere so disconnectAndReconnect has a network to return to.
     */
    fun recordWifiInfo(wifiManager: WifiManager) {
        recordWifiInfo = wifiManager.connectionInfo
    }

    /**
     * True only for an exact BSSID match and a non-zero IP address, where 0 means no address has
     * been assigned yet; a null bssid is always false.
     */
    fun isAlreadyConnected(wifiManager: WifiManager, bssid: String?): Boolean {
        if (bssid != null
            && wifiManager.connectionInfo != null
            && wifiManager.connectionInfo.bssid != null
            && wifiManager.connectionInfo.ipAddress != 0
            && bssid == wifiManager.connectionInfo.bssid
        ) {
            ACLogUtil.getLogd("Already connected to: ${wifiManager.connectionInfo.ssid}, BSSID: ${wifiManager.connectionInfo.bssid}")
            return true
        }
        return false
    }

    /**
     * Checks whether the current connection's SSID (without quotes) contains the given SSID
     * and has an IP address assigned.
     */
    fun isAlreadyConnectedBySSID(wifiManager: WifiManager, ssid: String?): Boolean {
        if (ssid != null) {
            val connectionInfo = wifiManager.connectionInfo
            // The match is by containment, so "Cam" matches "Cam_5G" or "MyCam", and an empty ssid
            // matches any connection that has an address.
            val connectionSSID = connectionInfo.ssid.replace("\"", "")
            ACLogUtil.getLogd("ssid = $ssid, connectionSSID = $connectionSSID")
            if (connectionInfo.ssid != null
                && connectionInfo.ipAddress != 0
                && connectionSSID.contains(ssid)
            ) {
                ACLogUtil.getLogd("Already connected to: ${connectionInfo.ssid}")
                return true
            }
        }
        return false
    }

    /**
     * Regular expression for hex.
     * @param wepKey
     * @return Whether the key is hex or not
     */
    fun isHexWepKey(wepKey: String?): Boolean {
        if (wepKey == null) {
            return false
        }
        // Only these three lengths are accepted; for example, ten hex digits pass, while twelve
        // hex digits return false before the regex runs.
        val len = wepKey.length
        return if (
            len == 10
            || len == 26
            || len == 58
        ) {
            // The regex must match the whole string, so one non-hex character such as 'G' makes
            // the result false.
            Regex("[0-9A-Fa-f]*").matches(wepKey)
        } else {
            false
        }
    }

    /**
     * Replaces the shared listener for all later connects; null stops notifications.
     */
    fun setWifiConnectionCallback(wifiConnectionCallback: WifiConnectionCallback?) {
        this.wifiConnectionCallback = wifiConnectionCallback
    }
}
