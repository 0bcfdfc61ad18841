/*
 * Request that sets the print speed mode, nested as data.settings.print_speed_mode.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMPrintSpeedRequest(
        var data: SpeedData? = null
) : BaseCommandRequest() {

    class SpeedData(
            var settings: SetSpeedMode? = null
    ) {
        class SetSpeedMode {
            var print_speed_mode: Int = 0
        }
    }
}
