/*
 * Order request whose optional data holds a folder path, defaulting to "/".
 */
package ac.cloud.common.data.request

class SendPrinterFileFolderRequest(
  var data: FileFolder? = null): BaseOrderRequest(){

  class FileFolder{
    var path: String = "/"
  }

}
