/*
 * Fetches slice details for a file id from the workbench API. One call handles FDM slices and
 * another handles other slices, and each writes its UiState into its own LiveData without showing
 * a progress dialog.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.workbench.main.data.response.FDMSliceDetailsResponse
import ac.cloud.workbench.main.data.response.SliceDetailsResponse
import androidx.lifecycle.MutableLiveData
import app.printer.api.WorkbenchClient
import app.state.UiState

class FileViewModel : BaseViewModel() {
    var sliceDetails = MutableLiveData<UiState<ApiResponse<SliceDetailsResponse>>>()
    val fdmSliceDetails = MutableLiveData<UiState<ApiResponse<FDMSliceDetailsResponse>>>()

    fun getFdmSliceDetails(id: Int) {
        request(
            { WorkbenchClient.api.getFdmSliceDetails(id) },
            fdmSliceDetails,
            isShowDialog = false
        )
    }

    /**
     * Callers observe sliceDetails, not fdmSliceDetails, for the result of this call.
     */
    fun sliceDetails(id: Int) {
        request(
            { WorkbenchClient.api.getSliceDetails(id) },
            sliceDetails,
            isShowDialog = false
        )
    }
}
