/*
 * Holds the calibration screen state in one StateFlow and replaces it with copies on each event.
 * Loading sets a busy flag and fetches option groups through this class's own
 * PrinterOptionsViewModel. When the fetch ends, it either maps the groups into items or stores the
 * error text. Selection toggles, calibration results, resets and the printer's main status each
 * rebuild the item list from the current value and recompute the start flags along with it.
 */
package ac.cloud.workbench.control.viewmodel

import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.publicbean.main.data.PrinterSettingOptionGroupResponse
import ac.cloud.workbench.control.mapper.FDMCalibrationMapper
import ac.cloud.workbench.control.model.FDMCalibrationUiState
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean as DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.request
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import status.PrinterStatusTracker

class FDMCalibrationViewModel : BaseViewModel() {

    /**
     * 校准页独立的 repository。
     */
    private val repository = PrinterOptionsViewModel()

    /** 设备状态跟踪器 */
    private val statusTracker = PrinterStatusTracker()

    private val _uiState = MutableStateFlow(FDMCalibrationUiState())
    val uiState: StateFlow<FDMCalibrationUiState> = _uiState.asStateFlow()

    fun loadCalibrationItems(printerId: Int) {
        // Clears any earlier error and turns Start off before the request, so Start stays off
        // until the mapped items or the error arrive.
        showLoading()
        val dataRequest = DataRequest<List<PrinterSettingOptionGroupResponse>>().apply {
            block = {
                repository.fetchOptionGroups(printerId = printerId)
            }
            onSuccess = {
                setOptionGroups(it)
            }
            onError = {
                showError(it)
            }
        }
        request(dataRequest)
    }

    fun toggleItemSelection(itemKey: String) {
        // Flips every item whose key matches, so items with the same key toggle together; an
        // unknown key changes nothing but still recomputes isStartEnabled.
        val updatedItems = _uiState.value.items.map { item ->
            if (item.key == itemKey) {
                item.copy(isSelected = !item.isSelected)
            } else item
        }
        val selected = updatedItems.any { it.isSelected }
        _uiState.value = _uiState.value.copy(isStartEnabled = selected, items = updatedItems)
    }

    /**
     * 应用校准结果到 UI
     */
    fun applyCalibrationResults(data: DeviceCalibrationData?) {
        // Example: items a and b, results with a single entry {item a, state done}, status busy.
        // Item a gets state done and status busy, and item b gets status busy and keeps its old
        // state. With null data, every status becomes empty and no state changes.
        val updatedItems = _uiState.value.items.map { item ->
            val resultState = data?.results?.find { it.item == item.key }?.state ?: ""
            if (resultState.isNotEmpty()) {
                item.copy(
                    state = resultState,
                    status = data?.status ?: ""
                )
            } else {
                item.copy(status = data?.status ?: "")
            }
        }
        _uiState.value = _uiState.value.copy(
            items = updatedItems,
            isStartEnabled = (data?.isIdle() ?: true) && updatedItems.any { it.isSelected }
        )
    }

    /**
     * 重置所有项目状态
     */
    fun resetItemStates() {
        // Clears selection and activity and puts every status back to idle; applyPrinterStatus is
        // the other method that sets isCalibrationStartAllowed.
        val resetItems = _uiState.value.items.map { item ->
            item.copy(state = "", status = "idle", isSelected = false, isActive = false)
        }
        _uiState.value = _uiState.value.copy(
            items = resetItems,
            isCalibrationStartAllowed = true,
            isStartEnabled = false
        )
    }

    /**
     * 应用打印机主状态
     */
    fun applyPrinterStatus(printerId: Int) {
        val statusResp = statusTracker.getStatus(printerId)
        // When the printer is not calibrating the items are kept unchanged, so an isActive set
        // earlier stays until resetItemStates.
        val items = if (statusResp.isCalibrating()) {
            // 主状态为校准中，标记所有项目为 active
            _uiState.value.items.map { it.copy(isActive = true) }
        } else {
            _uiState.value.items
        }
        _uiState.value = _uiState.value.copy(
            isCalibrationStartAllowed = !statusResp.isCalibrating(),
            items = items
        )
    }

    private fun setOptionGroups(groups: List<PrinterSettingOptionGroupResponse>) {
        // Keeps the mapper's selection, so preselected items enable Start at once.
        val items = FDMCalibrationMapper.mapOptionGroups(groups)
        _uiState.value = _uiState.value.copy(
            items = items,
            isStartEnabled = items.any { it.isSelected },
            isLoading = false,
            errorMessage = ""
        )
    }

    private fun showLoading() {
        _uiState.value = _uiState.value.copy(
            isLoading = true,
            isStartEnabled = false,
            errorMessage = ""
        )
    }

    private fun showError(error: ApiError) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            isStartEnabled = false,
            errorMessage = error.errorMsg
        )
    }
}
