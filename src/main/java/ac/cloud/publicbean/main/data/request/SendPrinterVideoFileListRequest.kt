/*
 * Paged video file list request whose payload defaults to page 1, twenty entries, path "/".
 */
package ac.cloud.publicbean.main.data.request

class SendPrinterVideoFileListRequest(var data: FileFolder? = FileFolder()) :
    BaseCommandRequest() {
    class FileFolder {
        var page_num: Int = 1 //起始页
        var page_size: Int = 20 //每页显示文件数量
        var path: String = "/"
    }
}
