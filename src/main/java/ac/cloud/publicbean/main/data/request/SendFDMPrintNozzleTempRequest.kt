/*
 * Request that sets the target nozzle temperature, nested as data.settings.target_nozzle_temp.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMPrintNozzleTempRequest(
        var data: NozzleTempData? = null
) : BaseCommandRequest() {

    class NozzleTempData(
            var settings: SetNozzleTemp? = null
    ) {
        class SetNozzleTemp {
            var target_nozzle_temp: Int = 0
        }
    }
}
