package ac.cloud.workbench.task.viewmodel

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.AutoOperationResponse
import ac.cloud.common.data.response.FDMPrintProjectResponse
import ac.cloud.common.data.response.MonitorResponse
import ac.cloud.common.data.response.PrintProjectResponse
import ac.cloud.common.data.response.PrintProjectV2Response
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest

import androidx.lifecycle.MutableLiveData

import app.state.UiState

import network.ApiClient

/**
 * Each request writes to its own LiveData, so observers of one endpoint never receive another's
 * state.
 */
class TaskViewModel : BaseViewModel() {
    val projectInfo = MutableLiveData<UiState<ApiResponse<PrintProjectResponse>>>()
    val fdmProjectInfo = MutableLiveData<UiState<ApiResponse<FDMPrintProjectResponse>>>()
    /**
     * V2 project info is held apart from projectInfo; loading one leaves the other unchanged.
     */
    val projectInfoV2 = MutableLiveData<UiState<ApiResponse<PrintProjectV2Response>>>()
    val deleteResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    val monitorData = MutableLiveData<UiState<ApiResponse<MonitorResponse>>>()
    val autoOperationData = MutableLiveData<UiState<ApiResponse<AutoOperationResponse>>>()


    /**
     * Only deletion asks for the loading dialog; the load calls keep launchRequest's default.
     */
    fun deleteProject(id: Int) {
        launchRequest(
            { ApiClient.service.deleteProject(id) },
            onResultLiveData = deleteResult,
            showLoadingDialog = true,
        )
    }

    /**
     * Nothing here caches or cancels earlier calls: each load issues a new request, and the
     * LiveData keeps whichever result is posted last.
     */
    fun loadAutoOperation(id: Int) {
        launchRequest(
            request = { ApiClient.service.getAutoOperation(id) },
            onResultLiveData = autoOperationData,
        )
    }
    fun loadFdmProjectInfo(id: Int) {
        launchRequest(
            request = { ApiClient.service.getFdmProjectInfo(id) },
            onResultLiveData = fdmProjectInfo,
        )
    }
    fun loadMonitor(id: Int) {
        launchRequest(
            request = { ApiClient.service.getMonitor(id) },
            onResultLiveData = monitorData,
        )
    }
    fun loadProjectInfo(id: Int) {
        launchRequest(
            request = { ApiClient.service.getProjectInfo(id) },
            onResultLiveData = projectInfo,
        )
    }
    fun loadProjectInfoV2(id: Int) {
        launchRequest(
            request = { ApiClient.service.getProjectInfoV2(id) },
            onResultLiveData = projectInfoV2,
        )
    }
}
