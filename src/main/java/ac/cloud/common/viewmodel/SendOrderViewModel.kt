/*
 * Sends an order to the server as a JSON request body and reports the outcome as a UiState in a
 * LiveData. Callers may pass their own LiveData to keep results apart; otherwise sendResult
 * receives them.
 */
package ac.cloud.common.viewmodel

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.network.updownload.UploadRepository
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SendOrderViewModel : BaseViewModel() {

    val sendResult = MutableLiveData<UiState<ApiResponse<SendPrinterResponse>>>()

    fun <T : BaseOrderRequest> sendOrder(
        request: T,
        isShowDialog: Boolean = false,
        resultLiveData: MutableLiveData<UiState<ApiResponse<SendPrinterResponse>>> = sendResult
    ) {
        // Gson serializes the runtime object, so fields of the concrete BaseOrderRequest subtype
        // are included. The JSON is built here, so changes made to request after this call are not
        // sent.
        val json = GsonUtils.toJson(request)
        val body: RequestBody = json.toRequestBody("application/json".toMediaType())
        launchRequest(
            block = {
                UploadRepository.api.sendOrder(body)
            },
            resultState = resultLiveData,
            showLoading = isShowDialog,
        )
    }
}
