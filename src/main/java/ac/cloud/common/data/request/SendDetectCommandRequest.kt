/*
 * Subclasses BaseOrderRequest with an optional detect payload holding a detect type and a task id,
 * both 0 by default.
 */
package ac.cloud.common.data.request

class SendDetectCommandRequest(var data: Detect? = null): BaseOrderRequest() {
    class Detect() {
        var detectType:Int = 0
        var taskid:Int = 0
    }
}
