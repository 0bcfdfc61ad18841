/*
 * Gives the app one place to turn Wi-Fi on, scan, connect, disconnect and read gateway, connection
 * and location state. The Wi-Fi, connectivity and location system services are each fetched lazily
 * from the application context on first use, then shared by every method. Connect and disconnect
 * pick a path by OS level: Android 10 (Q) and later use ConnectivityManager, while earlier
 * versions use WifiManager, with the work handed to ConnectorUtils. A callback set through
 * setConnectionCallback is passed straight to ConnectorUtils.
 */
package ac.cloud.common.utils

import ac.cloud.common.utils.wifi.ConnectorUtils
import ac.cloud.common.utils.wifi.WifiConnectionCallback
import app.context.AppContext
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_WIFI_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Wifi操作工具类
 *
 */
@SuppressLint("StaticFieldLeak")
object WifiUtils {

    private val mContext by lazy {
        AppContext.getAppContext()
    }

    /**
     * 获取 WifiManager 实例
     */
    private val mWifiManager by lazy {
        mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    /**
     * 获取 ConnectivityManager 实例
     */
    private val mConnectivityManager by lazy {
        mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * 获取 LocationManager 实例
     */
    private val locationManager by lazy {
        mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    fun openWifi(callback: (() -> Unit)? = null) {
        // From Q on, apps can no longer switch the Wi-Fi radio on themselves, so only the caller's
        // callback runs; below Q the radio is enabled directly and the callback is never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback?.invoke()
        } else {
            mWifiManager.isWifiEnabled = true
        }
    }

    fun scanStart() {
        mWifiManager.startScan()
    }

    fun getScanResults(): List<ScanResult> {
        return mWifiManager.scanResults
    }

    @RequiresPermission(
        allOf = [
            ACCESS_FINE_LOCATION,
            ACCESS_WIFI_STATE
        ]
    )
    fun connectWifi(scanResult: ScanResult, job: CoroutineScope? = null) {
        if (VersionUtils.isAndroidQOrLater()) {
            ConnectorUtils.connectAndroidQ(
                mConnectivityManager, scanResult, mWifiManager, job
            )
        } else {
            // The pre-Q branch is the only one that calls recordWifiInfo, and it does so before
            // connectPreAndroidQ.
            ConnectorUtils.recordWifiInfo(mWifiManager)
            ConnectorUtils.connectPreAndroidQ(mWifiManager, scanResult)
        }
    }

    /**
     * There is no pre-Q fallback here, so callers must check the SDK level before calling.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun connectWifiBySSID(ssid: String, job: CoroutineScope? = null) {
        ConnectorUtils.connectAndroidQBySSID(mConnectivityManager, mWifiManager, ssid, job)
    }

    /**
     * @param connectPrevious 是否还原之前连接的 wifi
     */
    fun disconnect(connectPrevious: Boolean) {
        ACLogUtil.getLogw("disconnect wifi ====>>>>")
        if (VersionUtils.isAndroidQOrLater()) {
            ConnectorUtils.disconnectAndroidQ(mConnectivityManager)
        } else {
            ConnectorUtils.disconnectAndReconnect(mWifiManager, connectPrevious)
        }
    }

    fun setConnectionCallback(callback: WifiConnectionCallback?) {
        ConnectorUtils.setWifiConnectionCallback(callback)
    }

    fun isEnable(): Boolean {
        return mWifiManager.isWifiEnabled
    }

    @Suppress("DEPRECATION")
    fun getWifiRouteIPAddress(): String {
        val dhcpInfo = mWifiManager.dhcpInfo
        val ip = Formatter.formatIpAddress(dhcpInfo.gateway)
        ACLogUtil.getLogd("wifi route ip：$ip")
        return ip
    }

    fun isLocServiceEnable(): Boolean {
        val isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNET = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Location counts as on if either the GPS or the network provider is enabled.
        return isGPS || isNET
    }

    fun getConnectionInfo(): WifiInfo {
        return mWifiManager.connectionInfo
    }
}
