/*
 * Calibration state; by default nothing is listed, start is disabled though calibration is
 * allowed, and nothing is loading.
 */
package ac.cloud.workbench.control.model

import ac.cloud.publicbean.main.data.CalibrationItemUiModel

data class FDMCalibrationUiState(
    val items: List<CalibrationItemUiModel> = emptyList(),
    val isStartEnabled: Boolean = false,
    val isCalibrationStartAllowed: Boolean = true,
    val isLoading: Boolean = false,
    val errorMessage: String = "",
)
