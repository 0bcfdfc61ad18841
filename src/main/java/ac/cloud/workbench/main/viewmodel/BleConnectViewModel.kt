/*
 * Scans for Bluetooth LE devices through the FastBle manager and exposes the found devices and the
 * scanning flag as LiveData. registerScanCallback starts a scan with one reused callback. When the
 * scan starts, the cache is cleared; each result whose name starts with "AC-" goes through
 * addDevice, and when the scan finishes, the flag is turned off.
 */
package ac.cloud.workbench.main.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice

class BleConnectViewModel : BaseViewModel() {

    private val logTag: String = BleConnectViewModel::class.java.simpleName

    /**
     * The same deviceCache list object is set on each change, so observers receive one list that
     * keeps growing.
     */
    private var devices = MutableLiveData<List<BleDevice>>()

    private var scanning = MutableLiveData<Boolean>()

    private val deviceCache: MutableList<BleDevice> = ArrayList()

    private val scanCallback = ScanCallback()

    /**
     * Uses postValue, so the flag reaches observers later on the main thread, while the device
     * list is set at once with setValue.
     */
    private fun setScanning(isScanning: Boolean) {
        scanning.postValue(isScanning)
    }

    private fun addDevice(device: BleDevice) {
        var hasExisted = false
        for (deviceInner in deviceCache) {
            // A device is skipped if either its name or its MAC address matches a cached one, so two devices
            // sharing a name show only once.
            if (deviceInner.name == device.name || deviceInner.mac == device.mac) {
                hasExisted = true
            }
        }
        if (!hasExisted) {
            deviceCache.add(device)
            devices.setValue(deviceCache)
        }
    }

    fun getDevices(): LiveData<List<BleDevice>> {
        return devices
    }

    fun getScanning(): LiveData<Boolean> {
        return scanning
    }

    inner class ScanCallback : BleScanCallback() {
        override fun onScanStarted(success: Boolean) {
            setScanning(true)
            deviceCache.clear()
            devices.setValue(deviceCache)
        }

        override fun onScanning(bleDevice: BleDevice?) {
            val deviceName = bleDevice?.name
            // A null device or a null or empty name fails this test, so unnamed devices never
            // reach the list.
            if (!deviceName.isNullOrEmpty() && deviceName.startsWith("AC-")) {
                Log.d(logTag, "onScanning: name = $deviceName")
                bleDevice?.let { addDevice(it) }
            }
        }

        override fun onScanFinished(results: List<BleDevice>?) {
            setScanning(false)
            Log.d(logTag, "onScanFinished: size = ${results?.size}")
        }
    }

    fun registerScanCallback() {
        BleManager.getInstance().scan(scanCallback)
    }
}
