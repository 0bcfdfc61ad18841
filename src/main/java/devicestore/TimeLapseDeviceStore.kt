/*
 * Keeps the latest TimeLapseDeviceSnapshot in a StateFlow, so a collector gets the current value
 * at once and then each later publish. Null means nothing has been published yet or the snapshot
 * was cleared.
 */
package devicestore

import ac.cloud.publicbean.main.data.mqtt.VideoRecord
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The time-lapse page's printer and its videos, for the other storage pages to read. */
data class TimeLapseDeviceSnapshot(
    val device: DeviceInfoResponse,
    val records: List<VideoRecord>,
    val transferSupported: Boolean,
    val printerIdle: Boolean,
)

object TimeLapseDeviceStore {
    private val mutableSnapshot = MutableStateFlow<TimeLapseDeviceSnapshot?>(null)
    val snapshot: StateFlow<TimeLapseDeviceSnapshot?> = mutableSnapshot.asStateFlow()

    fun publish(value: TimeLapseDeviceSnapshot) {
        // A snapshot equal to the current one under data class equality is not emitted again to
        // collectors.
        mutableSnapshot.value = value
    }

    fun clear() {
        mutableSnapshot.value = null
    }
}
