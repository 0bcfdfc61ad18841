/*
 * Nests the target hotbed temperature under data and then settings, and both are nullable, so a
 * sender must fill in both wrappers.
 */
package ac.cloud.common.data.request

class SendFDMPrintHotbedTempRequest(var data: HotbedTempData? = null): BaseOrderRequest() {

    class HotbedTempData(var settings: SetHotbedTemp? = null) {
        class SetHotbedTemp {
            var target_hotbed_temp:Int = 0
        }
    }
}
