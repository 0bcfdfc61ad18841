package ac.cloud.workbench.control.model

/**
 * All three load statuses start as LOADING, so the skeleton shows until every module leaves that
 * state. Temperatures default to current 0 and target 0. Chamber temperature and all three fans start
 * hidden. Each fan pairs its type with its own controlField: MODEL with FAN_SPEED, AUXILIARY
 * with AUX_FAN_SPEED, BOX with BOX_FAN_PERCENT.
 */
data class FDMBasicControlUiState(
    val nozzleTemperature: FDMBasicTemperatureUiModel = FDMBasicTemperatureUiModel(
        current = 0,
        target = 0
    ),
    val hotBedTemperature: FDMBasicTemperatureUiModel = FDMBasicTemperatureUiModel(
        current = 0,
        target = 0
    ),
    val chamberTemperature: FDMBasicTemperatureUiModel = FDMBasicTemperatureUiModel(
        current = 0,
        target = 0,
        isVisible = false
    ),
    val modelFanSpeed: FDMBasicFanUiModel = FDMBasicFanUiModel(
        percent = 0,
        type = FDMBasicFanType.MODEL,
        isVisible = false,
        controlField = FDMBasicFanControlField.FAN_SPEED
    ),
    val auxiliaryFanSpeed: FDMBasicFanUiModel = FDMBasicFanUiModel(
        percent = 0,
        type = FDMBasicFanType.AUXILIARY,
        isVisible = false,
        controlField = FDMBasicFanControlField.AUX_FAN_SPEED
    ),
    val boxFanSpeed: FDMBasicFanUiModel = FDMBasicFanUiModel(
        percent = 0,
        type = FDMBasicFanType.BOX,
        isVisible = false,
        controlField = FDMBasicFanControlField.BOX_FAN_PERCENT
    ),
    val boxLight: FDMBasicLightUiModel = FDMBasicLightUiModel(
        type = FDMBasicLightType.BOX
    ),
    val cameraLight: FDMBasicLightUiModel = FDMBasicLightUiModel(
        type = FDMBasicLightType.CAMERA
    ),
    val nozzleLight: FDMBasicLightUiModel = FDMBasicLightUiModel(
        type = FDMBasicLightType.NOZZLE
    ),
    val isMachineControlEnabled: Boolean = true,
    val isPrinterStateBannerVisible: Boolean = false,
    val isOfflineTemperaturePlaceholderVisible: Boolean = false,
    val useBusyTemperatureLimit: Boolean = false,
    val fanLocked: Boolean = false,
    val lightLocked: Boolean = false,
    val temperatureLoadStatus: FDMBasicControlDataLoadStatus =
        FDMBasicControlDataLoadStatus.LOADING,
    val fanLoadStatus: FDMBasicControlDataLoadStatus =
        FDMBasicControlDataLoadStatus.LOADING,
    val lightLoadStatus: FDMBasicControlDataLoadStatus =
        FDMBasicControlDataLoadStatus.LOADING
)
