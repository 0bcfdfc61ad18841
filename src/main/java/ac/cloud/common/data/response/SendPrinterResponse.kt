/*
 * Mutable, non-parcelable holder of a message id and a task id, which defaults to zero.
 */
package ac.cloud.common.data.response

data class SendPrinterResponse(
    var msgid: String,
    var task_id: Int = 0
)
