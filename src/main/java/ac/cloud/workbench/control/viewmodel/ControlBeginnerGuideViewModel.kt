/*
 * Loads beginner-guide content for a printer type from the workbench API and exposes the outcome
 * through one LiveData that the screen observes.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.workbench.control.response.BeginnerGuideResponse
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import app.printer.api.WorkbenchClient as ApiClient

/**
 * 新手引导ViewModel
 */
class ControlBeginnerGuideViewModel : BaseViewModel() {

    /**
     * 获取新手引导信息
     */
    val beginnerGuideLiveData by lazy {
        MutableLiveData<UiState<ApiResponse<BeginnerGuideResponse>>>()
    }

    /**
     * functionId defaults to the novice-guide function, so callers normally pass only the printer
     * type; the API call and the target LiveData are handed to the shared request helper.
     */
    fun beginnerGuide(printerTypeId: Int, functionId: Int = PrinterFunctionType.NOVICE_GUIDE.value) {
        request(
            {
                ApiClient.api.getBeginnerGuide(printerTypeId, functionId)
            },
            beginnerGuideLiveData,
        )
    }
}
