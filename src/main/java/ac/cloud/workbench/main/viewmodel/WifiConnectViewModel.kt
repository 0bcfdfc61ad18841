/*
 * Backs a Wi-Fi connection screen: private MutableLiveData holds scan results, a scanning flag and
 * the connected BSSID, exposed read-only through LiveData getters. Radio work is delegated to
 * WifiUtils, and the connect calls hand it viewModelScope. tryScanWifi triggers repeated scans
 * while holding the scanning flag true, and filterAcOpenNetworks reads the latest results and
 * publishes only the matching networks.
 */
package ac.cloud.workbench.main.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.WifiUtils
import ac.cloud.common.utils.wifi.ConfigSecurities
import ac.cloud.common.utils.wifi.WifiCapability
import android.annotation.SuppressLint
import android.net.wifi.ScanResult
import android.net.wifi.SupplicantState
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WifiConnectViewModel : BaseViewModel() {

    private val scanResultsData = MutableLiveData<List<ScanResult>>()
    private val scanningData = MutableLiveData<Boolean>()
    private val connectedBssidData = MutableLiveData<String>()

    val connectedBssid: LiveData<String>
        get() = connectedBssidData

    val scanResults: LiveData<List<ScanResult>>
        get() = scanResultsData

    val scanning: LiveData<Boolean>
        get() = scanningData

    fun setScanning(running: Boolean) {
        scanningData.value = running
    }

    fun updateConnectedBssid(isWifiConnected: Boolean) {
        // When not connected, connection info is not read and the value is an empty string.
        connectedBssidData.value = if (isWifiConnected) WifiUtils.getConnectionInfo().bssid else ""
    }

    fun connectSsid(ssid: String) {
        // Below Android 10 (Q) this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiUtils.connectWifiBySSID(ssid, viewModelScope)
        }
    }

    @SuppressLint("MissingPermission")
    fun connectScanResult(scanResult: ScanResult) {
        WifiUtils.connectWifi(scanResult, viewModelScope)
    }

    fun filterAcOpenNetworks() {
        val originList = WifiUtils.getScanResults()
        val connectionInfo = WifiUtils.getConnectionInfo()
        // The network currently connected, only if exactly one scan result matches it
        val currentWifi =
            originList.singleOrNull {
                it.BSSID == connectionInfo.bssid &&
                        connectionInfo.supplicantState == SupplicantState.COMPLETED
            }
        // currentWifi is used only in this log line and has no effect on the filtered list.
        LogUtils.i("originList size = ${originList.size}，currentWifi: ${currentWifi?.SSID}")

        val filteredList = ArrayList<ScanResult>()
        originList.forEach {
            // A network is kept only if its SSID begins with "AC-" and ConfigSecurities reports no
            // security, so a secured AC- network or an open network with another name is dropped.
            if (it.SSID.startsWith("AC-") && ConfigSecurities.getSecurity(it) == WifiCapability.SECURITY_NONE.type) {
                filteredList.add(it)
            }
        }
        scanResultsData.value = filteredList
    }

    fun tryScanWifi(): Job {
        setScanning(true)
        return viewModelScope.launch {
            var scanCount = 3
            // The check happens before the decrement, so starting at 3 the loop runs three times
            // (3, 2, 1), each waiting 3000 ms before a scan, about 9 s in all.
            while (scanCount-- > 0) {
                delay(3000)
                WifiUtils.scanStart()
            }
            // Cancelling the returned Job during a delay stops further scans and also skips this
            // reset.
            setScanning(false)
        }
    }
}
