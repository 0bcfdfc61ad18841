/*
 * Subclasses BaseOrderRequest with an optional exposure-test payload holding an exposure type and
 * last_time, both 0 by default.
 */
package ac.cloud.common.data.request

class SendExposureTestOrderRequest(var data: ExposureTest? = null): BaseOrderRequest(){
    class ExposureTest {
        var exposure_type:Int = 0
        var last_time:Int = 0
    }
}
