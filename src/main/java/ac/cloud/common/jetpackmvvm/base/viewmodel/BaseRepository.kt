package ac.cloud.common.jetpackmvvm.base.viewmodel

import ac.cloud.common.jetpackmvvm.network.ApiResult
import ac.cloud.common.jetpackmvvm.network.NetworkError

/**
 * Base of the repositories: request runs a service call and returns the data of a successful
 * result; a result that reports failure is thrown as a NetworkError with its code and message.
 */
open class BaseRepository {

    suspend fun <T> request(block: suspend () -> ApiResult<T>): T = request(null, block)

    /**
     * For a service that answers success with its own code: successCode is that code.
     */
    suspend fun <T> request(successCode: Int?, block: suspend () -> ApiResult<T>): T {
        val result = block()
        val success = if (successCode == null) result.isSuccess() else result.responseCode == successCode
        if (!success) throw NetworkError(result.responseCode, result.responseMsg)
        return result.responseData
    }
}
