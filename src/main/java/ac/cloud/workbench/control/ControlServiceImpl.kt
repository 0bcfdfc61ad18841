/*
 * Exposes printer calibration items through the IControlService route: getCalibrationItems fetches
 * a printer's option groups from a PrinterOptionsViewModel held for the service's lifetime, then
 * maps them to UI models with FDMCalibrationMapper, while init does nothing.
 */
package ac.cloud.workbench.control

import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import ac.cloud.reposervice.service.IControlService
import ac.cloud.workbench.control.mapper.FDMCalibrationMapper
import ac.cloud.workbench.control.viewmodel.PrinterOptionsViewModel
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/control/ControlServiceImpl")
class ControlServiceImpl : IControlService {

    private val viewModel: PrinterOptionsViewModel = PrinterOptionsViewModel()

    override suspend fun getCalibrationItems(printerId: Int): List<CalibrationItemUiModel> {
        val groups = viewModel.fetchOptionGroups(printerId)
        return FDMCalibrationMapper.mapOptionGroups(groups)
    }

    override fun init(context: Context?) {}
}
