/*
 * Streams a file as an OkHttp request body in 1024-byte chunks. After each chunk it posts the
 * running byte total to the main thread, where the listener gets onProgress, and also onFinish
 * with the id once the total reaches the file length. cancel may be called from another thread,
 * and the volatile flag stops the copy loop.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import ac.cloud.common.utils.ACLogUtil
import android.os.Handler
import android.os.Looper
import okio.Buffer
import okio.BufferedSink
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class ProgressRequestBody(private val id: Int, private val file: File, private val mediaType: String, private val listener: UploadProgressListener) : RequestBody() {
    private val bufferSize = 1024
    @Volatile
    private var canceled = false

    fun cancel() {
        canceled = true
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType {
        return mediaType.toMediaType()
    }

    override fun writeTo(sink: BufferedSink) {
        // 写入内存缓冲区时不读取文件
        if (sink is Buffer) {
            return
        }
        val length = file.length()
        val bs = ByteArray(bufferSize)
        FileInputStream(file).use { `is` ->
            val handler = Handler(Looper.getMainLooper())
            var uploaded: Long = 0
            try {
                var read: Int
                while (`is`.read(bs).also { read = it } != -1) {
                    // Checked after each read, so a cancelled upload returns without writing that
                    // chunk or sending onFinish.
                    if (canceled) {
                        ACLogUtil.getLoge("cancel upload")
                        return
                    }
                    uploaded += read.toLong()
                    sink.write(bs, 0, read)
                    handler.post(ProgressUpdater(uploaded, length))
                }
            } catch (e: IOException) {
                ACLogUtil.getLoge("ProgressRequestBody error: " + e.message)
                throw e
            }
        }
    }

    private inner class ProgressUpdater(private val uploaded: Long, private val total: Long) : Runnable {
        override fun run() {
            listener.onProgress(uploaded, total)
            // For example, a 2500-byte file posts totals 1024, 2048 and 2500, and only the last
            // fires onFinish. An empty file posts nothing.
            if (uploaded == total)
                listener.onFinish(id)
        }
    }

}
