/*
 * Request listing files to delete in one batch under a root path that defaults to empty.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterLocalFileBatchDeleteCommandRequest(var data: LocalFile? = null) : BaseCommandRequest() {
    class LocalFile {
        var files: List<BatchDeleteFiles>? = null
        var root: String = ""
    }
}
