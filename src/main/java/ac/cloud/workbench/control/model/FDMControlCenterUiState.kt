/*
 * Control center state; starts on BASIC_CONTROL, with printerStatus -1 and headChannelCount null
 * until set.
 */
package ac.cloud.workbench.control.model

data class FDMControlCenterUiState(
    val selectedTab: FDMControlCenterTab = FDMControlCenterTab.BASIC_CONTROL,
    val printerId: Int = 0,
    val machineType: Int = 0,
    val printerStatus: Int = -1,
    val deviceId: String = "",
    val headChannelCount: Int? = null,
)
