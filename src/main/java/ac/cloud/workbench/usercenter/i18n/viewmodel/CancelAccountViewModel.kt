/*
 * Runs three account-cancellation network calls through an inherited request helper. Each method
 * fills a RequestBean with a repository call, a loading flag and success and error handlers that
 * forward to the caller's lambdas, then passes it to request.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import app.state.UiState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class CancelAccountViewModel : BaseViewModel() {

    var codeState = MutableLiveData<UiState<Any>>()
    var cancelState = MutableLiveData<UiState<Any>>()
    var checkState = MutableLiveData<UiState<Any>>()
    var responseState = MutableLiveData<UiState<ApiResponse<Any>>>()

    /**
     * Exposes viewModelScope, so coroutines callers launch here are cancelled when this view model
     * is cleared.
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * All three methods share this single repository instance, created with the view model.
     */
    private val repository = UserViewModel2()

    fun cancelAccount(
        code: String,
        access_token: String,
        showLoading: Boolean = true,
        onSuccess: (any: Any) -> Unit,
        onError: (error: NetworkError) -> Unit,
    ) {
        val requestBean = RequestBean<Any>()
        // Wrapped in a lambda, so the repository call runs only when request executes the block,
        // not at assignment.
        requestBean.block = { repository.cancelAccount(code, access_token) }
        requestBean.onSuccess = {
            onSuccess.invoke(it)
        }
        requestBean.showLoading = showLoading
        requestBean.onError = {
            onError.invoke(it)
        }
        // The bean must be fully configured before this call, since request reads its block and
        // handlers.
        request(requestBean)
    }

    fun checkCancelAccount(
        showLoading: Boolean = true,
        onSuccess: (any: Any) -> Unit,
        onError: (error: NetworkError) -> Unit,
    ) {
        val requestBean = RequestBean<Any>()
        // Takes no token, unlike the other two calls.
        requestBean.block = { repository.checkCancelAccount() }
        requestBean.onSuccess = {
            onSuccess.invoke(it)
        }
        requestBean.showLoading = showLoading
        requestBean.onError = {
            onError.invoke(it)
        }
        request(requestBean)
    }

    fun getCodeForEmail(
        access_token: String,
        showLoading: Boolean = true,
        onSuccess: (any: Any) -> Unit,
        onError: (error: NetworkError) -> Unit,
    ) {
        val requestBean = RequestBean<Any>()
        // Only the access token is passed; the method never reads an email address.
        requestBean.block = { repository.getCodeForEmail(access_token) }
        requestBean.onSuccess = {
            onSuccess.invoke(it)
        }
        requestBean.showLoading = showLoading
        requestBean.onError = {
            onError.invoke(it)
        }
        request(requestBean)
    }

}
