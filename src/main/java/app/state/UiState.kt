/*
 * Models a screen's loading, success or error state. Companion factories return each state typed
 * as UiState<T> for the caller's T.
 */
package app.state

import ac.cloud.common.jetpackmvvm.network.NetworkError

/**
 * Loading and Error extend UiState<Nothing>. Because T is covariant, either one can be used
 * wherever any UiState<T> is expected.
 */
sealed class UiState<out T : Any> {
    companion object{
        fun <T : Any> loading(loadingMessage: String): UiState<T> = Loading(loadingMessage)
        fun <T : Any> success(data: T?): UiState<T> = Success(data)
        fun <T : Any> error(error: NetworkError): UiState<T> = Error(error)
    }
    /**
     * Loading state.
     *
     * @property loadingMessage Message to show while loading
     * */
    data class Loading(val loadingMessage:String) : UiState<Nothing>()
    /**
     * data is nullable, so a success can carry no payload.
     */
    data class Success<T : Any>(val data: T?) : UiState<T>()
    data class Error(val error: NetworkError) : UiState<Nothing>()
}
