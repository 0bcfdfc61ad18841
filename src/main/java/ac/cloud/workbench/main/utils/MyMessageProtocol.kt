/*
 * Frames socket messages with an 8-byte header that carries the body length as two bytes.
 */
package ac.cloud.workbench.main.utils

import ac.cloud.common.socket.interfaces.config.IMessageProtocol
import java.nio.ByteBuffer
import java.nio.ByteOrder

class MyMessageProtocol : IMessageProtocol {
    override fun getHeaderLength(): Int {
        return 8
    }

    override fun getBodyLength(header: ByteArray?, byteOrder: ByteOrder?): Int {
        if (header != null && header.size >= headerLength) {
            val buffer = ByteBuffer.wrap(header)
            // body length is stored in header bytes 3 (high) and 4 (low)
            return (SocketUtils.byteToInt(buffer.get(3)) shl 8) + SocketUtils.byteToInt(buffer.get(4))
        }
        // A null header, or one shorter than 8 bytes, is treated as having no body.
        return 0
    }
}
