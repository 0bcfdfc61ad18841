package ac.cloud.common.jetpackmvvm.network

/**
 * A failed request: the server's code and message, or a local code from NetworkConstants for an
 * exception that stopped the request.
 */
class NetworkError(
    val errCode: Int,
    val errorMsg: String,
    val errorLog: String? = errorMsg,
    val throwable: Throwable? = null
) : Exception(errorMsg, throwable) {
    override val message: String
        get() = errorMsg
}
