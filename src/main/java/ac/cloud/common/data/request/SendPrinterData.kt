/*
 * Holds a file name, a file type defaulting to -1 and a path defaulting to "/".
 */
package ac.cloud.common.data.request

class SendPrinterData (
  var filename: String,
  var filetype: Int = -1,
  val filepath: String = "/"
)
