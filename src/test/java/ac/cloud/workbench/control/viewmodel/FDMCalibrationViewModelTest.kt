package ac.cloud.workbench.control.viewmodel

import ac.cloud.publicbean.main.data.DeviceCalibrationData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calibration page's start rules: a busy printer (-1, as the intelligent assist tab hands it)
 * blocks the start, a free one (1) allows it; a running calibration disables the start button.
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
        viewModel.applyCalibrationResults(DeviceCalibrationData("running", "auto_leveling", "preheat_nozzle", 60))
        assertFalse(viewModel.uiState.value.isStartEnabled)
        viewModel.applyCalibrationResults(DeviceCalibrationData("completed", "", "", 0))
        assertTrue(viewModel.uiState.value.isStartEnabled)
    }
}
