/*
 * Holds the workbench screen's server calls and the state the screen watches. Each public method
 * starts one call through the shared request helpers on the API client or on a routed service. It
 * then publishes the outcome in one of three ways: into a LiveData field, into a StateFlow, or to
 * callbacks the caller passes in. The paged printer and history loaders share one page counter,
 * which a refresh resets and each non-empty page advances. A separate guide trigger combines an
 * in-memory flag with a cached boolean so the workbench guide is requested at most once per added
 * printer and never after it has been finished.
 */
package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.PrintProjectResponse
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.publicbean.main.data.response.ProjectCommentConfig
import ac.cloud.publicbean.main.data.response.ProjectCommentRequestBody
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.ext.requestNoCheck

import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.common.network.ListDataUiState
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.response.AddPrinterHelpResponse
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.data.response.PrintHistoryResponse
import ac.cloud.workbench.main.data.response.PrinterFunctionResponse
import ac.cloud.workbench.main.data.response.WorkbenchResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.printer.api.WorkbenchClient
import app.context.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ac.cloud.common.utils.CacheUtil
import ac.cloud.publicbean.main.data.request.SkipPartDetailsBody
import ac.cloud.publicbean.main.data.response.SkipInfo
import ac.cloud.publicbean.main.data.response.PrinterHomeResponse
import ac.cloud.workbench.main.data.response.PrinterListResponse
import ac.cloud.reposervice.service.IModelService
import com.alibaba.android.arouter.launcher.ARouter
import app.state.UiState

/**
 * Observers read results from the public fields; methods that take callbacks bypass those fields
 * and return data only to the caller.
 */
class WorkbenchViewModel : BaseViewModel() {

    /**
     * Next page to request, shared by getNewHistory, getPrinters and getPrintersFlow. After
     * getPrinters has loaded pages 1 and 2 it holds 3, so a non-refresh getNewHistory call would
     * ask for history page 3.
     */
    var page = 1
    val printers = MutableLiveData<ListDataUiState<DeviceInfoResponse>>()
    /**
     * Starts with isSuccess false, so a collector sees a not-yet-successful state before the first
     * load finishes.
     */
    val printersFlow = MutableStateFlow<ListDataUiState<DeviceInfoResponse>>(ListDataUiState(isSuccess = false))
    /**
     * Filled only by selectPrinters, which does not touch the shared page counter.
     */
    val selectedPrinters = MutableLiveData<ListDataUiState<DeviceInfoResponse>>()
    val printProjects = MutableLiveData<ListDataUiState<PrintProjectResponse>>()
    val printerDetails = MutableLiveData<UiState<ApiResponse<PrinterDetailsNewResponse>>>()
    val updatePrinterResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    val history = MutableLiveData<ListDataUiState<PrintHistoryResponse>>()
    val addPrinterResult = MutableLiveData<UiState<ApiResponse<AddPrinterResultResponse>>>()
    val deletePrinterResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    val renamePrinterResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    val renameFileResult = MutableLiveData<UiState<ApiResponse<Any>>>()
    val indexResult = MutableLiveData<UiState<ApiResponse<WorkbenchResponse>>>()
    val printerAddHelpResult = MutableLiveData<UiState<ApiResponse<AddPrinterHelpResponse>>>()
    val printerFunctionsResult = MutableLiveData<UiState<ApiResponse<PrinterFunctionResponse>>>()
    /**
     * Replaced only by getTaskList, and only with a non-empty successful page; otherwise it keeps
     * its last list.
     */
    val taskList = MutableStateFlow<ArrayList<PrintProjectResponse>>(arrayListOf())

    /**
     * Exposes viewModelScope so outside callers can launch work that is cancelled with this
     * ViewModel.
     */
    val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * 打印机添加帮助
     */
    fun printerAddHelp(modelId: Int) {
        // The result goes to printerAddHelpResult; no loading flag is passed, so the helper's
        // default applies.
        request({
            WorkbenchClient.api.getPrinterAddHelp(modelId)
        }, printerAddHelpResult)
    }

    /**
     * 打印机支持的功能
     */
    fun printerFunction(machineType: Int) {
        request({
            WorkbenchClient.api.getPrinterFunctions(machineType)
        }, printerFunctionsResult)
    }

    /**
     * 重命名文件
     */
    fun renameFile(id: Int, name: String) {
        // The trailing true sits in the position where loadPrinterHome passes its showLoading
        // argument.
        request({
            WorkbenchClient.api.renameFile(id, name)
        }, renameFileResult, true)
    }

    /**
     * 重命名打印机
     */
    fun renamePrinter(id: Int, name: String) {
        request({
            WorkbenchClient.api.updatePrinterInfo(id, name)
        }, renamePrinterResult, true)
    }

    /**
     * 重命名打印机，结果交给调用方的回调
     */
    fun updatePrinterName(lanModel: Int, name: String, onSuccess: (Any?) -> Unit, onError: (NetworkError) -> Unit) {
        // Uses the same endpoint as renamePrinter, but hands the outcome to the callbacks instead
        // of renamePrinterResult.
        request({
            WorkbenchClient.api.updatePrinterInfo(lanModel, name)
        }, { onSuccess(it) }, { onError(it) }, true)
    }

    /**
     * 根据条件查询打印机状态 文件切片  文件精简切片
     *
     * @param isRefresh 是否刷新数据
     */
    fun selectPrinters(
        isRefresh: Boolean,
        fileId: Int,
        fileExt: String,
        onlySlice: Boolean
    ) {
        // requestNoCheck gives the callback the whole response (code, data, pageData) rather than
        // just the data. onlySlice is sent as 1 or 0.
        requestNoCheck({
            WorkbenchClient.api.getPrintersStatus(fileId, fileExt, if (onlySlice) 1 else 0)
        }, {
            // Only code 1 is handled; any other code leaves selectedPrinters unchanged.
            when (it.code) {
                1 -> {
                    if (it.data.isNotEmpty()) {
                        selectedPrinters.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.data.isEmpty(),
                            isFirstEmpty = false,
                            listData = it.data,
                            count = it.pageData.count
                        )
                    } else {
                        // No rows came back. On a refresh, isFirstEmpty marks the list as empty
                        // from the start; on a load-more it only signals the end, with the
                        // no-more-data message.
                        selectedPrinters.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isFirstEmpty = isRefresh,
                            errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                            listData = ArrayList(),
                            count = it.pageData.count
                        )
                    }
                }
            }
        }, {
            // The error path carries no error message, unlike getPrinters.
            selectedPrinters.value =
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
        }, false)
    }

    /**
     * 添加打印机
     */
    fun addPrinter(key: String) {
        request({
            WorkbenchClient.api.addPrinter(key)
        }, addPrinterResult, true)
    }

    /**
     * 删除打印机
     */
    fun deletePrinter(id: Int) {
        request({
            WorkbenchClient.api.unsetPrinters(id)
        }, deletePrinterResult, true)
    }

    /**
     * Passes false in the flag position, the same value getModelTrending sets as showLoading.
     */
    fun getIndex() {
        request({
            WorkbenchClient.api.getWorkbenchIndex()
        }, indexResult, false)
    }

    /**
     * 获取趋势模型列表
     */
    fun getModelTrending(onSuccess: (List<TabModelBaseItem>) -> Unit, onError: (NetworkError) -> Unit) {
        // The block gets its data from the model service found through ARouter rather than from
        // WorkbenchClient, and the loading indicator is turned off.
        val requestBean = RequestBean<List<TabModelBaseItem>>()
        requestBean.block = {
            ARouter.getInstance().navigation(IModelService::class.java).getTabItems()
        }
        requestBean.onSuccess = {
            onSuccess(it)
        }
        requestBean.showLoading = false
        requestBean.onError = {
            onError(it)
        }
        request(requestBean)
    }

    /**
     * 获取 mqtt 过滤筛选条件
     */
    fun getMqttType() {
        // The result is written to a process-wide constant instead of to a field of this
        // ViewModel.
        requestNoCheck({
            WorkbenchClient.api.getMqttFilter()
        }, {
            if (it.isSuccess) {
                val data = it.data
                // An empty or failed response keeps whatever MQTT_TYPE_LIST already held.
                if (data.size > 0) {
                    GlobalConstants.MQTT_TYPE_LIST = data
                }
            }
        })
    }

    /**
     * pull refresh, clear data
     */
    fun getNewHistory(isRefresh: Boolean, printerId: Int) {
        // A refresh restarts at page 1; a load-more keeps the current counter.
        if (isRefresh) {
            page = 1
        }
        // request gives the success lambda the data list itself, so it can be checked directly
        // with isNotEmpty.
        request({
            WorkbenchClient.api.getPrintHistory(page, printerId)
        }, {
            if (it.isNotEmpty()) {
                // The page advances only when rows arrive. Example: a refresh fetches page 1 and
                // gets 10 rows, so page becomes 2. The next load-more asks for page 2; if that
                // comes back empty, page stays 2 and isFirstEmpty is false.
                page += 1
                history.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = false,
                    listData = it
                )
            } else {
                history.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isFirstEmpty = isRefresh, // 如果是刷新显示空布局替换
                    errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                    listData = ArrayList()
                )
            }
        }, {
            // On failure the page counter is left as it was, so the next load-more requests the
            // same page again.
            history.value =
                ListDataUiState(
                    isSuccess = false,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
        })
    }

    fun getPrinterDetailsNew(id: Int) {
        request({
            WorkbenchClient.api.getPrinterInfo(id)
        }, printerDetails, false)
    }

    /**
     * pull refresh
     *
     * @param isRefresh 是加载更多还是刷新数据
     * @param limit 每页数量
     */
    fun getPrinters(isRefresh: Boolean, limit: Int) {
        // Resets the same counter used by history and getPrintersFlow.
        if (isRefresh) {
            page = 1
        }
        requestNoCheck({
            WorkbenchClient.api.getPrinters(page, limit)
        }, {
            // Only code 1 produces a success state; other codes that reach this lambda emit
            // nothing.
            when (it.code) {
                1 -> {
                    if (it.data.isNotEmpty()) {
                        // Advances only on a non-empty page, so repeated load-mores after the end
                        // keep requesting the same page number.
                        page += 1
                        printers.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.data.isEmpty(),
                            isFirstEmpty = false,
                            listData = it.data,
                            count = it.pageData.count
                        )
                    } else {
                        printers.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isFirstEmpty = isRefresh, // 如果是刷新显示空布局替换
                            errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                            listData = ArrayList(),
                            count = it.pageData.count
                        )
                    }
                }
            }
        }, {
            // Unlike the history and selectPrinters failures, this state carries the error
            // message.
            printers.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
        })
    }

    /**
     * Same paging as getPrinters, but it publishes to printersFlow for collectors rather than to
     * the LiveData field.
     */
    fun getPrintersFlow(isRefresh: Boolean, limit: Int) {
        if (isRefresh) {
            page = 1
        }
        requestNoCheck({
            WorkbenchClient.api.getPrinters(page, limit)
        }, {
            when (it.code) {
                1 -> {
                    if (it.data.isNotEmpty()) {
                        page += 1
                        printersFlow.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.data.isEmpty(),
                            isFirstEmpty = false,
                            listData = it.data,
                            count = it.pageData.count
                        )
                    } else {
                        printersFlow.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isFirstEmpty = isRefresh, // 如果是刷新显示空布局替换
                            errMessage = AppContext.appContext.getString(R.string.main_no_more_data),
                            listData = ArrayList(),
                            count = it.pageData.count
                        )
                    }
                }
            }
        }, {
            printersFlow.value =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = isRefresh,
                    listData = ArrayList()
                )
        })
    }

    fun getTaskList(printStatus: Int, limit: Int) {
        requestNoCheck({
            // Always asks for page 1 and ignores the shared page counter.
            WorkbenchClient.api.getProjects(1, printStatus, limit)
        }, {
            // Both conditions must hold; an empty successful page does not clear the existing task
            // list.
            if (it.isSuccess && it.data.isNotEmpty()) {
                taskList.value = it.data
            }
        })
    }

    /**
     * 删除打印机，结果交给调用方的回调
     */
    fun deleteDevice(id: Int, onSuccess: (Any?) -> Unit, onError: (NetworkError) -> Unit) {
        // Calls the same endpoint as deletePrinter, with results going to the callbacks instead of
        // deletePrinterResult.
        request({
            WorkbenchClient.api.unsetPrinters(id)
        }, { onSuccess(it) }, { onError(it) }, true)
    }

    /**
     * 任务评价配置（评分选项、标题、图片），结果交给调用方的回调
     */
    fun loadCommentConfig(projectId: Int, taskId: Int, success: (ProjectCommentConfig?) -> Unit, error: (NetworkError) -> Unit) {
        // No loading flag is passed here, so the request helper's default applies.
        request({
            WorkbenchClient.api.getProjectCommentConfig(projectId, taskId)
        }, { success(it) }, { error(it) })
    }

    /**
     * 提交任务评价，结果交给调用方的回调
     */
    fun submitComment(requestBody: ProjectCommentRequestBody, success: (Any?) -> Unit, error: (NetworkError) -> Unit) {
        request({
            WorkbenchClient.api.submitProjectComment(requestBody)
        }, { success(it) }, { error(it) })
    }

    /**
     * 设备设置选项（热床材料、喷嘴、息屏与休眠时间），结果交给调用方的回调
     */
    fun getSettingsOptions(printerId: Int, onSuccess: (ac.cloud.publicbean.main.data.response.SettingsOptionsResponse?) -> Unit, onError: (NetworkError) -> Unit) {
        // The callback may receive null, as the parameter type allows.
        request({
            WorkbenchClient.api.getSettingsOptions(printerId)
        }, { onSuccess(it) }, { onError(it) })
    }

    /**
     * 打印机校准项，由控制模块的服务读取，结果交给调用方的回调
     */
    fun getCalibrationItems(printerId: Int, onSuccess: (List<ac.cloud.publicbean.main.data.CalibrationItemUiModel>) -> Unit, onError: (NetworkError) -> Unit) {
        // The data comes from the control service found through ARouter. showLoading is not set,
        // so RequestBean's default applies.
        val requestBean = RequestBean<List<ac.cloud.publicbean.main.data.CalibrationItemUiModel>>()
        requestBean.block = {
            ARouter.getInstance().navigation(ac.cloud.reposervice.service.IControlService::class.java).getCalibrationItems(printerId)
        }
        // The caller's callbacks are assigned directly rather than wrapped in lambdas.
        requestBean.onSuccess = onSuccess
        requestBean.onError = onError
        request(requestBean)
    }

    // Workbench guide: asked for once a printer is shown, until the user has finished it.
    private val guideTriggerFlow = MutableStateFlow<GuideTrigger?>(null)
    /**
     * Hides the initial null, so collectors get only real triggers. Because it is backed by a
     * StateFlow, a collector that subscribes later still receives the most recent trigger.
     */
    val guideTrigger = guideTriggerFlow.filterNotNull()
    /**
     * In-memory only, so it resets when this ViewModel is recreated. The cached flag is what
     * blocks the guide permanently.
     */
    private var guideRequested = false

    fun requestGuide(hasPrinter: Boolean) {
        // Three guards, checked in order: there must be a printer, no request may already be
        // outstanding, and the guide must not have been finished before.
        if (!hasPrinter || guideRequested || CacheUtil.getBoolean(KEY_WORKBENCH_GUIDE_SHOWN)) return
        guideRequested = true
        // Stamps the trigger with the current time in milliseconds, so a later request carries a
        // different value than an earlier one.
        guideTriggerFlow.value = GuideTrigger(System.currentTimeMillis())
    }

    /** A newly added printer may ask for the guide again. */
    fun onPrinterAdded() {
        // Clears only the in-memory flag. If onGuideFinished has already stored the cached flag,
        // requestGuide still returns early.
        guideRequested = false
    }

    fun onGuideFinished() {
        // Stores the flag that requestGuide checks, so the guide is not requested again.
        CacheUtil.put(KEY_WORKBENCH_GUIDE_SHOWN, true, false)
    }

    fun loadPrinterHome(printerId: Int?, showLoading: Boolean, success: (PrinterHomeResponse?) -> Unit, error: (NetworkError) -> Unit) {
        // printerId is passed through as given, including null.
        request({ WorkbenchClient.api.getPrinterHome(printerId) }, { success(it) }, { error(it) }, showLoading)
    }

    fun loadPrinterList(showLoading: Boolean, success: (PrinterListResponse) -> Unit, error: (NetworkError) -> Unit) {
        request({ WorkbenchClient.api.getPrinterList() }, { success(it) }, { error(it) }, showLoading)
    }

    fun getSkipPartDetails(body: SkipPartDetailsBody, showLoading: Boolean, success: (SkipInfo?) -> Unit, error: (NetworkError) -> Unit) {
        request({ WorkbenchClient.api.getSkipInfo(body) }, { success(it) }, { error(it) }, showLoading)
    }

    companion object {
        /**
         * Cache key shared by requestGuide and onGuideFinished.
         */
        private const val KEY_WORKBENCH_GUIDE_SHOWN = "workbench_guide_shown"
    }
}
