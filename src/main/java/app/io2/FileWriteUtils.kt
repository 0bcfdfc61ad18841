/*
 * Appends bytes, or text encoded with a charset, to a file's end, closing the stream after each
 * call.
 */
package app.io2

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

fun File.appendBytes(array: ByteArray) {
    FileOutputStream(this, true).use {
        it.write(array)
    }
}

fun File.appendText(text: String, charset: Charset = Charsets.UTF_8) = appendBytes(text.toByteArray(charset))
