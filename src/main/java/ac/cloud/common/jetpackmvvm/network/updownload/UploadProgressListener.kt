/*
 * Receives upload byte progress, plus error and finish events per id.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

interface UploadProgressListener {

    fun onProgress(bytesWritten: Long, contentLength: Long)

    fun onError(id: Int, errorMsg: String?)

    fun onFinish(id: Int)
}
