/*
 * Request that carries a detect command: a detect type and a task id.
 */
package ac.cloud.publicbean.main.data.request

class SendDetectCommandRequest(
        var data: Detect? = null
) : BaseCommandRequest() {

    class Detect {
        var detectType: Int = 0
        var taskid: Int = 0
    }
}
