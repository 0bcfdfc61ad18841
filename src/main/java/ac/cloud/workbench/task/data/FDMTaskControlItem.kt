/*
 * Holds the printer control state for one task-details entry: nozzle, hot bed and chamber
 * temperature controls, plus lights, fans, dry mode and speed modes. Only the chamber control
 * starts with connected set to false.
 */
package ac.cloud.workbench.task.data

data class FDMTaskControlItem(
    var hotBedTemperature: FDMTaskTemperatureControl = FDMTaskTemperatureControl(
        type = FDMTaskControlTemperatureType.HOT_BED
    ),
    var nozzleTemperature: FDMTaskTemperatureControl = FDMTaskTemperatureControl(
        type = FDMTaskControlTemperatureType.NOZZLE
    ),
    var chamberTemperature: FDMTaskTemperatureControl = FDMTaskTemperatureControl(
        type = FDMTaskControlTemperatureType.CHAMBER,
        connected = false
    ),
    var lights: List<FDMTaskLightControl> = emptyList(),
    var fans: List<FDMTaskFanControl> = emptyList(),
    var dryMode: FDMTaskDryModeControl = FDMTaskDryModeControl(),
    var speedModes: List<FDMTaskSpeedModeControl> = emptyList(),
    var selectedSpeedMode: Int = 1,
    var printStatus: Int? = null
) : FDMTaskDetailsItem {
    /**
     * Fixed at TYPE_CONTROL so the multi-type list picks the control layout for this entry.
     */
    override var itemType: Int = FDMTaskDetailsItem.TYPE_CONTROL
}
