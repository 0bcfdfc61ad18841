package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.request.SendPrinterRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import common.core.data.remote.api.ApiClient
import common.core.mvvm.network.ext.launchResultRequest
import common.core.mvvm.network.state.ApiResult

/**
 * Each operation posts to its own LiveData, so observers of one never see another's results.
 */
class SendPrinterViewModel:BaseViewModel() {
    var sendPrinterResult = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    var sendPrinterDeleteResult = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    var startPrintResult = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    val stateLiveData = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()
    var resultLiveData = MutableLiveData<ApiResult<ApiResponse<SendPrinterResponse>>>()

    /**
     * All three methods call the same sendPrinter endpoint; the request decides the operation, and
     * only the receiving LiveData differs.
     */
    fun getSendPrinter(request: SendPrinterRequest) {
        launchResultRequest ({
            ApiClient.apiService().sendPrinter(request)
        },sendPrinterResult, true)
    }
    fun sendPrinterDelete(request: SendPrinterRequest){
        launchResultRequest ({
            ApiClient.apiService().sendPrinter(request)
        },sendPrinterDeleteResult, true)
    }
    fun startPrint(request:SendPrinterRequest){
        launchResultRequest ({
            ApiClient.apiService().sendPrinter(request)
        },startPrintResult, true)
    }
}
