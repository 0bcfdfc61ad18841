/*
 * Pairs a printer id with an optional capture message id.
 */
package ac.cloud.publicbean.main.data.request

data class AgoraReportContext(
    val printerId: Int,
    val captureMsgId: String = ""
)
