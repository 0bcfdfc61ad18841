/*
 * Sends a Z-axis move request for a printer type through launchRequest, which is given a lazily
 * created LiveData that the screen reaches through getMoveResult. Because the Lazy caches its
 * value, the getter and move share that single instance.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.workbench.control.response.ZAxleMoveResponse
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import app.printer.api.WorkbenchClient as ApiClient

class ControlZAxleMoveViewModel : BaseViewModel() {

    private val moveResult: Lazy<MutableLiveData<UiState<ApiResponse<ZAxleMoveResponse>>>> = lazy(
        MoveLiveDataFactory
    )

    fun getMoveResult() = moveResult.value

    fun move(
        printerTypeId: Int, showLoading: Boolean = false,
        functionId: Int = PrinterFunctionType.AXLE_MOVEMENT.value
    ) {
        // showLoading is passed on as launchRequest's third argument and stays false unless the
        // caller asks for it. functionId defaults to the AXLE_MOVEMENT code.
        launchRequest(
            { ApiClient.api.move(printerTypeId, functionId) }, getMoveResult(), showLoading
        )
    }

    private object MoveLiveDataFactory :
        () -> MutableLiveData<UiState<ApiResponse<ZAxleMoveResponse>>> {
        override fun invoke() = MutableLiveData<UiState<ApiResponse<ZAxleMoveResponse>>>()
    }
}
