/*
 * Feeds three LiveData channels: a config ID check, the list of printer types, and Wi-Fi info for
 * one model. Each method wraps a WorkbenchClient call in a lambda and passes it, with its
 * LiveData, to request.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.workbench.main.data.response.PrinterTypeResponse
import ac.cloud.workbench.main.data.response.WifiInfoResponse
import app.printer.api.WorkbenchClient
import app.state.UiState
import androidx.lifecycle.MutableLiveData

class PrinterNetworkSettingViewModel : BaseViewModel() {

    /**
     * 添加打印机数据
     */
    var configIdLiveData: MutableLiveData<UiState<ApiResponse<AddPrinterResultResponse>>> =
        MutableLiveData()

    /**
     * 获取网络列表回调
     */
    var wifiInfoLiveData: MutableLiveData<UiState<ApiResponse<WifiInfoResponse>>> =
        MutableLiveData()

    /**
     * 获取机型回调
     */
    var printerTypeLiveData: MutableLiveData<UiState<ApiResponse<PrinterTypeResponse>>> =
        MutableLiveData()


    fun getConfigId(config: String, supportFdm:Boolean = false) {
        request({
            // The Boolean is sent as an integer, so supportFdm true becomes 1 and false (the
            // default) becomes 0.
            WorkbenchClient.api.checkConfigId(config,if (supportFdm)1 else 0)
        }, configIdLiveData, false)
    }

    fun getPrinterType(){
        // Only this request leaves request's last argument at its default; the other two pass
        // false.
        request ({
            WorkbenchClient.api.getAllPrinterTypes()
        },printerTypeLiveData)
    }

    /**
     * model_id is passed unchanged to getWifiInfo and selects which model's Wi-Fi info is fetched.
     */
    fun getWifiInfo(model_id:Int) {
        request({
            WorkbenchClient.api.getWifiInfo(model_id)
        }, wifiInfoLiveData, false)
    }
}
