/*
 * Bundles a printer's file-transfer status report: the message id, state, timestamp, code and
 * text.
 */
package ac.cloud.publicbean.main.data.request

data class FileTransferStatusReportRequest(val printer_id: Int, val type: String, val action: String, val msgid: String, val state: String, val timestamp: Long, val code: Int, val msg: String)
