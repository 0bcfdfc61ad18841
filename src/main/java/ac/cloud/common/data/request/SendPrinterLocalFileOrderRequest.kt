/*
 * Order request naming a local file by name, numeric type and path, which defaults to "/".
 */
package ac.cloud.common.data.request

class SendPrinterLocalFileOrderRequest(
    var data: LocalFile? = null
) : BaseOrderRequest() {
    class LocalFile {
        var filename: String = ""
        var filetype: Int = -1
        var path: String = "/"
    }
}
