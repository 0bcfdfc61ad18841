/*
 * Request carrying a folder path, which defaults to the root "/".
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterFileFolderRequest(var data: FileFolder? = null) : BaseCommandRequest() {
    class FileFolder() {
        var path: String = "/"
    }
}
