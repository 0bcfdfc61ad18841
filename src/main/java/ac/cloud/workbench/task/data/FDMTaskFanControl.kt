/*
 * Pairs a fan type with its percentage, visible and enabled by default.
 */
package ac.cloud.workbench.task.data

data class FDMTaskFanControl(
    val type: FDMTaskControlFanType,
    var percent: Int,
    var visible: Boolean = true,
    var enabled: Boolean = true
)
