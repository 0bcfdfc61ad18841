/*
 * Nests the target nozzle temperature under data and then settings, and both are nullable, so a
 * sender must fill in both wrappers.
 */
package ac.cloud.common.data.request

class SendFDMPrintNozzleTempRequest(var data: NozzleTempData? = null): BaseOrderRequest() {

    class NozzleTempData(var settings: SetNozzleTemp? = null) {
        class SetNozzleTemp {
            var target_nozzle_temp:Int = 0
        }
    }
}
