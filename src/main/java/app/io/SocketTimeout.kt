/*
 * Ties a timeout to a socket. On expiry the timeout closes the socket and logs close failures
 * instead of raising them. Callers get a SocketTimeoutException named "timeout".
 */
package app.io

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** A timeout that closes a socket on expiry. */
actual class SocketTimeout actual constructor(private val socket: Socket) : AsyncTimeout() {
  override fun newTimeoutException(cause: IOException?): IOException {
    return SocketTimeoutException("timeout").apply {
      if (cause != null) {
        initCause(cause)
      }
    }
  }

  /**
   * Exceptions from close are logged. An AssertionError is logged only when
   * isAndroidGetsocknameError holds and is rethrown otherwise.
   */
  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
    } catch (e: AssertionError) {
      if (e.isAndroidGetsocknameError) {
        logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
      } else {
        throw e
      }
    }
  }
}
