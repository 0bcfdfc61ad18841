/*
 * Tells apart the three temperature controls in FDMTaskControlItem that TemperatureClick reports.
 */
package ac.cloud.workbench.task.data

enum class FDMTaskControlTemperatureType {
    NOZZLE,
    HOT_BED,
    CHAMBER
}
