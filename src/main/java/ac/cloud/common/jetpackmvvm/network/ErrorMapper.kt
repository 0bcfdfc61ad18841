/*
 * Maps any Throwable from a request to a NetworkError with a code and a message. The original
 * exception is kept as errorLog text and as the cause.
 */
package ac.cloud.common.jetpackmvvm.network

import ac.cloud.common.constant.NetworkConstants
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.text.ParseException

/**
 * Turns an exception thrown by a request into the NetworkError the screens show.
 */
object ErrorMapper {
    /**
     * Branches are tried in order. SocketTimeoutException must come before IOException, because it
     * is one. A NetworkError passes through unchanged, and an HttpException keeps its HTTP status
     * code.
     */
    fun map(e: Throwable): NetworkError = when (e) {
        is NetworkError -> e
        is HttpException -> NetworkError(e.code(), e.message(), e.toString(), e)
        is JsonParseException, is JSONException, is ParseException ->
            NetworkError(NetworkConstants.PARSE_ERROR, "parse error", e.toString(), e)
        is SocketTimeoutException -> NetworkError(NetworkConstants.TIMEOUT_ERROR, "timeout", e.toString(), e)
        is IOException -> NetworkError(NetworkConstants.NETWORK_ERROR, "network error", e.toString(), e)
        else -> NetworkError(NetworkConstants.UNKNOWN, e.message ?: "unknown error", e.toString(), e)
    }
}
