/*
 * Command request whose optional payload names a file to rename by root, path, old and new
 * filename.
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterLocalFileRenameCommandRequest(var data: LocalFileRename? = null) :
    BaseCommandRequest() {
    class LocalFileRename {
        var root: String = ""
        var path: String = "/"
        var old_filename: String = ""
        var new_filename: String = ""
    }
}
