package ac.cloud.common.jetpackmvvm.ext

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.common.jetpackmvvm.network.ApiResult
import ac.cloud.common.jetpackmvvm.network.ErrorMapper
import ac.cloud.common.jetpackmvvm.network.NetworkError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.state.UiState
import app.state.postData
import app.state.postError
import app.state.postResult
import com.cloud.internet.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs block and posts what it returns, whole, to resultState: Loading first when
 * isShowDialog, then Success, or Error when it throws.
 */
fun <T : Any> BaseViewModel.request(
    block: suspend () -> T,
    resultState: MutableLiveData<UiState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = ""
): Job = launchRequest(block, resultState, isShowDialog, loadingMessage)

/**
 * Runs block and hands the data of a successful result to success. A result that reports
 * failure, or an exception, goes to error.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResult<T>,
    success: (T) -> Unit,
    error: (NetworkError) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = ""
): Job = requestNoCheck(block, {
    if (it.isSuccess()) success(it.responseData) else error(NetworkError(it.responseCode, it.responseMsg))
}, error, isShowDialog, loadingMessage)

/**
 * Runs block and hands what it returns, whole and unchecked, to success; an exception goes to
 * error. The loading view shows meanwhile when isShowDialog.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (NetworkError) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = ""
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.stringEvent.value = loadingMessage
    runCatching { block() }
        .onSuccess {
            if (isShowDialog) loadingChange.booleanEvent.value = false
            success(it)
        }
        .onFailure {
            if (isShowDialog) loadingChange.booleanEvent.value = false
            error(ErrorMapper.map(it))
        }
}

/**
 * Posts what block returns, whole, to resultState.
 */
fun <T : Any> BaseViewModel.launchRequest(
    block: suspend () -> T,
    resultState: MutableLiveData<UiState<T>>,
    showLoading: Boolean = false,
    loadingMessage: String = ""
): Job = viewModelScope.launch {
    if (showLoading) resultState.value = UiState.loading(loadingMessage)
    runCatching { block() }
        .onSuccess { resultState.postData(it) }
        .onFailure { resultState.postError(it) }
}

/**
 * Posts the data of what block returns to resultState, or an Error when the result reports
 * failure or block throws.
 */
fun <T : Any> BaseViewModel.launchRequestNoCheck(
    block: suspend () -> ApiResult<T>,
    resultState: MutableLiveData<UiState<T>>,
    showLoading: Boolean = false,
    loadingMessage: String = ""
): Job = viewModelScope.launch {
    if (showLoading) resultState.value = UiState.loading(loadingMessage)
    runCatching { block() }
        .onSuccess { resultState.postResult(it) }
        .onFailure { resultState.postError(it) }
}

/**
 * Shows the loading view for Loading, dismisses it otherwise, and calls the matching callback.
 */
fun <T : Any> BaseVmActivity<*>.parseState(
    resultState: UiState<T>,
    onSuccess: (T) -> Unit,
    onError: ((NetworkError) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = parseState(this, resultState, onSuccess, onError, onLoading)

@JvmName("parseStateOf")
fun <T : Any> parseState(
    activity: BaseVmActivity<*>,
    resultState: UiState<T>,
    success: (T) -> Unit,
    error: ((NetworkError) -> Unit)? = null,
    loading: (() -> Unit)? = null
) {
    when (resultState) {
        is UiState.Loading -> {
            activity.showLoading(resultState.loadingMessage)
            loading?.invoke()
        }
        is UiState.Success -> {
            activity.dismissLoading()
            @Suppress("UNCHECKED_CAST")
            success(resultState.data as T)
        }
        is UiState.Error -> {
            activity.dismissLoading()
            error?.invoke(resultState.error)
        }
    }
}

/**
 * The fragment form of parseState: the fragment's loading view and the matching callback.
 */
fun <T : Any> BaseFragment<*, *>.parseState(
    resultState: UiState<T>,
    onSuccess: (T) -> Unit,
    onError: ((NetworkError) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is UiState.Loading -> {
            showLoading(resultState.loadingMessage)
            onLoading?.invoke()
        }
        is UiState.Success -> {
            dismissLoading()
            @Suppress("UNCHECKED_CAST")
            onSuccess(resultState.data as T)
        }
        is UiState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * parseState for a UiState that holds a whole ApiResult: onSuccess gets its data when the result
 * reports success; a result that reports failure goes to onError as a NetworkError of its code and
 * message, like an exception does.
 */
fun <T> BaseVmActivity<*>.handleResult(
    resultState: UiState<ApiResult<T>>,
    onSuccess: (T) -> Unit,
    onError: ((NetworkError) -> Unit)? = null
) = parseState(resultState, {
    if (it.isSuccess()) onSuccess(it.responseData) else onError?.invoke(NetworkError(it.responseCode, it.responseMsg))
}, onError)

/**
 * Runs the request that requestBean holds: its data goes to onSuccess, a failure to onError; the
 * loading view shows meanwhile when showLoading.
 */
fun <T> BaseViewModel.request(requestBean: RequestBean<T>): Job = requestNoCheck(
    requestBean.block, requestBean.onSuccess, requestBean.onError, requestBean.showLoading
)
