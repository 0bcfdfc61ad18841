/*
 * Sends printer orders to the server for three actions. Each method serializes its
 * SendPrinterRequest to JSON with Gson, posts it through UploadRepository.api.sendOrder and passes
 * that call, with a target LiveData of UiState, to launchResultRequest. All three use the same
 * endpoint and differ only in the LiveData observers read. So the request's contents, not the
 * method chosen, decide what the server does.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.request.SendPrinterRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import ac.cloud.common.jetpackmvvm.ext.launchRequest as launchResultRequest
import ac.cloud.common.jetpackmvvm.network.updownload.UploadRepository
import app.state.UiState as ApiResult
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class SendPrinterViewModel:BaseViewModel() {
    var sendPrinterResult = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    var sendPrinterDeleteResult = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    var startPrintResult = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    val stateLiveData = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    var resultLiveData = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()

    fun getSendPrinter(request: SendPrinterRequest) {
        launchResultRequest ({
            // The body carries Content-Type application/json, and the request is serialized again
            // on each call.
            UploadRepository.api.sendOrder(GsonUtils.toJson(request).toRequestBody("application/json".toMediaType()))
        },sendPrinterResult, true)
    }
    /**
     * Same endpoint as getSendPrinter; only the outcome target, sendPrinterDeleteResult, differs.
     */
    fun sendPrinterDelete(request: SendPrinterRequest){
        launchResultRequest ({
            UploadRepository.api.sendOrder(GsonUtils.toJson(request).toRequestBody("application/json".toMediaType()))
        },sendPrinterDeleteResult, true)
    }
    /**
     * Outcome goes to startPrintResult, separate from the other two, so observers can tell the
     * actions apart.
     */
    fun startPrint(request:SendPrinterRequest){
        launchResultRequest ({
            UploadRepository.api.sendOrder(GsonUtils.toJson(request).toRequestBody("application/json".toMediaType()))
        },startPrintResult, true)
    }
}
