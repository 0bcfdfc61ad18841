/*
 * Carries a video capture state, code, message, message id and timestamp, all nullable.
 */
package ac.cloud.publicbean.mqtt

data class PrinterVideoCaptureState(
    val state: String? = null,
    val code: Int? = null,
    val msg: String? = null,
    val msgId: String? = null,
    val timestamp: Long? = null
)
