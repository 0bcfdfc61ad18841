/*
 * Nests the print speed mode under data and then settings, and both are nullable, so a sender must
 * fill in both wrappers.
 */
package ac.cloud.common.data.request

class SendFDMPrintSpeedRequest(var data: SpeedData? = null): BaseOrderRequest() {

    class SpeedData(var settings: SetSpeedMode? = null) {
        class SetSpeedMode {
            var print_speed_mode:Int = 0
        }
    }
}
