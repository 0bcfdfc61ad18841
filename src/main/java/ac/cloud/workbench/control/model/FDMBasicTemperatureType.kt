/*
 * Enumerates the nozzle, hot bed and chamber temperature kinds, in that order.
 */
package ac.cloud.workbench.control.model

enum class FDMBasicTemperatureType {
    NOZZLE,
    HOT_BED,
    CHAMBER
}
