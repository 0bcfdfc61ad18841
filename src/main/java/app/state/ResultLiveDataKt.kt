/*
 * Turns errors, API results or raw data into UiState values on a LiveData.
 */
package app.state

import ac.cloud.common.constant.NetworkConstants
import ac.cloud.common.jetpackmvvm.network.ApiResult
import ac.cloud.common.jetpackmvvm.network.ErrorMapper
import ac.cloud.common.jetpackmvvm.network.NetworkError
import androidx.lifecycle.MutableLiveData

/**
 * Notifies the UI of a new error.
 *
 * @param e the exception to post
 */
fun <T : Any> MutableLiveData<UiState<T>>.postError(e: Throwable) {
    // Uses value, not postValue, so every function here must be called on the main thread.
    this.value = UiState.error(ErrorMapper.map(e))
}

fun <T : Any> MutableLiveData<UiState<T>>.postResult(result: ApiResult<T>) {
    value = if (result.isSuccess) UiState.success(result.responseData)
    else if (NetworkConstants.TOKEN_FAILURE_LIST.contains(result.responseCode))
        UiState.error(
            NetworkError(
                result.responseCode,
                ""
            )
        )
    else UiState.error(
        NetworkError(
            result.responseCode,
            result.responseMsg
        )
    )
}

fun <T : Any> MutableLiveData<UiState<T>>.postData(result: T) {
    value = (UiState.success(result))
}
