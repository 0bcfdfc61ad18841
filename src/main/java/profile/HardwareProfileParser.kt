package profile

import ac.cloud.publicbean.mqtt.PrinterHardwareProfileState
import com.blankj.utilcode.util.GsonUtils

/**
 * Reads the hardwareProfile module of a device shadow's reported state; null when it is absent.
 */
fun parseHardwareProfileState(reported: Map<String, Any?>): PrinterHardwareProfileState? {
    val profile = reported["hardwareProfile"] ?: return null
    return GsonUtils.fromJson(GsonUtils.toJson(profile), PrinterHardwareProfileState::class.java)
}
