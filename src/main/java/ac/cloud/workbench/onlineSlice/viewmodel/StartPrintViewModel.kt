package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.workbench.onlineSlice.data.response.PrinterOptionsResponse
import androidx.lifecycle.MutableLiveData
import app.printer.api.WorkbenchClient
import app.state.UiState as AppState

//在线切片-开始打印
class StartPrintViewModel : BaseViewModel() {

    //打印机选项
    val printerOptions = MutableLiveData<AppState<ApiResponse<PrinterOptionsResponse>>>()

    //获取多色打印选项
    fun loadMultiPrintOptions(id: Int) {
        // Loading is shown while the options are fetched; the result, success or failure, goes to
        // printerOptions.
        launchRequest({ WorkbenchClient.api.printerOptions(id) }, printerOptions, showLoading = true)
    }
}
