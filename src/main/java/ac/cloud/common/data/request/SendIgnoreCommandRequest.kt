/*
 * Subclasses BaseOrderRequest with an optional payload holding an ignoreType, an Int inferred from
 * its 0 default, and a task id.
 */
package ac.cloud.common.data.request

class SendIgnoreCommandRequest(var data: Ignore? = null):BaseOrderRequest() {
    class Ignore() {
        var ignoreType = 0
        var taskid:Int = 0
    }
}
