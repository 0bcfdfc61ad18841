/*
 * Holds the LiveData for online slicing: the template list, the template edit result, the
 * slice-file check, the FDM slice settings and the multi-color box info. Most methods pass one
 * WorkbenchClient.api call and its matching LiveData to launchRequest, so screens see results only
 * by observing these fields. loadTemplates instead uses request with success and error lambdas and
 * builds the ListDataUiState itself. sliceName is plain mutable state that callers set and read;
 * no method here uses it.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

import ac.cloud.common.R
import ac.cloud.common.data.bean.MultiColorBoxInfo
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.FDMSliceSettingResponse
import ac.cloud.publicbean.main.data.response.IsSliceFileResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.ext.launchRequest
import ac.cloud.common.network.ListDataUiState
import ac.cloud.workbench.onlineSlice.data.request.SliceTemplateRequest
import ac.cloud.workbench.onlineSlice.data.response.SliceTemplateResponse
import androidx.lifecycle.MutableLiveData
import app.context.AppContext
import app.printer.api.WorkbenchClient
import app.state.UiState as AppState

//在线切片
class OnlineSliceViewModel : BaseViewModel() {

    //模板列表
    val templates: MutableLiveData<ListDataUiState<SliceTemplateResponse>> =
        MutableLiveData()

    //编辑结果
    val editTemplateResult = MutableLiveData<AppState<ApiResponse<Any>>>()

    val isSliceFileResult = MutableLiveData<AppState<ApiResponse<IsSliceFileResponse>>>()

    //fdm切片设置
    val fdmSliceSetting = MutableLiveData<AppState<ApiResponse<FDMSliceSettingResponse>>>()

    //多色盒信息
    val multiColorBoxInfo = MutableLiveData<AppState<ApiResponse<List<MultiColorBoxInfo>>>>()

    /**
     * Starts empty and is never set by this class, so it stays empty until a caller assigns it.
     */
    var sliceName = ""

    //编辑模板
    fun editTemplate(request: SliceTemplateRequest) {
        launchRequest({ WorkbenchClient.api.editTemplate(request) }, editTemplateResult)
    }

    //获取FDM切片设置
    fun loadFdmSliceSetting(machineType: Int) {
        launchRequest({ WorkbenchClient.api.fdmSliceSetting(machineType) }, fdmSliceSetting)
    }

    //获取多色盒信息
    fun loadMultiColorBoxInfo(
        id: Int,
        isShowLoading: Boolean = true,
        liveData: MutableLiveData<AppState<ApiResponse<List<MultiColorBoxInfo>>>> = multiColorBoxInfo,
    ) {
        // liveData defaults to multiColorBoxInfo, so a caller can send the result to its own
        // LiveData instead; isShowLoading is passed on as showLoading.
        launchRequest({ WorkbenchClient.api.getMultiColorBoxInfo(id) }, liveData, showLoading = isShowLoading)
    }

    //加载模板
    fun loadTemplates(machineType: Int, printerId: Int) {
        // A failure sets isSuccess false with an empty list and drops the error itself, so
        // observers get no message for it.
        request(
            { WorkbenchClient.api.templates(machineType, printerId) },
            { response ->
                if (response.size != 0) {
                    // Only a non-empty response gets here, so isEmpty is always false. With zero
                    // templates the else branch sets isFirstEmpty true, an empty list and the
                    // main_no_more_data text.
                    templates.value = ListDataUiState(
                        isSuccess = true,
                        isRefresh = true,
                        isEmpty = response.isEmpty(),
                        isFirstEmpty = false,
                        listData = response
                    )
                } else templates.value = ListDataUiState(
                    isSuccess = true,
                    errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                    isRefresh = true,
                    isFirstEmpty = true,
                    listData = arrayListOf()
                )
            },
            { error ->
                templates.value = ListDataUiState(
                    isSuccess = false,
                    isRefresh = true,
                    listData = arrayListOf()
                )
            }
        )
    }

    //判断模型文件是否为切片文件
    fun checkSliceFile(machineType: Int, modelFileId: String) {
        // The loading indicator is always shown for this check, and the answer goes to
        // isSliceFileResult.
        launchRequest({ WorkbenchClient.api.isSliceFile(machineType, modelFileId) }, isSliceFileResult, showLoading = true)
    }
}
