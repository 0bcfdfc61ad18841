/*
 * Request identifying one local file by folder path, file name and numeric type, with type
 * defaulting to -1.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterLocalFileCommandRequest(var data: LocalFile? = null) : BaseCommandRequest() {
    class LocalFile {
        var path: String = "/"  //所选文件的所在路径，根目录为"/"
        var filename: String = ""
        var filetype: Int = -1
    }
}
