/*
 * Keeps the FDM control center's header state, extruder channel count and selected tab in one
 * StateFlow. The channel count comes from one of two sources: the printer property list or the
 * device shadow's hardwareProfile. Whichever response arrives last decides the stored value,
 * including null when the field is missing. Both fetches skip printerId values of zero or below.
 * On failure they report and log the message and leave the state unchanged.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.ext.reportError
import ac.cloud.common.protocol.feature.launchProtocolRequest
import ac.cloud.workbench.control.model.FDMControlCenterTab
import ac.cloud.workbench.control.model.FDMControlCenterUiState
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean as DataRequest
import ac.cloud.common.jetpackmvvm.ext.request
import app.printer.api.WorkbenchClient
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.internet.viewmodel.logError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import profile.parseHardwareProfileState
import com.cloud.mqttservice.apiservice.NewPrinterProtocolRepository as DeviceRepository

/**
 * FDM 设备控制中心页面 ViewModel。
 *
 * 统一维护顶部状态信息、挤出头通道数以及 Tab 切换状态。
 */
class FDMControlCenterViewModel : BaseViewModel() {
    private val repository = DeviceRepository()

    private val _uiState = MutableStateFlow(FDMControlCenterUiState())

    val uiState: StateFlow<FDMControlCenterUiState> = _uiState

    /**
     * 设置打印机状态码、模式码、小球粒径档位以及 deviceId。
     */
    fun setPrinterState(status: Int, mode: Int, level: Int, deviceId: String) {
        _uiState.value = _uiState.value.copy(
            printerId = status,
            machineType = mode,
            printerStatus = level,
            deviceId = deviceId,
        )
    }

    /**
     * Reads properties[head_channel_count][value]. A number is truncated (2.7 gives 2). A string
     * is parsed as an integer and then as a decimal ("3" gives 3, "2.0" gives 2). Any other value,
     * or a missing key, gives null.
     */
    private fun parseHeadChannelCount(properties: HashMap<String, HashMap<String, Any>>?): Int? {
        return when (val value = properties?.get("head_channel_count")?.get("value")) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: value.toDoubleOrNull()?.toInt()
            else -> null
        }
    }

    /**
     * 查询打印机属性列表，当前只解析 head_channel_count (挤出头通道数)。
     */
    fun queryPrinterProperties(printerId: Int) {
        // The guard runs before any request, so an id of 0 only logs a message.
        if (printerId <= 0) {
            logError("query printer properties skipped: invalid printerId=$printerId.")
            return
        }
        val dataRequest = DataRequest<HashMap<String, HashMap<String, Any>>>().apply {
            // Passes an empty list as the second argument and picks head_channel_count out of the
            // returned map.
            block = {
                repository.request { WorkbenchClient.api.propertyList(printerId, emptyList()) }
            }
            needCheckActivity(false)
            // Overwrites the count even when parsing gives null, which clears a value stored by
            // the shadow read.
            onSuccess = { properties ->
                _uiState.value = _uiState.value.copy(
                    headChannelCount = parseHeadChannelCount(properties),
                )
            }
            // Failure leaves headChannelCount as it was.
            onError = {
                reportError(it.errorMsg)
                logError("query printer properties failed: ${it.errorMsg}")
            }
        }
        request(dataRequest)
    }


    /**
     * 从设备影子读取 hardwareProfile 中的 head_channel_count。
     */
    fun readHeadChannelCountFromShadow(printerId: Int) {
        if (printerId <= 0) {
            logError("read head channel count from shadow skipped: invalid printerId=$printerId.")
            return
        }
        launchProtocolRequest(
            viewModel = this,
            needCheckActivity = false,
            request = { repository.readShadow(printerId = printerId, params = mapOf("hardwareProfile" to listOf("head_channel_count"))) },
            onSuccess = { response ->
                val headChannelCount = response?.state?.reported?.let(::parseHardwareProfileState)?.headChannelCount
                _uiState.value = _uiState.value.copy(headChannelCount = headChannelCount)
            },
            onError = {
                reportError(it.errorMsg)
                logError("read head channel count from shadow failed: ${it.errorMsg}")
            },
        )
    }

    fun selectTab(tab: FDMControlCenterTab) {
        // Skips the copy for the tab that is already selected; StateFlow would drop an equal value
        // anyway, so this only saves the work.
        if (_uiState.value.selectedTab == tab) {
            return
        }
        _uiState.value = _uiState.value.copy(selectedTab = tab)
    }
}
