/*
 * Backs the intelligent-materials screen with two independent API calls, each feeding its own
 * LiveData: printerTool loads the item list for a printer, and getInfoByTypeFunctionId loads
 * translation info for one type function. Both pass the caller's showLoading flag on to request,
 * so each call site chooses it separately.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.data.request.InfoByTypeFunctionIdRequest
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.workbench.control.response.IntelligentMaterialsItemBean
import ac.cloud.workbench.control.response.IntelligentMaterialsTranslateResponse
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import app.printer.api.WorkbenchClient as ApiClient

/**
 * 智能素材ViewModel
 */
class ControlIntelligentMaterialsViewModel : BaseViewModel() {

    /**
     * 获取页面数据
     */
    val itemsLiveData by lazy {
        MutableLiveData<UiState<ApiResponse<ArrayList<IntelligentMaterialsItemBean>>>>()
    }

    /**
     * 智能素材翻译结果
     */
    val translateLiveData by lazy {
        MutableLiveData<UiState<ApiResponse<IntelligentMaterialsTranslateResponse>>>()
    }


    fun printerTool(printerTypeId: Int, showLoading: Boolean, printerId: Int, functionId: Int) {
        request(
            {
                // The API takes functionId before printerId, unlike the order of this method's own
                // parameters.
                ApiClient.api.getPrinterTool(printerTypeId, functionId, printerId)
            },
            itemsLiveData,
            showLoading
        )
    }

    fun getInfoByTypeFunctionId(typeFunctionId: Int, showLoading: Boolean) {
        request(
            {
                // The id is sent wrapped in a request object rather than as a bare argument.
                val request = InfoByTypeFunctionIdRequest().apply { this.type_function_id = typeFunctionId }
                ApiClient.api.getInfoByTypeFunctionId(request)
            },
            translateLiveData,
            showLoading
        )
    }
}
