/*
 * Carries a printer id, a file name and a packet index that defaults to packet 0.
 */
package ac.cloud.publicbean.main.data.request

data class FileTransferStartRequest(val printer_id: Int, val file_name: String, val packets_index: Int = 0)
