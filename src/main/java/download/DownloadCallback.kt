package download

/**
 * Result of resolving the file name of a web download.
 */
interface DownloadCallback {
    fun onSuccess(fileName: String)

    fun onError(msg: String)
}
