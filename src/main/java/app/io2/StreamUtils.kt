/*
 * Copies what remains of an input stream to an output stream chunk by chunk and returns the byte
 * total. It closes neither stream.
 */
package app.io2

import java.io.InputStream
import java.io.OutputStream

 fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
    }
    return bytesCopied
}
