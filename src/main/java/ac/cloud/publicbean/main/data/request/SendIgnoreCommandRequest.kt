/*
 * Wraps an Ignore payload that pairs an ignore type with a task id, both zero by default.
 */
package ac.cloud.publicbean.main.data.request

class SendIgnoreCommandRequest(
    var data: Ignore? = null
) : BaseCommandRequest() {
    class Ignore {
        var ignoreType = 0
        var taskid = 0
    }
}
