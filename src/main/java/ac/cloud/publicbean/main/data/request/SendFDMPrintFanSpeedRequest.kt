/*
 * Request that sets the print fan speed, nested as data.settings.fan_speed_pct.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMPrintFanSpeedRequest(
        var data: FanSpeedData? = null
) : BaseCommandRequest() {

    class FanSpeedData(
            var settings: SetFanSpeed? = null
    ) {
        class SetFanSpeed(
                var fan_speed_pct: Int = 0
        )
    }
}
