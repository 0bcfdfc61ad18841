/*
 * Fetches exposure-test data for a printer type from the workbench API and publishes it through a
 * single lazily created LiveData.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.workbench.control.response.ExposureTestResponse
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import app.printer.api.WorkbenchClient as ApiClient

/**
 * ViewModel获取曝光测试
 */
class ControlExposureTestViewModel : BaseViewModel() {

    val exposureTestLiveData by lazy {
        MutableLiveData<UiState<ApiResponse<ExposureTestResponse>>>()
    }

    /**
     * Leaving functionId at its default selects the exposure-test function; passing another id
     * reuses the same endpoint and LiveData.
     */
    fun exposureTest(printerTypeId: Int, functionId: Int = PrinterFunctionType.EXPOSURE_TEST.value) {
        request(
            {
                ApiClient.api.getExposureTest(printerTypeId, functionId)
            },
            exposureTestLiveData
        )
    }
}
