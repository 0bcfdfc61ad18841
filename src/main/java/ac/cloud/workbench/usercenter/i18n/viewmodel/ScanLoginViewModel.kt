/*
 * Drives a QR-code login flow and adding a printer by key. Each of the three login steps builds a
 * fresh RequestBean, sets its block to the matching UserViewModel2 call, copies in the caller's
 * callbacks and loading flag, and passes it to request(). addPrinter instead hands its API call to
 * launchRequest, which delivers the outcome through the addPrinterResult LiveData.
 */
package ac.cloud.workbench.usercenter.i18n.viewmodel

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import androidx.lifecycle.MutableLiveData
import app.api.ApiManager
import app.state.UiState

class ScanLoginViewModel : BaseViewModel() {

    /**
     * Each ViewModel instance creates its own UserViewModel2, and all three login steps use it.
     */
    private val repository: UserViewModel2 = UserViewModel2()
    /**
     * This value and cancelCode are passed as the second argument of the scan-success and cancel
     * repository calls.
     */
    private val scanSuccessCode = 1
    private val cancelCode = 2
    /**
     * Observers receive the add-printer outcome wrapped in UiState instead of through callbacks.
     */
    val addPrinterResult = MutableLiveData<UiState<ApiResponse<AddPrinterResultResponse>>>()

    fun addPrinter(key: String) {
        launchRequest(
            block = { ApiManager.api.addPrinter(key) },
            resultState = addPrinterResult,
            true
        )
    }

    //取消授权
    fun cancelLoginOperationRequest(
        code: String,
        showLoading: Boolean = true,
        onSuccess: (value: Any?) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<Any?>()
        requestBean.block = {
            repository.cancelLoginOperationRequest(code, cancelCode)
        }
        // Wrapping the callbacks defers them until request() reports a result.
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }

    //二维码扫描成功
    fun scanSuccessOperationRequest(
        code: String,
        showLoading: Boolean = false,
        onSuccess: (value: Any?) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<Any?>()
        requestBean.block = {
            repository.scanSuccessOperationRequest(code, scanSuccessCode)
        }
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }

    //确认登录
    fun confirmLogin(
        code: String,
        time: String,
        showLoading: Boolean = true,
        onSuccess: (value: Any?) -> Unit,
        onError: (error: NetworkError) -> Unit
    ) {
        val requestBean = RequestBean<Any?>()
        // The code and time strings reach the repository unchanged.
        requestBean.block = {
            repository.confirmLogin(code, time)
        }
        requestBean.onSuccess = { onSuccess(it) }
        requestBean.showLoading = showLoading
        requestBean.onError = { onError(it) }
        request(requestBean)
    }
}
