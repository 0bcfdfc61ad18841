package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import ac.cloud.publicbean.main.data.PrinterSettingOptionGroupResponse
import ac.cloud.workbench.control.request.PrinterSettingOptionsRequest
import app.printer.api.WorkbenchClient

/**
 * A printer's setting option groups; the calibration items are the group keyed "calibration".
 * Its callers (the calibration view model and the control service) build it themselves and
 * suspend on it, so it runs in their scope.
 */
class PrinterOptionsViewModel : BaseRepository() {

    suspend fun fetchOptionGroups(printerId: Int): List<PrinterSettingOptionGroupResponse> = request {
        WorkbenchClient.api.getPrinterSettingOptions(
            PrinterSettingOptionsRequest(print_id = printerId.toString(), setting_keys = listOf(CALIBRATION_SETTING_KEY))
        )
    }

    companion object {
        private const val CALIBRATION_SETTING_KEY = "calibration"
    }
}
