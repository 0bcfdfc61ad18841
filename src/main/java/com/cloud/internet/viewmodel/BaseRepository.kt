package com.cloud.internet.viewmodel

import ac.cloud.common.jetpackmvvm.network.ApiResult
import ac.cloud.common.jetpackmvvm.network.NetworkError

/**
 * Base of the repositories: request runs one service call and gives its data, or throws the
 * NetworkError of a result that reports failure.
 */
open class BaseRepository {

    suspend fun <T> request(block: suspend () -> ApiResult<T>): T {
        val result = block()
        if (!result.isSuccess()) throw NetworkError(result.responseCode, result.responseMsg)
        return result.responseData
    }
}
