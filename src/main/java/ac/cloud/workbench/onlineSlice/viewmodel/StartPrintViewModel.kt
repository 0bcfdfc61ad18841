/*
 * Wraps the printer calls for the start-print page. loadMultiPrintOptions writes its result into
 * printerOptions for observers. The other methods give success and error callbacks to request, so
 * their results go straight to the caller and nothing is stored here.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.publicbean.main.data.response.PrinterMaterialShelvesResponse
import ac.cloud.workbench.onlineSlice.data.response.CheckSliceParamRequest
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
        launchRequest({ WorkbenchClient.api.printerOptions(id) }, printerOptions, showLoading = true)
    }

    // 打印选项（开始打印页）
    fun getPrinterOptions(machineType: Int, printerId: Int, showLoading: Boolean, success: (PrinterOptionsResponse?) -> Unit, error: (NetworkError) -> Unit) {
        // This calls the same printerOptions endpoint as loadMultiPrintOptions, but the result
        // comes back through success rather than LiveData.
        request({ WorkbenchClient.api.printerOptions(printerId) }, success, error, showLoading)
    }

    // 打印机多色盒子和外部货架
    fun getPrinterMaterialShelves(printerId: Int, showLoading: Boolean, success: (PrinterMaterialShelvesResponse?) -> Unit, error: (NetworkError) -> Unit) {
        request({ WorkbenchClient.api.getPrinterMaterialShelves(printerId) }, success, error, showLoading)
    }

    // 校验切片参数
    fun checkSliceParam(body: CheckSliceParamRequest, success: (Any?) -> Unit, error: (NetworkError) -> Unit) {
        // No showLoading is passed, so request uses its own default for the loading indicator.
        request({ WorkbenchClient.api.checkSliceParam(body) }, success, error)
    }

    // 打印机属性
    fun getPrinterProperties(printerId: Int, argsKeys: List<String>, onSuccess: (HashMap<String, HashMap<String, Any?>>?) -> Unit, onError: (NetworkError) -> Unit) {
        // The cast only checks that the result is a HashMap or null. The inner key and value types
        // are erased and are not checked until a value is read.
        request({ WorkbenchClient.api.propertyList(printerId, argsKeys) }, {
            @Suppress("UNCHECKED_CAST")
            onSuccess(it as HashMap<String, HashMap<String, Any?>>?)
        }, onError)
    }
}
