/*
 * Fetches a printer's status and a printer type's residue-clean settings from the workbench API in
 * two ways. getPrinterStatus and residueClean pass the call to launchRequest along with a lazily
 * created LiveData, which the screen reads through the matching getter. fetchPrinterStatus and
 * fetchResidueClean pass the call to request with success and failure callbacks and no LiveData.
 * Each Lazy caches its instance, so a getter and its launching method share one LiveData per
 * ViewModel.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.workbench.control.response.PrinterStatusResponse
import ac.cloud.workbench.control.response.ResidueCleanResponse
import androidx.lifecycle.MutableLiveData
import app.state.UiState
import app.printer.api.WorkbenchClient as ApiClient

class ControlResidueCleanViewModel : BaseViewModel() {

    /**
     * Built on the first getResidueCleanResult call, not at construction, so
     * ResidueCleanLiveDataFactory runs at most once per ViewModel.
     */
    private val residueCleanResult: Lazy<MutableLiveData<UiState<ApiResponse<ResidueCleanResponse>>>> = lazy(
        ResidueCleanLiveDataFactory
    )

    private val printerStatusResult: Lazy<MutableLiveData<UiState<ApiResponse<PrinterStatusResponse>>>> = lazy(
        PrinterStatusLiveDataFactory
    )

    fun getPrinterStatusResult() = printerStatusResult.value

    fun getPrinterStatus(printerId: Int) {
        launchRequest({
            ApiClient.api.getPrinterStatus(
                printerId
            )
        }, getPrinterStatusResult())
    }

    fun getResidueCleanResult() = residueCleanResult.value

    /**
     * functionId defaults to the RESIDUE_CLEAN code, so callers pass it only to ask for another
     * function through the same endpoint.
     */
    fun residueClean(
        printerTypeId: Int, functionId: Int = PrinterFunctionType.RESIDUE_CLEAN.value
    ) {
        launchRequest({ ApiClient.api.residueClean(printerTypeId, functionId) }, getResidueCleanResult())
    }

    /**
     * The residue-clean settings of a printer type, handed to the callbacks (the P1 screen's form).
     */
    fun fetchResidueClean(
        printerTypeId: Int, onSuccess: (ResidueCleanResponse) -> Unit, onFailed: (NetworkError) -> Unit
    ) {
        // Same endpoint and function id as residueClean's default, but the outcome goes only to
        // the callbacks.
        request({ ApiClient.api.residueClean(printerTypeId, PrinterFunctionType.RESIDUE_CLEAN.value) }, onSuccess, onFailed)
    }

    fun fetchPrinterStatus(
        printerId: Int, onSuccess: (PrinterStatusResponse) -> Unit, onFailed: (NetworkError) -> Unit
    ) {
        request({ ApiClient.api.getPrinterStatus(printerId) }, onSuccess, onFailed)
    }

    private object ResidueCleanLiveDataFactory :
        () -> MutableLiveData<UiState<ApiResponse<ResidueCleanResponse>>> {
        override fun invoke() = MutableLiveData<UiState<ApiResponse<ResidueCleanResponse>>>()
    }

    private object PrinterStatusLiveDataFactory :
        () -> MutableLiveData<UiState<ApiResponse<PrinterStatusResponse>>> {
        override fun invoke() = MutableLiveData<UiState<ApiResponse<PrinterStatusResponse>>>()
    }
}
