package ac.cloud.workbench.main.ble

import ac.cloud.common.utils.ACLogUtil
import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.clj.fastble.data.BleDevice
import p2.b_2

object BleConnectManager {

    private val TAG = BleConnectManager::class.java.simpleName

    // Mutable live data to hold the current state
    private var connectState = MutableLiveData<BleState>()

    /**
     * One callback object serves every connect, and each event replaces the current state.
     * LiveData value assignment is only allowed on the main thread.
     */
    private val connectCallback = object : b_2() {
        override fun c(bleDevice: BleDevice?, exception: r2.a?) {
            // Connection failed
            Log.e(TAG, "onConnectFail: device name = ${bleDevice?.d()}, exception = $exception")
            connectState.value = BleState.ConnectFailed(exception)
        }

        override fun f() {
            // Connection started
            Log.d(TAG, "onStartConnect...")
            connectState.value = BleState.Connecting
        }

        @SuppressLint("MissingPermission")
        override fun d(device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            Log.d(TAG, "onConnectSuccess: device name = ${device?.d()}, status = $status, uuids = ${gatt?.device?.uuids}")
            device?.let {
                // Notify is subscribed before Connected is published, so an observer that writes
                // as soon as it sees Connected is already listening for the reply.
                BleMsgHelper.enableNotify(it,"AC803C20-CFD9-6C5C-D75A-7823B0799918","AC107471-7B4E-F87D-289F-079C41F3FD89" )
                connectState.value = BleState.Connected(it, status)
            } ?:kotlin.run {
                connectState.value = BleState.ConnectFailed(null)
            }

        }

        override fun e(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            // Disconnected
            Log.d(TAG, "onDisConnected: device name = ${device?.d()}, status = $status, isActiveDisConnected = $isActiveDisConnected")
            connectState.value = BleState.Disconnected(isActiveDisConnected, status)
        }
    }

    /**
     * Stop scanning for devices if currently scanning.
     */
    fun stopScan() {
        if (n2.a.i().o() == q2.b_2.STATE_SCANNING){
            n2.a.i().a()
        }

    }


    /**
     * Connect to a specified BleDevice.
     * @param bleDevice The device to connect to.
     */
    fun connect(bleDevice: BleDevice) {
        stopScan()
        n2.a.i().b(bleDevice, connectCallback)
    }

    /**
     * Observe the current connection state.
     * @return LiveData containing the connection state.
     */
    fun observeState(): LiveData<BleState> {
        return connectState
    }

    /**
     * Disconnect from all devices and reset the connection state.
     */
    fun disconnect() {
        // Idle is published before the library calls, so a Disconnected callback fired by them can
        // still replace it afterwards.
        connectState.value = BleState.Idle
        n2.a.i().d()
        n2.a.i().c()

    }

    /**
     * Reset the current connection state to Idle.
     */
    fun reset() {
        ACLogUtil.getLogd(ACLogUtil.ACLog("reset state...", TAG))
        connectState.value = BleState.Idle

        // Unlike disconnect, only this one library call is made here.
        n2.a.i().d()

    }
}
