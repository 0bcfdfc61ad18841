/*
 * Request that sets the auxiliary fan speed, nested as data.settings.aux_fan_speed_pct.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMPrintAuxFanSpeedRequest(
        var data: FanSpeedData? = null
) : BaseCommandRequest() {

    class FanSpeedData(
            var settings: SetFanSpeed? = null
    ) {
        class SetFanSpeed(
                var aux_fan_speed_pct: Int = 0
        )
    }
}
