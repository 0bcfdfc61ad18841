/*
 * Derives module availability and skeleton visibility from the three load statuses. The helper
 * below turns only LOADING into TIMEOUT and leaves SUCCESS and TIMEOUT as they are.
 */
package ac.cloud.workbench.control.model

/**
 * A module counts as available only on SUCCESS, so both LOADING and TIMEOUT count as unavailable.
 */
fun FDMBasicControlUiState.isTemperatureModuleAvailable(): Boolean =
    temperatureLoadStatus == FDMBasicControlDataLoadStatus.SUCCESS

fun FDMBasicControlUiState.isFanModuleAvailable(): Boolean =
    fanLoadStatus == FDMBasicControlDataLoadStatus.SUCCESS

fun FDMBasicControlUiState.isLightModuleAvailable(): Boolean =
    lightLoadStatus == FDMBasicControlDataLoadStatus.SUCCESS

/**
 * True while any module is still LOADING. For example, temperature SUCCESS, fan TIMEOUT and light
 * LOADING still shows the skeleton.
 */
fun FDMBasicControlUiState.isSkeletonVisible(): Boolean =
    temperatureLoadStatus == FDMBasicControlDataLoadStatus.LOADING ||
        fanLoadStatus == FDMBasicControlDataLoadStatus.LOADING ||
        lightLoadStatus == FDMBasicControlDataLoadStatus.LOADING

/**
 * 单个状态字段收敛到 TIMEOUT（仅在 LOADING 时）。
 */
fun FDMBasicControlDataLoadStatus.markTimeoutIfLoading(): FDMBasicControlDataLoadStatus =
    if (this == FDMBasicControlDataLoadStatus.LOADING) FDMBasicControlDataLoadStatus.TIMEOUT
    else this
