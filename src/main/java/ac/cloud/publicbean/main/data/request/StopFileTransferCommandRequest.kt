/*
 * Command request, built on BaseCommandRequest, whose optional data names a local file by app_uid
 * and file_name.
 */
package ac.cloud.publicbean.main.data.request

class StopFileTransferCommandRequest(var data: LocalFile? = null) : BaseCommandRequest() {
    class LocalFile {
        var app_uid: Int = 0
        var file_name: String = ""
    }
}
