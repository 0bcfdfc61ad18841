package ac.cloud.workbench.control.model

/**
 * 单个灯位的卡片展示模型。
 */
data class FDMBasicLightUiModel(
    val type: FDMBasicLightType,
    val isOn: Boolean = false,
    val isVisible: Boolean = false,
)
