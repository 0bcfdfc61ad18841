/*
 * The contract for sources that read bytes into a Buffer and expose a timeout.
 */
package app.io

import java.io.Closeable

actual interface Source : Closeable {
  actual fun read(sink: Buffer, byteCount: Long): Long
  actual fun timeout(): Timeout
  actual override fun close()
}
