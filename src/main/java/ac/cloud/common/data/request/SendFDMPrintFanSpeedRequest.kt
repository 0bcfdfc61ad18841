/*
 * Nests the fan speed percentage under data and then settings, and both are nullable, so a sender
 * must fill in both wrappers.
 */
package ac.cloud.common.data.request

class SendFDMPrintFanSpeedRequest(var data: FanSpeedData? = null): BaseOrderRequest() {

    class FanSpeedData(var settings: SetFanSpeed? = null) {
        class SetFanSpeed {
            var fan_speed_pct:Int = 0
        }
    }
}
