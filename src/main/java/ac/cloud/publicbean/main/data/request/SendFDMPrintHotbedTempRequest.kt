/*
 * Request that sets the target hotbed temperature, nested as data.settings.target_hotbed_temp.
 */
package ac.cloud.publicbean.main.data.request

class SendFDMPrintHotbedTempRequest(
        var data: HotbedTempData? = null
) : BaseCommandRequest() {

    class HotbedTempData(
            var settings: SetHotbedTemp? = null
    ) {
        class SetHotbedTemp {
            var target_hotbed_temp: Int = 0
        }
    }
}
