/*
 * Closes a resource that may be null. A close failure is attached to the pending exception as
 * suppressed instead of replacing it.
 */
package app.io2

import java.io.Closeable

 fun Closeable?.closeFinally(e: Throwable?) = when {
    this == null -> {}
    e == null -> close()
    else ->                 try {
        close()
    } catch (closeException: Throwable) {
        e.addSuppressed(closeException)
    }
}
