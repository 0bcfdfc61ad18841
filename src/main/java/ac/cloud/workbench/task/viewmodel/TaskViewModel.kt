/*
 * Fetches a print task's data from the workbench API by its Int id and removes tasks, each call
 * running through launchRequest. Each method sends its outcome, as a UiState, into its own
 * MutableLiveData field, which screens observe. No field is shared between methods, so the calls
 * are independent and can run in any order. No method here writes printInfoLiveData.
 */
package ac.cloud.workbench.task.viewmodel

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.AutoOperationResponse
import ac.cloud.publicbean.main.data.response.FDMPrintProjectResponse
import ac.cloud.publicbean.main.data.response.MonitorResponse
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.common.data.response.PrintProjectV2Response
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.launchRequest

import ac.cloud.publicbean.main.data.mqtt.MqttPrintingDataBean
import androidx.lifecycle.MutableLiveData

import app.state.UiState

import app.printer.api.WorkbenchClient as ApiClient

class TaskViewModel : BaseViewModel() {
    val projectInfo = MutableLiveData<UiState<ApiResponse<PrintProjectResponse>>>()
    val fdmProjectInfo = MutableLiveData<UiState<ApiResponse<FDMPrintProjectResponse>>>()
    val projectInfoV2 = MutableLiveData<UiState<ApiResponse<PrintProjectV2Response>>>()
    val deleteResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    val monitorData = MutableLiveData<UiState<ApiResponse<MonitorResponse>>>()
    val autoOperationData = MutableLiveData<UiState<ApiResponse<AutoOperationResponse>>>()
    /** The printer's printing reports of the task on screen (MQTT 10009). */
    val printInfoLiveData = MutableLiveData<UiState<MqttPrintingDataBean>>()


    /**
     * The outcome goes to deleteResult. Only this request passes showLoading = true, so the other
     * requests use launchRequest's default for it.
     */
    fun deleteProject(id: Int) {
        launchRequest(
            { ApiClient.api.deleteProject(id) },
            resultState = deleteResult,
            showLoading = true,
        )
    }

    fun loadAutoOperation(id: Int) {
        launchRequest(
            block = { ApiClient.api.getAutoOperation(id) },
            resultState = autoOperationData,
        )
    }
    fun loadFdmProjectInfo(id: Int) {
        launchRequest(
            block = { ApiClient.api.getFdmProjectInfo(id) },
            resultState = fdmProjectInfo,
        )
    }
    fun loadMonitor(id: Int) {
        launchRequest(
            block = { ApiClient.api.getMonitor(id) },
            resultState = monitorData,
        )
    }
    fun loadProjectInfo(id: Int) {
        launchRequest(
            block = { ApiClient.api.getProjectInfo(id) },
            resultState = projectInfo,
        )
    }
    /**
     * The result goes to projectInfoV2, a separate LiveData from projectInfo, so observers of one
     * are not notified when the other changes.
     */
    fun loadProjectInfoV2(id: Int) {
        launchRequest(
            block = { ApiClient.api.getProjectInfoV2(id) },
            resultState = projectInfoV2,
        )
    }
}
