package ac.cloud.workbench.main.helper.stroage.mqtt

import ac.cloud.workbench.main.data.response.DeviceInfoResponse

/** One list request: the printer it asked and its number. */
data class ListTarget(val deviceKey: String, val id: Long)

/** Lets only the reply to the latest list request in. */
class DeviceGate {
    private var pending: ListTarget? = null
    private var counter = 0L

    fun newTarget(deviceKey: String): ListTarget = ListTarget(deviceKey, ++counter).also { pending = it }

    fun isPending(): Boolean = pending != null

    /** True (and the request answered) when [target] is the latest request. */
    fun accept(target: ListTarget?): Boolean {
        if (target == null || target != pending) return false
        pending = null
        return true
    }

    /** True (and the request answered) when a report of [deviceKey] answers the latest request. */
    fun matches(deviceKey: String?): Boolean {
        val current = pending ?: return false
        if (current.deviceKey != deviceKey) return false
        pending = null
        return true
    }

    fun reset() {
        pending = null
    }
}

/** The storage orders of a printer go to its key. */
fun mqttTopic(device: DeviceInfoResponse): String = device.key
