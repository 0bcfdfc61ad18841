/*
 * Holds one control type's current and target temperatures and mutable flags, which start visible,
 * enabled and connected.
 */
package ac.cloud.workbench.task.data

data class FDMTaskTemperatureControl(
    val type: FDMTaskControlTemperatureType,
    var title: String = "",
    var current: Int = 0,
    var target: Int = 0,
    var visible: Boolean = true,
    var enabled: Boolean = true,
    var connected: Boolean = true
)
