/*
 * States a BLE connection can be in; Connected, ConnectFailed and Disconnected carry the device,
 * exception or status from the connect callbacks.
 */
package ac.cloud.workbench.main.ble

import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

sealed interface BleState {
    object Idle: BleState
    object Connecting: BleState
    class Connected(
        val device: BleDevice,
        val status: Int
    ) : BleState

    class ConnectFailed(
        val exception: BleException?
    ) : BleState

    class Disconnected(
        val isActiveDisConnected: Boolean,
        val status: Int
    ) : BleState
}
