/*
 * Holds a file name and its directory path, which defaults to root.
 */
package ac.cloud.publicbean.main.data.request

class BatchDeleteFiles(
    var path: String = "/",
    var filename: String)
