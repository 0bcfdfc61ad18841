/*
 * Request carrying a file name and packet index, both defaulted, for a download command.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterDownloadVideoCommandRequest(var data: LocalFile? = null) : BaseCommandRequest() {
    class LocalFile {
        var packets_index: Int = 0
        var file_name: String = ""
    }
}
