/*
 * Request that sets the box fan level, nested as data.settings.box_fan_level.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMPrintBoxFanSpeedRequest(
        var data: FanSpeedData? = null
) : BaseCommandRequest() {

    class FanSpeedData(
            var settings: SetFanSpeed? = null
    ) {
        class SetFanSpeed(
                var box_fan_level: Int = 0
        )
    }
}
