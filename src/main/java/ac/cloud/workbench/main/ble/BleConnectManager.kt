/*
 * Drives one BLE connection through the fastble BleManager singleton and publishes its progress as
 * BleState LiveData. connect stops any running scan and hands the device to a shared GATT
 * callback, which sets Connecting, Connected, ConnectFailed or Disconnected as events arrive. A
 * successful connection turns on notifications through BleMsgHelper before Connected is published.
 * reset and disconnect both set Idle and drop every device, and disconnect also destroys the
 * BleManager instance.
 */
package ac.cloud.workbench.main.ble

import ac.cloud.common.utils.ACLogUtil
import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.clj.fastble.data.BleDevice
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException

object BleConnectManager {

    private val TAG = BleConnectManager::class.java.simpleName

    // Mutable live data to hold the current state
    private var connectState = MutableLiveData<BleState>()

    /**
     * One callback object serves every connect call, so all connections report into the same
     * state.
     */
    private val connectCallback = object : BleGattCallback() {
        override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
            // Connection failed
            Log.e(TAG, "onConnectFail: device name = ${bleDevice?.name}, exception = $exception")
            connectState.value = BleState.ConnectFailed(exception)
        }

        override fun onStartConnect() {
            // Connection started
            Log.d(TAG, "onStartConnect...")
            connectState.value = BleState.Connecting
        }

        @SuppressLint("MissingPermission")
        override fun onConnectSuccess(device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            Log.d(TAG, "onConnectSuccess: device name = ${device?.name}, status = $status, uuids = ${gatt?.device?.uuids}")
            // A null device counts as a failure with no exception, so Connected always carries a
            // device.
            device?.let {
                // Notifications are requested before Connected is published, with fixed service
                // and characteristic UUIDs.
                BleMsgHelper.enableNotify(it,"AC803C20-CFD9-6C5C-D75A-7823B0799918","AC107471-7B4E-F87D-289F-079C41F3FD89" )
                connectState.value = BleState.Connected(it, status)
            } ?:kotlin.run {
                connectState.value = BleState.ConnectFailed(null)
            }

        }

        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            // Disconnected
            Log.d(TAG, "onDisConnected: device name = ${device?.name}, status = $status, isActiveDisConnected = $isActiveDisConnected")
            connectState.value = BleState.Disconnected(isActiveDisConnected, status)
        }
    }

    /**
     * Stop scanning for devices if currently scanning.
     */
    fun stopScan() {
        // connect relies on this so no scan keeps running during a connection attempt.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING){
            BleManager.getInstance().cancelScan()
        }

    }


    /**
     * Connect to a specified BleDevice.
     * @param bleDevice The device to connect to.
     */
    fun connect(bleDevice: BleDevice) {
        stopScan()
        BleManager.getInstance().connect(bleDevice, connectCallback)
    }

    /**
     * Observe the current connection state.
     * @return LiveData containing the connection state.
     */
    fun observeState(): LiveData<BleState> {
        // Returned as read-only LiveData, so only this object changes the state.
        return connectState
    }

    /**
     * Disconnect from all devices and reset the connection state.
     */
    fun disconnect() {
        // Setting value needs the main thread, so callers of disconnect and reset must be on it.
        connectState.value = BleState.Idle
        BleManager.getInstance().disconnectAllDevice()
        // Unlike reset, this also destroys the BleManager instance.
        BleManager.getInstance().destroy()

    }

    /**
     * Reset the current connection state to Idle.
     */
    fun reset() {
        ACLogUtil.getLogd(ACLogUtil.ACLog("reset state...", TAG))
        connectState.value = BleState.Idle

        BleManager.getInstance().disconnectAllDevice()

    }
}
