package ac.cloud.workbench.control.viewmodel

import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.workbench.control.model.FDMCalibrationUiState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calibration page's start rules: a busy printer (-1, as the intelligent assist tab hands it)
 * blocks the start, a free one (1) allows it; a running calibration disables the start button,
 * and its end enables it again only with an item chosen.
 */
@RunWith(RobolectricTestRunner::class)
class FDMCalibrationViewModelTest {

    private val viewModel = FDMCalibrationViewModel()

    @Test
    fun aBusyPrinterBlocksTheStartAndAFreeOneAllowsIt() {
        viewModel.applyPrinterStatus(-1)
        assertFalse(viewModel.uiState.value.isCalibrationStartAllowed)
        viewModel.applyPrinterStatus(1)
        assertTrue(viewModel.uiState.value.isCalibrationStartAllowed)
    }

    @Test
    fun aRunningCalibrationDisablesTheStartUntilItEnds() {
        // One item on the page's list, chosen.
        @Suppress("UNCHECKED_CAST")
        (FDMCalibrationViewModel::class.java.getDeclaredField("_uiState").apply { isAccessible = true }.get(viewModel) as MutableStateFlow<FDMCalibrationUiState>)
            .value = FDMCalibrationUiState(items = listOf(CalibrationItemUiModel("auto_leveling", 5, "Auto leveling", 5, "")))
        viewModel.toggleItemSelection("auto_leveling")
        viewModel.applyCalibrationResults(DeviceCalibrationData("running", "auto_leveling", "preheat_nozzle", 60))
        assertFalse(viewModel.uiState.value.isStartEnabled)
        viewModel.applyCalibrationResults(DeviceCalibrationData("completed", "", "", 0))
        assertTrue(viewModel.uiState.value.isStartEnabled)
        // With no item chosen, the end of a run leaves the start off.
        viewModel.toggleItemSelection("auto_leveling")
        viewModel.applyCalibrationResults(DeviceCalibrationData("completed", "", "", 0))
        assertFalse(viewModel.uiState.value.isStartEnabled)
    }
}
