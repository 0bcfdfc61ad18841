/*
 * Holds a single public LiveData for firmware upgrade progress, wrapped in a UiState of an API
 * response.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.data.response.ApiResponse
import com.cloud.internet.viewmodel.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.state.UiState

class FirmwareUpgradeProgressViewModel : BaseViewModel(){

    var upgradeProgress = MutableLiveData<UiState<ApiResponse<Any>>>()

}
