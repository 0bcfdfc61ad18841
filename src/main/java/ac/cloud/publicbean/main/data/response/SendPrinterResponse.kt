/*
 * Holds a message id and a task id, where task_id defaults to 0.
 */
package ac.cloud.publicbean.main.data.response

data class SendPrinterResponse(
    var msgid: String,
    var task_id:Int = 0
)
