package com.talbenex.lib.video.agora

import org.json.JSONObject
import java.io.ByteArrayOutputStream

/**
 * Collects a file that the machine sends as RDT messages. The first message is the file info, UTF-8
 * JSON with the file's length in bytes under "size"; the messages after it are the file's bytes in
 * order. The file is complete when that many bytes have arrived; a channel that closes (state 0 or
 * 4) before then ends the transfer as failed.
 */
class FileReceiver {

    interface OnReceiveListener {
        fun onFileInfoError()

        fun onFileReceiveFinish(result: Boolean)
    }

    private var listener: OnReceiveListener? = null
    private var fileSize = -1L
    private var packageCount = 0
    private var finished = false
    private val received = ByteArrayOutputStream()

    /**
     * The bytes received so far.
     */
    val fileBytes: ByteArray
        get() = received.toByteArray()

    fun setListener(listener: OnReceiveListener) {
        this.listener = listener
    }

    fun injectRdtData(data: ByteArray?) {
        if (finished || data == null) return
        if (fileSize < 0) {
            fileSize = try {
                JSONObject(String(data, Charsets.UTF_8)).getLong("size")
            } catch (e: Exception) {
                -1L
            }
            if (fileSize < 0) {
                finished = true
                listener?.onFileInfoError()
            }
            return
        }
        received.write(data)
        packageCount++
        if (received.size() >= fileSize) {
            finished = true
            listener?.onFileReceiveFinish(received.size().toLong() == fileSize)
        }
    }

    /**
     * The number of file packages received.
     */
    fun getPackageSize(): Int = packageCount

    /**
     * The share of the file received, 0 to 100.
     */
    fun getFileProgress(): Int =
        if (fileSize <= 0) 0 else (received.size() * 100L / fileSize).toInt()

    fun setTransferState(state: Int) {
        if (!finished && fileSize >= 0 && (state == 0 || state == 4)) {
            finished = true
            listener?.onFileReceiveFinish(false)
        }
    }
}
